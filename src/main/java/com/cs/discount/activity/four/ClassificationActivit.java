/*
 * Lists game categories fetched from the server and opens a category page when one is tapped.
 * initView binds the views, shows the back button and title, and then calls initdata. initdata
 * attaches an empty ClassificationAdapter, posts the request and sets the item listener. The reply
 * arrives on handler. A parsed list fills the adapter and hides the error panel; a null parse
 * result or a failed request hides the list and shows an error message instead.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.GameFenleiBean;
import com.cs.discount.R;
import com.cs.discount.adapter.ClassificationAdapter;
import com.cs.discount.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class ClassificationActivit extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    /**
     * Created in initdata before the request is posted, so it already exists when handler passes
     * it a result.
     */
    private ClassificationAdapter classificationAdapter;
    @Override
    public void initView() {
        setContentView(R.layout.activity_classfication);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText("游戏分类");
        initdata();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the response text in obj; what 2 takes the network-error branch.
            switch (msg.what) {
                case 1:
                    List<GameFenleiBean> lis=HttpUtils.DNSfenlei(msg.obj.toString());
                    // A null from DNSfenlei shows the no-categories message, not the network-error
                    // one.
                    if (lis!=null){
                        errorLayout.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        classificationAdapter.setList(lis);
                    }else{
                        errorLayout.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        errorText.setText("暂未设置游戏分类");
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };


    private void initdata() {
        classificationAdapter = new ClassificationAdapter(this);
        list.setAdapter(classificationAdapter);
        HashMap<String, String> params = new HashMap<>();
        params.put("version","1");
        HttpCom.POST(handler, "http://api.example/app.php/Game/get_game_type_lists", params, false);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter's list directly; id is turned into a string
                // so both extras are passed as strings.
                GameFenleiBean gameFenleiBean= (GameFenleiBean) classificationAdapter.getList().get(position);
                Intent intent = new Intent(ClassificationActivit.this,GameCategoryActivity.class);
                intent.putExtra("id",gameFenleiBean.id+"");
                intent.putExtra("name",gameFenleiBean.name);
                startActivity(intent);
            }
        });
    }

    /**
     * Reached through the binding's debounced listener on the back view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
