/*
 * Shows the games of one category, whose id and title arrive as the intent extras "id" and "name",
 * in a pull-to-refresh list with an optional name search. initdata always requests page 1, and its
 * response goes to handler, which replaces the contents of gamelist. Pulling up calls onLoadmore,
 * which requests the next page with the same filters and sends the response to mhandler, which
 * appends to gamelist. keyword keeps the last search text for refreshes and load-more, and limit
 * tracks the last page requested. Tapping a row opens GameDetActivity for that game.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.FenGameAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameCategoryActivity extends BaseFragmentActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.gameList)
    ListView gameList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * One list backs the adapter for every page: handler clears it before filling it, and mhandler
     * only appends.
     */
    ArrayList<AppInfo> gamelist = new ArrayList<>();
    private FenGameAdapter fenGameAdapter;
    private String id;
    /**
     * Null until the first search. Both null and "" mean no name filter in onRefresh and
     * onLoadmore.
     */
    private String keyword = null;
    /**
     * Page number sent as "p". initdata resets it to 1, and onLoadmore raises it before each
     * request.
     */
    private int limit = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);

        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        if (name != null) {
            title.setText(name);
        }
        back.setVisibility(View.VISIBLE);
        fenGameAdapter = new FenGameAdapter(this);
        gameList.setAdapter(fenGameAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        // The first load passes no name, so it lists the whole category.
        initdata(null);
        //响应列表的点击
        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list. The long id parameter of this
                // method shadows the activity's id field here.
                List list = fenGameAdapter.getList();
                Intent intent = new Intent(GameCategoryActivity.this, GameDetActivity.class);
                AppInfo game = (AppInfo) list.get(position);
                // "" + game.id turns the id into the String extra that the detail screen receives.
                intent.putExtra("id", "" + game.id);

                startActivity(intent);
            }
        });
        gameName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent message) {
                // Fires for the IME send or done action, or for a hardware Enter key-down.
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE
                        || (message != null && KeyEvent.KEYCODE_ENTER == message.getKeyCode() && KeyEvent
                        .ACTION_DOWN == message.getAction())
                        ) {
                    // An empty box shows a toast and sends no request, so the previous results
                    // stay on screen.
                    if (gameName.getText().toString() == null || "".equals(gameName.getText().toString())) {
                        ToastUtil.showToast("请输入游戏名");
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                        keyword = gameName.getText().toString();
                        initdata(keyword);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


    }

    private void initdata(String name) {
        // Both branches send type, version "1", p and, when a user is logged in, account; a
        // non-null name also adds the name parameter. For example, initdata("abc") with category
        // id 5 posts type=5, name=abc, p=1 and version=1.
        HashMap<String, String> map = new HashMap<>();
        limit = 1;
        if (name != null) {
            map.put("type", id);
            map.put("name", name);
            map.put("p", "" + limit);
            map.put("version", "1");
            if (Utils.getLoginUser() != null) {
                map.put("account", Utils.getLoginUser().account);
            }
            HttpCom.POST(handler, "http://discount-app.example/app.php/Game/get_game_lists_by_type", map, false);
        } else {
            map.put("type", id);
            map.put("version", "1");
            map.put("p", "" + limit);
            if (Utils.getLoginUser() != null) {
                map.put("account", Utils.getLoginUser().account);
            }
            HttpCom.POST(handler, "http://discount-app.example/app.php/Game/get_game_lists_by_type", map, false);
        }
    }

    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // Unlike the editor action, the search icon does not check for empty text. An
                // empty box sets keyword to "", and initdata then sends name as an empty string.
                keyword = gameName.getText().toString();
                initdata(keyword);
                break;

        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the refresh or load indicator first, whatever the result.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> list = HttpUtils.DNSGameList(msg.obj.toString());
                    // A null parse result hides the list and shows the error layout with a no-data
                    // message instead of leaving the old rows visible.
                    if (list != null) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gamelist.clear();
                        gamelist.addAll(list);
                        fenGameAdapter.setList(gamelist);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无数据");
                    }

                    break;

                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // fenGameAdapter is created in initView; the check keeps these calls from failing if it
        // does not exist yet.
        if (fenGameAdapter != null) {
            fenGameAdapter.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fenGameAdapter != null) {
            fenGameAdapter.delete();
        }
    }

    class JianTing implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // Refresh keeps the current search. A null or empty keyword reloads the whole
            // category, otherwise the named search, and both restart from page 1.
            if (keyword == null || "".equals(keyword)) {
                initdata(null);
            } else {
                initdata(keyword);
            }
        }

        @Override
        public void onLoadmore() {
            // Incremented before the request, so after the first page (limit 1) the first
            // load-more asks for p=2 and the next for p=3.
            limit++;
            HashMap<String, String> map = new HashMap<>();
            map.put("p", "" + limit);
            map.put("type", id);
            map.put("version", "1");
            // Builds the same parameters as initdata, with the current page, and adds the name
            // only for a non-empty keyword.
            if (!(keyword == null || "".equals(keyword))) {
                map.put("name", keyword);
            }
            if (Utils.getLoginUser() != null) {
                map.put("account", Utils.getLoginUser().account);
            }
            Log.e("请求参数", map.toString());
            HttpCom.POST(mhandler, "http://discount-app.example/app.php/Game/get_game_lists_by_type", map, false);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> list = HttpUtils.DNSGameList(msg.obj.toString());
                    if (list != null) {
                        gamelist.addAll(list);
                        fenGameAdapter.setList(gamelist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;

                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
