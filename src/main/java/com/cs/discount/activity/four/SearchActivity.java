/*
 * Searches games by name, keeps a local history of search terms and pages through the results.
 * Display turns the SreachBean rows in the database into clickable chips. A chip tap or the search
 * button calls Sreach, which records a new term, resets paging to page 1, posts the first request
 * and lets handler show the results. Pulling up on the SpringView calls onLoadMord, which asks for
 * the next page, and mhandler appends it. Allapplist, keyword and limit are shared by both request
 * paths.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.SreachBean;
import com.cs.discount.R;
import com.cs.discount.adapter.SreachAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class SearchActivity extends BaseFragmentActivity {
    @BindView(R.id.game_name)
    EditText gameName;//关键词
    @BindView(R.id.tou)
    ImageView tou;//头部
    @BindView(R.id.sreach)
    TextView sreach;//搜索
    @BindView(R.id.back)
    RelativeLayout back;//返回
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;//搜索历史
    @BindView(R.id.sreach_listview)
    ListView sreachListview;
    @BindView(R.id.sreach_springview)
    SpringView sreachSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.lishi_layout)
    LinearLayout lishiLayout;

    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Opened from DbUtils.getDB by whichever of Display, Delete or Sreach runs first.
     */
    private DbManager db;
    private List<SreachBean> allList;//搜索历史
    private SreachAdapter sreachAdapter;
    /**
     * Page number sent as p: Sreach resets it to 1 and onLoadMord raises it before each request.
     */
    private int limit = 1;
    /**
     * Holds every page of the current search; the whole list is handed to the adapter after each
     * change.
     */
    public ArrayList<AppInfo> Allapplist = new ArrayList<>();
    /**
     * Term of the current search, which onLoadMord reuses so later pages ask for the same name.
     */
    private String keyword;
    private final String TAG = SearchActivity.class.getSimpleName();

    @Override
    public void initView() {
        setContentView(R.layout.activity_sreach);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);//状态栏
        sreachSpringview.setType(SpringView.Type.FOLLOW);
        // FOLLOW type with a footer gives pull-up loading; onRefresh is empty, so pulling down
        // fetches nothing.
        sreachSpringview.setListener(onFreshListener);
        sreachSpringview.setFooter(new SimpleFooter(SearchActivity.this));
        sreachAdapter = new SreachAdapter(SearchActivity.this);
        sreachListview.setAdapter(sreachAdapter);
        // History chips are built only here; later searches save their terms to the database but
        // add no chip until Display runs again, and only initView calls it.
        Display();
    }

    private void Display() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            // The null check covers findAll returning no list, in which case no chips are added.
            allList = db.findAll(SreachBean.class);
            if (allList!=null){
                for (int i = 0; i < allList.size(); i++) {
                    // Declared final so the click listener can capture this entry; each chip
                    // searches its own name.
                    final SreachBean sreachBean = allList.get(i);
                    TextView textView = new TextView(x.app());
                    textView.setText(sreachBean.name);
                    textView.setBackgroundResource(R.drawable.zi_hui_bg);
                    textView.setTextColor(ContextCompat.getColor(x.app(), R.color.zi_hui));
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(Utils.dip2px(6));
                    int top = Utils.dpToPixel(this, 3);
                    int left = Utils.dpToPixel(this, 10);
                    ViewCompat.setPaddingRelative(textView, left, top, left, top);
                    FlexboxLayout.LayoutParams flayoutParams = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    flayoutParams.setMargins(0, 10, 15, 0);
                    textView.setLayoutParams(flayoutParams);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Sreach(sreachBean.name);
                        }
                    });
                    flexboxLayout.addView(textView);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when name is not yet in allList, meaning it should be saved, and false at the
     * first exact, case-sensitive match. A null allList counts as no match.
     */
    private boolean queryRecord(String name) {
        if (allList != null) {
            for (int i = 0; i < allList.size(); i++) {
                if (name.equals(allList.get(i).name)) {
                    return false;
                }
            }
        }
        return true;
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    private void onLoadMord() {
        // The page is raised before the request, so the first load-more after a search asks for
        // page 2.
        limit++;
        Map<String, String> params = new HashMap<>();
        params.put("name", keyword);
        params.put("p", limit + "");
        params.put("version", "1");
        // The account field is added only when a login user exists.
        if (Utils.getLoginUser() != null) {
            params.put("account", Utils.getLoginUser().account);
        }
        // Replies go to mhandler instead of handler, so later pages are appended without changing
        // which panels are visible.
        HttpCom.POST(mhandler, "http://api.example/app.php/Game/get_game_lists_by_name", params, false);
    }

    @OnClick({R.id.back, R.id.delete, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sreach:
                // The button path sets keyword from the text field; chip taps reach Sreach
                // directly, and Sreach sets keyword itself.
                keyword = gameName.getText().toString();
                Sreach(keyword);
                break;
            case R.id.back:
                SearchActivity.this.finish();
                break;
            case R.id.delete:
                Delete();
                break;
        }
    }

    /**
     * Deletes every SreachBean row and removes the chips. allList keeps its old entries until
     * Sreach reloads it before its next duplicate check.
     */
    private void Delete() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            db.delete(SreachBean.class);
            flexboxLayout.removeAllViews();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The keyboard is hidden before any check, so it also closes when the empty-input toast
     * appears. For a non-empty name, paging, keyword and the result list are reset before the
     * request, so the new search's results start from an empty list.
     */
    public void Sreach(String name) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
        try {
            if ("".equals(name)) {
                ToastUtil.showToast("请输入搜索内容");
                return;
            }
            limit = 1;
            keyword = name;
            Allapplist.clear();
            sreachAdapter.setList(Allapplist);
            if (db == null) {
                db = DbUtils.getDB();
            }
            // Reloaded so the duplicate check sees terms saved earlier and reflects a Delete.
            allList = db.findAll(SreachBean.class);
            boolean flg = queryRecord(name);
            if (flg) {
                List<SreachBean> list = db.findAll(SreachBean.class);
                SreachBean sreachBean = new SreachBean();
                sreachBean.name = name;
                // The new id is 1 when no list comes back and otherwise the row count plus 2; with
                // three saved terms the new one gets id 5. saveOrUpdate stores the bean under this
                // id.
                if (list == null) {
                    sreachBean.id = 1;
                } else {
                    sreachBean.id = list.size() + 2;
                }
                db.saveOrUpdate(sreachBean);
            }
            Map<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("version", "1");
            params.put("p", limit + "");
            if (Utils.getLoginUser() != null) {
                params.put("account", Utils.getLoginUser().account);
            }
            HttpCom.POST(handler, "http://api.example/app.php/Game/get_game_lists_by_name", params, false);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the first page of a search; every message first ends the SpringView's loading state.
     * With what 1 the body is parsed by HttpUtils.DNSSearchResult, which is also given errorText.
     * A non-empty list hides the history and error panels and shows and appends the results; an
     * empty or null list shows the error panel. With what 2 the error panel shows a network-error
     * message.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sreachSpringview.onFinishFreshAndLoad();//结束刷新和加载
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> temp = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    if (temp != null && temp.size() != 0) {
                        lishiLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.VISIBLE);
                        Allapplist.addAll(temp);
                        sreachAdapter.setList(Allapplist);
                        // Reset on every non-empty reply. It reads the adapter's current list, so
                        // positions match what is on screen, and opens GameDetActivity with the
                        // game id as a string extra.
                        sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                List<AppInfo> appinfon = sreachAdapter.getList();
                                Intent intent = new Intent(SearchActivity.this, GameDetActivity.class);
                                intent.putExtra("id", "" + appinfon.get(position).id);
                                SearchActivity.this.startActivity(intent);

                            }

                        });
                    } else {
                        lishiLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    lishiLayout.setVisibility(View.GONE);
                    sreachSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    errorLayout.setVisibility(View.VISIBLE);
                    break;

            }
        }
    };
    //上拉加载更多
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        // Handles load-more pages: a non-empty result is appended, and an empty one shows an
        // end-of-list toast. With what 2, limit is lowered again, so the next pull asks for the
        // same page instead of skipping it.
        @Override
        public void handleMessage(Message msg) {
            sreachSpringview.onFinishFreshAndLoad();//加载更多完成

            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> temp = HttpUtils.DNSSearchResult(msg.obj.toString(), errorText);
                    if (temp != null && temp.size() != 0) {
                        Allapplist.addAll(temp);
                        sreachAdapter.setList(Allapplist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };

    /**
     * Pairs with onResume: the adapter's delete runs whenever the screen leaves the foreground,
     * and start then State run whenever it returns. The null checks cover calls made before
     * initView has created the adapter.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (sreachAdapter!=null){
            sreachAdapter.delete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sreachAdapter!=null){
            sreachAdapter.start();
            sreachAdapter.State();
        }
    }
}
