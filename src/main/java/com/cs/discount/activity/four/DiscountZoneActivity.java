/*
 * Lists discount games with search, refresh and paged loading. initdata resets limit and asks for
 * page 1 through handler, which replaces gameInfos with the parsed list or shows the error layout.
 * onLoadMord raises limit and posts through mhandler, which appends to the same gameInfos.
 * searchText is set only by Sreach and is read by both refresh and load more, so both keep the
 * current search. Tapping a row opens GameDetActivity with that game's id.
 */
package com.cs.discount.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.cs.discount.adapter.DiscountListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountZoneActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    private DiscountListAdapter discountListAdapter;
    /**
     * Page number sent as p: reset to 1 by each initdata, raised by each load more, and lowered
     * again when mhandler sees what == 2.
     */
    private int limit = 1;
    /**
     * Last text Sreach read from the box: null until the first search, and empty after the box was
     * cleared.
     */
    private String searchText;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("折扣游戏");
        back.setVisibility(View.VISIBLE);
        initSpringViewStyle();
        // searchText is still null here, so the first request asks for page 1 with no name filter.
        initdata(searchText);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AppInfo> list = discountListAdapter.getList();
                Intent intent = new Intent(DiscountZoneActivity.this, GameDetActivity.class);
                // The id goes out as a string extra, with "type" marking the detail screen as
                // opened from this list.
                intent.putExtra("id", "" + list.get(position).id);
                intent.putExtra("type", "折扣");
                startActivity(intent);
            }
        });
        gameName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the search box reloads the full list
                if (editable.length() == 0) {
                    Sreach();
                }
            }
        });
        gameName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key on the soft keyboard triggers a search; returning false lets
                // the default action handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Sreach();
                }
                return false;
            }
        });
    }

    private void initSpringViewStyle() {
        discountListAdapter = new DiscountListAdapter(this);
        listview.setAdapter(discountListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Both branches pass searchText's value, so a refresh reloads page 1 of the current
            // search or of the full list.
            if (searchText != null) {
                initdata(searchText);
            } else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * A null or empty s sends no name field, so the server gets only p and version and the full
     * list is requested.
     */
    private void initdata(String s) {
        limit = 1;
        Map<String, String> map = new HashMap<>();
        if (s != null && !"".equals(s)) {
            map.put("p", "" + limit);
            map.put("version", "1");
            map.put("name", s);
            HttpCom.POST(handler, "http://game-portal.example/app.php/Game/get_discount_game_lists", map, false);
        } else {
            map.put("p", "" + limit);
            map.put("version", "1");
            HttpCom.POST(handler, "http://game-portal.example/app.php/Game/get_discount_game_lists", map, false);
        }
    }

    /**
     * Example: after two successful load mores limit is 3; this call makes it 4, and if mhandler
     * then sees what == 2 it drops back to 3, so the next load more asks for page 4 again.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("version", "1");
        if (searchText != null && !"".equals(searchText)) {
            map.put("name", searchText);
        }
        HttpCom.POST(mhandler, "http://game-portal.example/app.php/Game/get_discount_game_lists", map, false);
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the refresh or load animation first, so the spinner stops whatever the outcome.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // A null result from HttpUtils.DNSZheKou hides the list and shows errorLayout
                    // with the no-games text.
                    ArrayList<AppInfo> zheKous = HttpUtils.DNSZheKou(msg.obj.toString());
                    if (zheKous != null) {
                        // Clearing before addAll makes a page-1 reply replace, not extend, the
                        // rows that load more appended.
                        gameInfos.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        gameInfos.addAll(zheKous);
                        discountListAdapter.setList(gameInfos);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无折扣游戏");
                    }
                    break;
                // The code treats what == 2 as a failed request: the list is hidden and the error
                // layout shows the network text.
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles load-more replies: success appends to gameInfos, a null list is taken to mean there
     * are no more pages and only shows a toast, and what == 2 undoes the increment to limit.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> zheKous = HttpUtils.DNSZheKou(msg.obj.toString());
                    if (zheKous != null) {
                        gameInfos.addAll(zheKous);
                        discountListAdapter.setList(gameInfos);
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
     * Shared by both handlers: handler clears and refills it, mhandler appends to it, and the
     * adapter is given this same list after each change.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @OnClick({R.id.back, R.id.sreach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sreach:
                // Hides the soft keyboard before searching; getSystemService can return null,
                // hence the check.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                Sreach();
                break;
        }
    }

    /**
     * Copies the box into searchText, then turns empty text into null before calling initdata, so
     * both branches differ only in the name filter.
     */
    private void Sreach() {
        searchText = gameName.getText().toString();
        if ("".equals(searchText)) {
            initdata(null);
        } else {
            initdata(searchText);
        }
    }
}
