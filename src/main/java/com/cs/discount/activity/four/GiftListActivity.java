/*
 * Lists the gift packages of one game and opens GiftDetActivity for a tapped row. initView takes
 * the game name and id from the intent and sets the title. It posts the game id, plus the login
 * token when available, to the list endpoint, and handler either fills the adapter or shows the
 * empty-state layout. Row clicks read the tapped GiftInfo back from the adapter and pass its gift
 * id, the shortened game name and its collected flag as string extras.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.DanListGiftAdapter;
import com.cs.discount.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class GiftListActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    private DanListGiftAdapter danListGiftAdapter;


    @Override
    public void initView() {
        setContentView(R.layout.activity_dangiftlist);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String gameId = getIntent().getStringExtra("id");
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        danListGiftAdapter = new DanListGiftAdapter(this);
        list.setAdapter(danListGiftAdapter);

        // The shortened name is kept in JieQu because row clicks pass it on as the detail screen's
        // game name. With no name the title is blank and JieQu stays null.
        if (name!=null){
            JieQu = Utils.getJieQu(name);

            title.setText(JieQu);
        }else{
            title.setText("");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", gameId);
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null)
            map.put("token", userInfo.token);


        HttpCom.POST(handler, "https://api.example/app.php/Gift/get_gift_lists", map, false);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current list, so it matches the tapped row
                // only while that list is the one displayed.
                GiftInfo giftInfo = danListGiftAdapter.getList().get(position);
                Intent intent = new Intent(GiftListActivity.this, GiftDetActivity.class);
                intent.putExtra("id", giftInfo.gift_id + "");
                intent.putExtra("gamename", JieQu);
                // isCollect becomes a string here; GiftDetActivity treats "0" as already claimed
                // and disables its claim button.
                intent.putExtra("isReceived", giftInfo.isCollect + "");
                startActivity(intent);
            }
        });

    }

    /**
     * Set once in initView and read by every row click.
     */
    private String JieQu;

    /**
     * Only what 1 is acted on. A parsed list with at least one entry replaces the adapter
     * contents; a null or empty result hides the list and shows llError.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<GiftInfo> giftInfo = HttpUtils.DNSGiftList(msg.obj.toString());
                    if (giftInfo != null && giftInfo.size() > 0) {
                        danListGiftAdapter.setList(giftInfo);
                        llError.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    } else {
                        llError.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    /**
     * Bound by ButterKnife.bind in initView like the other fields, even though it is declared
     * after the handler.
     */
    @BindView(R.id.llError)
    LinearLayout llError;

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


}
