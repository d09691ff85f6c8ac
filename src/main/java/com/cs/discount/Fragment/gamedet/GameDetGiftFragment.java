/*
 * Loads and shows the gift list for the game id passed under "key" with a single request made in
 * onCreateView. The Handler either fills the adapter from a parsed reply or shows an error layout,
 * for an empty result or for a failure message (what 2).
 */
package com.cs.discount.Fragment.gamedet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.GameDetListGiftAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetGiftFragment extends Fragment {
    @BindView(R.id.gift_list)
    ListView giftList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private GameDetListGiftAdapter gameDetListGiftAdapter;
    private String id;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamedet_gift, null);
        ButterKnife.bind(this, view);
        // An arguments Bundle is required, because a fragment created without one throws here.
        id = getArguments().getString("key");
        gameDetListGiftAdapter = new GameDetListGiftAdapter(getActivity());
        giftList.setAdapter(gameDetListGiftAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        // The token is optional: a logged-out user still gets the list, just without a token in
        // the request.
        if (loginUser != null){
            map.put("token",loginUser.token);
        }
        HttpCom.POST(handler, "https://backend.example/app.php/Gift/get_gift_lists", map, false);
        return view;
    }

    /**
     * The list handed to the adapter, cleared and refilled by each successful reply.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfo = HttpUtils.DNSGiftList(msg.obj.toString());
                    if (giftInfo != null) {
                        giftList.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Replaces the contents rather than appending, so the adapter shows only
                        // the latest reply.
                        informationBeen.clear();
                        informationBeen.addAll(giftInfo);
                        gameDetListGiftAdapter.setList(informationBeen);
                    } else {
                        giftList.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无礼包");
                    }

                    break;
                case 2:
                    giftList.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
