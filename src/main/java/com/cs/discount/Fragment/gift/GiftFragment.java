/*
 * Shows a searchable list of game gift packs that supports pull-to-refresh and page-by-page
 * loading. The inflated view is cached across onCreateView calls, and each call rebinds it and
 * requests page 1. A search term from the keyboard action or the search icon narrows the request
 * by game name; clearing the box reloads without a filter. First-page replies go to handler, which
 * replaces the shared list. Load-more replies go to mhandler, which appends to it, so both
 * handlers and the adapter share the same list.
 */
package com.cs.discount.Fragment.gift;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.ListGiftAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftFragment extends Fragment {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.giftList)
    ListView giftList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.title)
    TextView title;

    /**
     * Cached root view, reused when the fragment's view is recreated so the layout is inflated
     * only once per fragment instance.
     */
    private View inflate;
    List<GiftInfo> list = new ArrayList<>();
    private ListGiftAdapter listGiftAdapter;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Page number sent as "p". It is reset to 1 by initdata and incremented by each load-more.
     */
    private int limit = 1;
    /**
     * Current search term. The empty string means no filter, and onRefresh and onLoadmore read it
     * to repeat the same query.
     */
    private String s = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*第一次加载该fragment*/
        if (inflate == null) {
            inflate = inflater.inflate(R.layout.fragment_gift, null);
        }
        /*已缓存的视图若仍挂在父布局上，先移除*/
        ViewGroup parent = (ViewGroup) inflate.getParent();
        if (parent != null) {
            parent.removeView(inflate);
        }
        // Binding runs on every onCreateView, including when the cached view is reused, so the
        // fields always point at this view tree.
        ButterKnife.bind(this, inflate);
        Utils.initActionBarPosition(getActivity(), tou1);
        title.setText("游戏礼包");
        // initview must run before initdata, because it creates the adapter that the reply handler
        // fills.
        initview();
        initdata(null);
        setEtListner();

        return inflate;
    }

    private void setEtListner() {
        //键盘搜索
        gameName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false lets the
                // editor carry on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    Log.e("---","搜索操作执行");
                    s = gameName.getText().toString();
                    if ("".equals(s)){
                        initdata(null);
                    }else{
                        initdata(s);
                    }
                }
                return false;
            }
        });

    }

    private void initdata(String s) {
        // Every fresh query restarts at page 1. Both branches send p and version, and the only
        // difference is the added game_name filter.
        limit=1;
        HashMap map = new HashMap();
        if (s!=null){
            map.put("game_name",s);
            map.put("version","1");
            map.put("p",limit+"");
            HttpCom.POST(handler,"http://games.example/app.php/Gift/gift_lists_num",map,false);
        }else{
            map.put("p",limit+"");
            map.put("version","1");
            HttpCom.POST(handler,"http://games.example/app.php/Gift/gift_lists_num",map,false);
        }
    }
    //jiazaishuju
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The header and footer animations are stopped first, whatever the outcome of the
            // reply.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String obj = msg.obj.toString();
                    List<GiftInfo> gift = HttpUtils.DNSFragmentGiftList(obj);
                    if (gift!=null){
                        // Replaces rather than appends, because this handler only receives page 1
                        // replies.
                        list.clear();
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(gift);
                        listGiftAdapter.setList(list);
                    }else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        // Message shown when no data is found.
                        errorText.setText("未搜索到数据");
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
    private void initview() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new JianTing());
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        listGiftAdapter = new ListGiftAdapter(getActivity());
        giftList.setAdapter(listGiftAdapter);
        //文本监听，搜索框清空时重新加载
        gameName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Only an emptied box triggers a reload. Typing text does not search until the
                // search key or icon is used.
                if (text.length() == 0) {
                    s = "";
                    initdata(null);
                }
            }
        });
    }

    @OnClick(R.id.sreach)
    public void onClick() {
        s = gameName.getText().toString();
        if ("".equals(s)){
            initdata(null);
        }else{
            initdata(s);
        }

    }


    //刷新监听
    class JianTing implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // A pull-down repeats the current query from page 1, keeping the search term if one is
            // set.
            if (s!=null && !"".equals(s)){
                initdata(s);
            }else {
                initdata(null);
            }
        }

        @Override
        public void onLoadmore() {
            // The page is advanced before sending. Example: after a fresh query (limit 1), the
            // first pull-up sends p=2 and the next sends p=3.
            limit++;
            HashMap map = new HashMap();
            map.put("p",limit+"");
            map.put("version","1");
            if (s!=null && !"".equals(s)){
                map.put("game_name",s);
            }
            // Uses mhandler instead of handler, so this page's results are appended instead of
            // replacing the list.
            HttpCom.POST(mhandler,"http://games.example/app.php/Gift/gift_lists_num",map,false);
        }
    }
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    String obj = msg.obj.toString();
                    List<GiftInfo> gift = HttpUtils.DNSFragmentGiftList(obj);
                    if (gift!=null){
                        // Appends the new page to the shared list and passes the same list to the
                        // adapter again.
                        list.addAll(gift);
                        listGiftAdapter.setList(list);
                    }else{
                        // A null parse result on a later page is taken as the end of the data, and
                        // a toast saying "reached the bottom" is shown.
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // A failed load-more hides the whole list and shows the network error message,
                    // just as a failed first load does.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

}
