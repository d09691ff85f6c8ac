/*
 * Shows a game's list of server openings fetched over HTTP. onCreateView inflates and binds the
 * layout, reads the game id from the fragment arguments, attaches the adapter and then starts the
 * request. The POST reply comes back to handler, which either fills the list or shows the error
 * layout with a message. The list and the error layout are shown exclusively of each other.
 */
package com.cs.discount.Fragment.gamedet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.cs.bean.StartFuBean;
import com.cs.discount.R;
import com.cs.discount.adapter.GameDetListQufuAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public  class GameDetKaifuFragment extends Fragment {
    @BindView(R.id.game_listview)
    ListView gameListview;
    private GameDetListQufuAdapter gameDetListQufuAdapter;
    /**
     * Backing list handed to the adapter. The handler clears and refills this same instance on
     * each successful reply.
     */
    ArrayList<StartFuBean> gameInfos = new ArrayList<>();
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Game id from the "key" argument, sent as game_id in the request.
     */
    private String id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_kaifu, null);
        ButterKnife.bind(this, inflate);
        //接收传递来的id
        Bundle arguments = getArguments();
         id = arguments.getString("key");
        // The adapter is created and attached before initdata() runs, so it already exists when
        // the handler calls setList.
        gameDetListQufuAdapter = new GameDetListQufuAdapter(getActivity());
        gameListview.setAdapter(gameDetListQufuAdapter);
        initdata();
        return inflate;
    }

    private void initdata() {
        Map<String,String> map = new HashMap<>();
        map.put("game_id",id);
        // The reply is delivered to handler as a Message: what 1 carries the response body in obj,
        // and what 2 means the request failed.
        HttpCom.POST(handler,"http://games.example/app.php/Server/get_server_lists",map,false);
    }
    @SuppressLint("HandlerLeak")
    Handler  handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    String obj = msg.obj.toString();
                    // A null result from the parser is treated as "no entries" and leads to the
                    // else branch.
                    ArrayList<StartFuBean> list = HttpUtils.DNSQUfu(obj);
                    if (list!=null){
                        gameListview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Results replace the contents of gameInfos, and the adapter is given that
                        // same list.
                        gameInfos.clear();
                        gameInfos.addAll(list);
                        gameDetListQufuAdapter.setList(gameInfos);
                    }else {
                        gameListview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        // Message shown when there is no server opening information.
                        errorText.setText("暂无开服信息");
                    }
                    break;
                case 2:
                    gameListview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    // Message shown for a network error.
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
}
