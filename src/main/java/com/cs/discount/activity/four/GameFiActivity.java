/*
 * Shows a form for requesting a recharge reward for a game, checks that the required fields are
 * filled, and posts them to the server. After a successful post, or when the contact row is
 * tapped, it opens a QQ chat with the service account. initView binds the views and click
 * listeners through ButterKnife, so onClick can only fire after it. onClick reads the two toggle
 * flags isaccount and islianxi, which the paired rows flip. Replies go through three handlers:
 * handler1 handles the submit reply, handler2 fetches and caches server_qq, and handler3 opens the
 * chat with that cached number.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.oldFragment.HelpQueryDialog;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GameFiActivity extends BaseFragmentActivity {

    @BindView(R.id.qqclient_tv)
    TextView qqclient_tv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.games_name)
    EditText games_name;
    @BindView(R.id.games_name02)
    EditText games_name02;
    @BindView(R.id.games_id)
    EditText games_id;
    @BindView(R.id.games_quid)
    EditText games_quid;
    @BindView(R.id.games_paytimes)
    TextView games_paytimes;
    @BindView(R.id.games_dlname)
    EditText games_dlname;
    @BindView(R.id.lianxi_qqandtel)
    EditText lianxi_qqandtel;
    @BindView(R.id.chongzhi_count)
    EditText chongzhi_count;
    @BindView(R.id.chongzhi_help)
    EditText chongzhi_help;
    @BindView(R.id.help_tag)
    TextView help_tag;
    @BindView(R.id.commit_tv)
    TextView commit_tv;
    @BindView(R.id.games_account_name)
    LinearLayout games_account_name;
    @BindView(R.id.games_account_tel)
    LinearLayout games_account_tel;
    @BindView(R.id.games_account_nameiv)
    ImageView games_account_nameiv;
    @BindView(R.id.games_account_teliv)
    ImageView games_account_teliv;
    @BindView(R.id.lianxi_qq)
    LinearLayout lianxi_qq;
    @BindView(R.id.lianxi_phone)
    LinearLayout lianxi_phone;
    @BindView(R.id.lianxi_qqiv)
    ImageView lianxi_qqiv;
    @BindView(R.id.lianxi_phoneiv)
    ImageView lianxi_phoneiv;
    @BindView(R.id.qqclient_ll)
    LinearLayout qqclient_ll;

    private String data = "";
    /**
     * True when the login account is a user name, false when it is a phone number; starts true and
     * is sent as accounttype on submit.
     */
    private boolean isaccount = true;
    /**
     * True when the contact entered is a QQ number, false when it is a phone number; starts true
     * and is sent as teltype on submit.
     */
    private boolean islianxi = true;
    private SimpleDateFormat format;
    private HelpQueryDialog helpQueryDialog;


    @Override
    public void initView() {
        // ButterKnife.bind must come after setContentView, because the binding looks views up in
        // the inflated layout and fails on any required view it cannot find.
        setContentView(R.layout.activity_gamefi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        data = format.format(date);
        // The pay-date field shows only today's date as yyyy-MM-dd, followed by a note that other
        // days need customer support.
        games_paytimes.setText(format.format(date) + "(非当日充值请联系客服)");
        helpQueryDialog = new HelpQueryDialog(this);
        qqclient_tv.setText("请准确填写信息，便于奖励发放。部分游戏不支持自助申请~请联系QQ客服");
        // An image span replaces the four characters of the placeholder "icon", so the span range
        // 0 to 4 must match that placeholder's length; the icon then appears after the hint text.
        Bitmap bd = BitmapFactory.decodeResource(this.getResources(), R.mipmap.qq_textend);
        ImageSpan imgSpan = new ImageSpan(this, bd);
        SpannableString spanString = new SpannableString("icon");
        spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        qqclient_tv.append(spanString);
    }

    /**
     * One handler serves all eight bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.qqclient_ll, R.id.back, R.id.lianxi_qq, R.id.lianxi_phone, R.id.help_tag, R.id.games_account_name, R.id.games_account_tel, R.id.commit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_tv:
                String name = games_name.getText().toString();
                String player = games_name02.getText().toString();
                String play_id = games_id.getText().toString();
                String pservice = games_quid.getText().toString();
                String account = games_dlname.getText().toString();
                String inputcontent = lianxi_qqandtel.getText().toString();
                String count = chongzhi_count.getText().toString();
                String note = chongzhi_help.getText().toString();
                // The note field is optional and every other field must be non-empty, or nothing
                // is sent; whitespace-only input still counts as filled, since TextUtils.isEmpty
                // checks only for null or zero length.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(player) || TextUtils.isEmpty(play_id) || TextUtils.isEmpty(pservice) || TextUtils.isEmpty(account) || TextUtils.isEmpty(inputcontent) || TextUtils.isEmpty(count)) {
                    ToastUtil.show(this, "请填写完资料");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("gamename", name);
                map.put("playername", player);
                map.put("playerid", play_id);
                map.put("serverid", pservice);
                map.put("accountid", account);
                map.put("telid", inputcontent);
                map.put("amount", count);
                if (note != null) {
                    map.put("note", note);
                }
                // The toggles are sent as text labels rather than booleans: the account type as
                // user name or phone number, the contact type as QQ or phone number.
                map.put("accounttype", isaccount ? "用户名" : "手机号");
                map.put("teltype", islianxi ? "QQ" : "手机号");
                // handler1 parses the reply from msg.obj.
                HttpCom.POST(handler1, "http://game-portal.example/mobile.php?s=/Game/postRebate.html", map, false);
                break;
            // The two account rows act like radio buttons: tapping the row already selected does
            // nothing, otherwise the flag flips and the two icons swap between the selected and
            // unselected images.
            case R.id.games_account_name:
                if (!isaccount) {
                    isaccount = true;
                    games_account_nameiv.setImageResource(R.mipmap.fanli_selectd_icon);
                    games_account_teliv.setImageResource(R.mipmap.fanli_selectc_icon);
                }
                break;
            case R.id.games_account_tel:
                if (isaccount) {
                    isaccount = false;
                    games_account_teliv.setImageResource(R.mipmap.fanli_selectd_icon);
                    games_account_nameiv.setImageResource(R.mipmap.fanli_selectc_icon);
                }
                break;
            case R.id.help_tag:
                helpQueryDialog.show();
                break;
            // Same radio behaviour for the contact rows, driving islianxi instead of isaccount.
            case R.id.lianxi_phone:
                if (islianxi) {
                    islianxi = false;
                    lianxi_phoneiv.setImageResource(R.mipmap.fanli_selectd_icon);
                    lianxi_qqiv.setImageResource(R.mipmap.fanli_selectc_icon);
                }
                break;
            case R.id.lianxi_qq:
                if (!islianxi) {
                    islianxi = true;
                    lianxi_qqiv.setImageResource(R.mipmap.fanli_selectd_icon);
                    lianxi_phoneiv.setImageResource(R.mipmap.fanli_selectc_icon);
                }
                break;
            case R.id.qqclient_ll:
                // The service number is fetched only while server_qq is still empty; once handler2
                // has stored it, later taps go straight to handler3.
                if (TextUtils.isEmpty(server_qq)) {
                    HttpCom.POST(handler2, "http://game-portal.example/app.php/Game/getSys", null, false);
                } else {
                    // An empty Message is enough, because handler3 ignores its contents and reads
                    // server_qq directly.
                    Message message = new Message();
                    handler3.sendMessage(message);
                }
                break;
        }
    }

    /**
     * Handles the submit reply: code 200 in the JSON body means success and then opens the chat
     * the same way the contact row does; any other code, a parse error or a missing code key shows
     * the failure toast.
     */
    @SuppressLint("HandlerLeak")
    Handler handler1 = new Handler() {
        public void handleMessage(Message msg) {
            try {
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    ToastUtil.show(GameFiActivity.this, "提交申请成功");
                    if (TextUtils.isEmpty(server_qq)) {
                        HttpCom.POST(handler2, "http://game-portal.example/app.php/Game/getSys", null, false);
                    } else {
                        Message message = new Message();
                        handler3.sendMessage(message);
                    }
                } else {
                    ToastUtil.show(GameFiActivity.this, "提交申请失败，请稍后重试");
                }
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
                ToastUtil.show(GameFiActivity.this, "提交申请失败，请稍后重试");
            }
        }
    };

    /**
     * Service contact number, empty until handler2 stores it from the getSys reply; it is assigned
     * nowhere else, so one successful fetch serves the rest of the activity's life.
     */
    private String server_qq = "";

    @SuppressLint("HandlerLeak")
    Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            Log.e("TAG", msg.obj.toString() + "");
            try {
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    server_qq = data.getString("server_qq");
                    Message message = new Message();
                    handler3.sendMessage(message);
                }
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler3 = new Handler() {
        public void handleMessage(Message msg) {
            if (isQQClientAvailable(GameFiActivity.this)) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + server_qq + "&version=1";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                Toast.makeText(GameFiActivity.this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for the exact QQ package name and returns on the first
        // match; a null list or no match gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
