/*
 * Drives the user's personal page: it shows who is logged in, their nickname, balance and avatar,
 * a grid of shortcuts, and a daily sign-in flow. Every resume calls getUser, which picks the
 * logged-in or logged-out panel from the locally stored user and, when there is one, posts a
 * profile request whose reply lands in handler. Sign-in takes two requests in order: tapping
 * qiandao posts a query (type 2) answered in queryHandler, which opens a SignDialog. That dialog's
 * button runs Sign, which posts the sign-in itself (type 1) answered in signHandler, which then
 * refreshes the profile. The three Handlers receive the replies from HttpCom.POST and share the
 * fields below.
 */
package com.cs.discount.Fragment.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.GlideRoundImage;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.SetActivity;
import com.cs.discount.activity.four.BangBiActivity;
import com.cs.discount.activity.four.ChongActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.EditActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyCollectionActivity;
import com.cs.discount.activity.four.MyCommentActivity;
import com.cs.discount.activity.four.MyDHJLActivity;
import com.cs.discount.activity.four.MyGiftActivity;
import com.cs.discount.activity.four.MyInvitationActivity;
import com.cs.discount.activity.four.MyJiFenActivity;
import com.cs.discount.activity.four.MyXFJLActivity;
import com.cs.discount.adapter.MyGridAdapter;
import com.cs.discount.view.ChuliDialog;
import com.cs.discount.view.MyGridView;
import com.cs.discount.view.SignDialog;
import com.cs.discount.view.WaveHelper;
import com.cs.discount.view.WaveView;
import com.mc.developmentkit.utils.ToastUtil;
import com.mchsdk.paysdk.bean.MCHServiceModel;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MyFragment extends Fragment implements AdapterView.OnItemClickListener{

    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.qiandao)
    LinearLayout qiandao;
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.touxiang)
    LinearLayout touxiang;
    @BindView(R.id.weidenglu)
    RelativeLayout weidenglu;
    @BindView(R.id.yidenglu)
    RelativeLayout yidenglu;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.ptb)
    TextView ptb;
    @BindView(R.id.me_core)
    LinearLayout meCore;
    @BindView(R.id.setting)
    RelativeLayout setting;
    /**
     * Guards the pre-draw listener in initdata so the wave height is copied from toubu only on the
     * first pass.
     */
    private boolean hasMeasured = false;
    private MyGridAdapter myGridAdapter;
    private final String TAG = MyFragment.class.getSimpleName();
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    /**
     * These sign-in figures are read from the query reply in queryHandler and handed to
     * SignDialog; they stay at zero until a query succeeds.
     */
    private int base_point;
    private int increase_point;
    private int day;
    /**
     * signdialog is the dialog opened by the last successful query, and signHandler dismisses it
     * after a sign-in. chuliDialog is a new progress dialog created for each request from SignDays
     * or Sign and dismissed by whichever handler gets the reply.
     */
    private SignDialog signdialog;
    private ChuliDialog chuliDialog;
    /**
     * Set by SignDays before the query and read by queryHandler to tell SignDialog whether today
     * is already signed.
     */
    private boolean isSign = false;
    @BindView(R.id.btn_kefu)
    RelativeLayout btnKefu;
    private WaveHelper mWaveHelper;
    /**
     * Becomes true only after a profile reply parses into a user; until then a tap on the sign-in
     * button shows a wait message instead of querying.
     */
    private boolean isLogin = false;
    @BindView(R.id.zz)
    TextView zz;
    /**
     * Receives the get_user_info reply posted by getUser. Only what 1 is handled, and nothing
     * happens if the fragment is no longer attached to an activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (getActivity() == null) {
                        break;
                    }
                    Log.e("MyFragment获取用户个人信息", msg.obj.toString());

                    // DNSUser turns the JSON into a UserInfo; a null result is handled below as an
                    // expired login.
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    if (userInfo != null) {
                        isLogin = true;
                        nickName.setText(userInfo.nickname);
                        ptb.setText(userInfo.balance);
                        // With a non-empty avatar URL, Glide loads it with a rounded transform and
                        // uses the sex-matched default picture as placeholder and on error; with
                        // no URL the default is set directly. sex 0 picks the male picture, any
                        // other value the female one.
                        if (!TextUtils.isEmpty(userInfo.tou)) {
                            if (userInfo.sex == 0) {
                                Glide.with(x.app()).load(userInfo.tou).transform(new GlideRoundImage(x.app())).error(R.drawable.head_men).placeholder(R.drawable.head_men).into(icon);
                            } else {
                                Glide.with(x.app()).load(userInfo.tou).transform(new GlideRoundImage(x.app())).error(R.drawable.head_women).placeholder(R.drawable.head_women).into(icon);
                            }
                        } else {
                            if (userInfo.sex == 0) {
                                icon.setImageDrawable(getResources().getDrawable(R.drawable.head_men));
                            } else {
                                icon.setImageDrawable(getResources().getDrawable(R.drawable.head_women));
                            }
                        }
                        // isSign 1 means today's sign-in is still open and the title shows "daily
                        // sign-in"; 0 means it is done and the title shows "signed today"; other
                        // values leave the title unchanged.
                        if (userInfo.isSign == 1) {
                            tvTitleLeft.setText("每日签到");
                        } else if (userInfo.isSign == 0) {
                            tvTitleLeft.setText("今日已签");
                        }
                    } else {
                        // Failure path: clear the stored UserInfo table, open LoginActivity and
                        // switch to the logged-out panel.
                        isLogin = false;
                        ToastUtil.showToast("用户信息过期，重新登录");
                        DbManager db = DbUtils.getDB();
                        try {
                            db.delete(UserInfo.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        yidenglu.setVisibility(View.GONE);
                        weidenglu.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * Receives the type 2 query reply from SignDays. The progress dialog is dismissed before the
     * switch so it closes for any message; chuliDialog is set here because SignDays is the only
     * sender.
     */
    @SuppressLint("HandlerLeak")
    Handler queryHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            chuliDialog.dismiss();
            switch (msg.what){
                case 1:{
                    Log.e("查询签到天数返回的json",msg.obj.toString());
                    try {
                        JSONObject object=new JSONObject(msg.obj.toString());
                        int code=object.getInt("code");
                        // On code 200 the data object must hold base_point, increase_point and day
                        // as integers; a missing key throws into the catch, which only logs, so no
                        // dialog opens. Any other code shows the text ErrorCodeUtils maps it to.
                        if (code==200){
                            JSONObject object1 = object.getJSONObject("data");
                            base_point=object1.getInt("base_point");
                            increase_point=object1.getInt("increase_point");
                            day=object1.getInt("day");
                            // Both branches build the same dialog except for the already-signed
                            // flag, and give it a QianDao listener so its button leads to Sign.
                            if(isSign){
                                signdialog = new SignDialog(getActivity(), R.style.MillionDialogStyle, base_point, increase_point, day,true, new QianDao());
                                signdialog.show();
                            }else{
                                signdialog = new SignDialog(getActivity(), R.style.MillionDialogStyle, base_point, increase_point, day,false, new QianDao());
                                signdialog.show();
                            }
                        }else{
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                            Log.e(TAG,"查询签到失败："+ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (Exception e) {
                        Log.e("查询签到解析异常",e.toString());
                    }
                }
                break;
            }
        }
    };

    /**
     * Receives the type 1 sign-in reply from Sign and, like queryHandler, closes the progress
     * dialog first.
     */
    @SuppressLint("HandlerLeak")
    Handler signHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            chuliDialog.dismiss();
            switch (msg.what){
                case 1:{
                    Log.e("签到返回的json",msg.obj.toString());
                    try {
                        JSONObject object=new JSONObject(msg.obj.toString());
                        int code=object.getInt("code");
                        if (code==200){
                            JSONObject object1=object.getJSONObject("data");
                            // The day value is read and then discarded, but a missing or
                            // non-integer day still throws and ends in the parse-error toast
                            // below.
                            object1.getInt("day");
                            tvTitleLeft.setText("今日已签");
                            // signdialog is non-null here because Sign is reached only from the
                            // dialog's QianDao button. After this, getUser runs again so the name,
                            // balance and title match the new state.
                            if (signdialog.isShowing())
                                signdialog.dismiss();
                            ToastUtil.showToast("签到成功");
                            getUser();
                        }else{
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                            Log.e(TAG,"签到失败："+ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("签到失败！数据解析异常");
                        Log.e("签到解析异常",e.toString());
                    }
                }
                break;
            }
        }
    };

    /**
     * Click listener handed to SignDialog; it starts the actual sign-in request.
     */
    class QianDao implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Sign();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_fragment1, null);
        // Binding must come before initdata, which reads the bound views.
        ButterKnife.bind(this, view);
        initdata();
        return view;
    }

    private void initdata() {
        Utils.initActionBarPosition(getActivity(), tou);
        // The listener stays registered and returns true, so drawing always goes ahead;
        // hasMeasured turns every pass after the first into a no-op. Example: if toubu measures
        // 600 px high, wave is set to 600 px once.
        toubu.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (!hasMeasured) {
                            int height = toubu.getMeasuredHeight();
                            ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
                            Log.e("toubu的高", height + "");
                            layoutParams.height = height;
                            wave.setLayoutParams(layoutParams);
                            wave.setBorder(0, 0);
                            hasMeasured = true;
                        }
                        return true;
                    }
                });
        myGridAdapter = new MyGridAdapter(getActivity());
        gridview.setAdapter(myGridAdapter);
        gridview.setOnItemClickListener(this);
        //初始化波浪数据
        mWaveHelper = new WaveHelper(wave);
    }


    /**
     * Positions 0 to 9 pass straight to Jump with the same index; any other position is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                Jump(0);
                break;
            case 1:
                Jump(1);
                break;
            case 2:
                Jump(2);
                break;
            case 3:
                Jump(3);
                break;
            case 4:
                Jump(4);
                break;
            case 5:
                Jump(5);
                break;
            case 6:
                Jump(6);
                break;
            case 7:
                Jump(7);
                break;
            case 8:
                Jump(8);
                break;
            case 9:
                Jump(9);
                break;
        }
    }

    /**
     * Opens the page for a grid index, but only when a logged-in user is stored; without one,
     * every index leads to LoginActivity instead. Indices outside 0 to 9 do nothing when a user is
     * logged in.
     */
    public void Jump (int type){
        UserInfo userInfo = Utils.getLoginUser();
        if(userInfo!=null){
            switch (type) {
                case 0:
                    startActivity(new Intent(getActivity(), BangBiActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), ChongActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), MyJiFenActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), DownloadActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(getActivity(), MyGiftActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(getActivity(), MyCommentActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(getActivity(), MyInvitationActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(getActivity(), MyDHJLActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(getActivity(), MyXFJLActivity.class));
                    break;
            }
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Handles the six views listed in the annotation; the clicked view's id picks the action.
     */
    @OnClick({R.id.back_iv, R.id.qiandao, R.id.weidenglu, R.id.me_core, R.id.setting, R.id.btn_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv://点击返回
                // Uses the static MainActivity.mActivity rather than getActivity, so it depends on
                // that field being set.
                MainActivity.mActivity.setTabselections0();
                break;
            case R.id.qiandao:
                // Needs both a stored user and a loaded profile (isLogin). The stored isSign picks
                // the query mode: 1 queries as not yet signed, 0 as already signed, and any other
                // value does nothing.
                UserInfo userInfo = Utils.getLoginUser();
                if(userInfo!=null){
                    if(isLogin){
                        if(userInfo.isSign==1){
                            SignDays(false);
                        }else if(userInfo.isSign==0){
                            //已经签到过
                            SignDays(true);
                        }
                    }else{
                        ToastUtil.showToast("正在获取用户信息，请稍后重试");
                    }
                    }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.weidenglu:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.me_core:
                startActivity(new Intent(getActivity(), EditActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.btn_kefu:
                // Casts the host to MainActivity, so this fragment must live inside one; an empty
                // QQ number only shows a toast.
                MainActivity activity= (MainActivity) getActivity();
                String qq = activity.getQQ();
                if(TextUtils.isEmpty(qq)){
                    ToastUtil.showToast("qq号为空");
                }else{
                    MCHServiceModel.getInstance().contactService(activity, qq);
                }
                break;
        }
    }


    /**
     * Records the signed flag for queryHandler, shows a progress dialog and posts sign_in with
     * type 2, whose reply is read as the points and day count for the dialog.
     */
    private void SignDays(boolean sign){
        isSign=sign;
        UserInfo userInfo = Utils.getLoginUser();
        if(userInfo!=null){
            chuliDialog = new ChuliDialog(getActivity(),R.style.MyDialogchuli);
            chuliDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            map.put("type", "2");
            HttpCom.POST(queryHandler, "https://api.example/app.php/Point/sign_in", map,false);
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Uses the same endpoint as SignDays but with type 1, which performs the sign-in; the reply
     * goes to signHandler.
     */
    private void Sign() {
        UserInfo userInfo = Utils.getLoginUser();
        if(userInfo!=null){
            chuliDialog = new ChuliDialog(getActivity(),R.style.MyDialogchuli);
            chuliDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            map.put("type", "1");
            HttpCom.POST(signHandler, "https://api.example/app.php/Point/sign_in", map,false);
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
    /**
     * Chooses the panel from the stored user before any network reply, so the logged-in layout
     * appears at once; the profile reply in handler then fills it in or falls back to the
     * logged-out panel.
     */
    private void getUser() {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            weidenglu.setVisibility(View.GONE);
            yidenglu.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            HttpCom.POST(handler, "https://api.example/app.php/user/get_user_info", map, false);
        } else {
            yidenglu.setVisibility(View.GONE);
            weidenglu.setVisibility(View.VISIBLE);
            tvTitleLeft.setText("每日签到");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The wave animation starts one second after resume, and getUser refreshes the profile
        // each time this page comes back into view.
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
        getUser();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWaveHelper is null only if onCreateView never ran, hence the check.
        if (mWaveHelper!=null){
            mWaveHelper.cancel();
        }
    }


}
