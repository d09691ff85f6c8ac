/*
 * Lists the games stored in the local database whose Status is 5, and shows a message panel in
 * place of the list when none are found. initView sets the layout, binds the views and calls
 * initdata. initdata attaches the adapter and fills it from getList. The back button closes the
 * screen.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.MyGameListAdapter;
import com.cs.discount.base.BaseFragmentActivity;

import java.util.List;

import org.xutils.ex.DbException;

public class MyGameActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private MyGameListAdapter myGameListAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygame);
        // Binding has to come after setContentView, because the views looked up by id come from
        // the layout just set, and every later line uses the bound fields.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        title.setText("我的游戏");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        myGameListAdapter=new MyGameListAdapter(MyGameActivity.this);
        listview.setAdapter(myGameListAdapter);
        // getList returns null when the query throws, so both null and an empty result lead to the
        // message panel below.
        List list=getList();
        if(list==null||list.size()==0){
            listview.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("未发现已安装游戏");
        }else{
            listview.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            myGameListAdapter.setList(list);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
    public List<AppInfo> getList(){
        List list = null;
        try {
            // Selects every AppInfo row whose Status column equals 5; a DbException is only
            // printed, and the null initial value is returned.
            list = DbUtils.getDB().selector(AppInfo.class).where("Status","=",5).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
