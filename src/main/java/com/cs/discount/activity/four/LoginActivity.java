/*
 * Runs the login screen. initView binds the views, sizes a wave animation to the header, loads
 * saved accounts from the local database, prefills the last one and registers with EventBus.
 * Tapping login checks the fields and posts them over HTTP. The Handler takes the reply on the
 * main thread and stores the user and token. On code 200 it records the account, broadcasts a
 * refresh event and finishes with RESULT_OK. SaveAccount rewrites the stored rows so the ids run
 * upward from 1 with the most recent login last, and setText reacts to EventBusAccountsBean
 * events.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.DbUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AccountBean;
import com.cs.bean.EventBusAccountsBean;
import com.cs.bean.RefreshEventBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.filter.Constant;
import com.cs.discount.oldFragment.PreferenceUtil;
import com.cs.discount.oldFragment.YFragment2;
import com.cs.discount.view.ChuliDialog;
import com.cs.discount.view.PopupWindow_account;
import com.cs.discount.view.WaveHelper;
import com.cs.discount.view.WaveView;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class LoginActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.hao_delete)
    ImageView haoDelete;
    @BindView(R.id.pass_delete)
    ImageView passDelete;
    @BindView(R.id.te_login)
    TextView teLogin;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.lebazhuce)
    TextView lebazhuce;
    @BindView(R.id.ed_hao)
    EditText edHao;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.btn_xiala)
    ImageView btnXiala;
    @BindView(R.id.layput_login)
    LinearLayout layputLogin;
    private int offsetX;
    private int offsetY;
    private WaveHelper mWaveHelper;
    private String hao;
    private String pass;
    private DbManager db;
    /**
     * Saved accounts as read from the database. The list is read again before the drop-down opens,
     * so logins saved since initView appear in it.
     */
    private List<AccountBean> accounts;
    private PopupWindow_account popupWindow_account;

    /**
     * Makes the pre-draw sizing run only once, because the listener stays attached and is called
     * before every frame.
     */
    private boolean hasMeasured = false;
    /**
     * Progress dialog shown while the login request is in flight. The Handler dismisses it on both
     * the reply path and the network-error path.
     */
    private ChuliDialog chuliDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_sy);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // The header's height is only known after layout, so the wave's height is copied from it
        // in a pre-draw callback rather than here.
        toubu.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams lp = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    lp.height = height;
                    wave.setLayoutParams(lp);

                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                // Returning true lets drawing go ahead; the changed layout params cause another
                // layout pass.
                return true;
            }
        });

        // Read before initdata, which prefills the account field from this list.
        accounts = getAccount();

        setting.setText("用户登录");
        mWaveHelper = new WaveHelper(wave);
        chuliDialog = new ChuliDialog(LoginActivity.this, R.style.MillionDialogStyle);

        initdata();

        // The check is needed because EventBus throws if an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initdata() {

        // Each watcher toggles the matching clear icon, so the icon shows only while its field has
        // text.
        edHao.addTextChangedListener(new TextChang());
        edPass.addTextChangedListener(new TextChang2());

        // Takes the list's last row; SaveAccount gives the most recent login the highest id. The
        // cursor is then moved to the end of the prefilled text.
        if (accounts != null && accounts.size() > 0) {
            edHao.setText(accounts.get(accounts.size() - 1).account);
            edHao.setSelection(edHao.getText().toString().length());
        }
    }

    /**
     * One handler serves every bound click and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.zhuce, R.id.hao_delete, R.id.pass_delete, R.id.te_login, R.id.forget_password, R.id
            .lebazhuce, R.id.btn_xiala})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.hao_delete:
                haoDelete.setVisibility(View.GONE);
                edHao.setText("");
                break;
            case R.id.pass_delete:
                passDelete.setVisibility(View.GONE);
                edPass.setText("");
                break;
            case R.id.te_login:

                Login();

                break;
            case R.id.zhuce:
                startActivity(new Intent(LoginActivity.this, RegisterPhoneActivity.class));
                break;
            case R.id.forget_password:
                startActivity(new Intent(LoginActivity.this, ForgetPassActivity.class));
                break;
            case R.id.lebazhuce:
                startActivity(new Intent(LoginActivity.this, RegisterAccActivity.class));
                break;
            case R.id.btn_xiala:
                // Read again so that accounts saved since the screen opened are included; if none
                // are stored, no popup is shown.
                accounts = getAccount();
                if (accounts == null || accounts.size() == 0) {
                    return;
                }
                popupWindow_account = new PopupWindow_account(LoginActivity.this, accounts);
                popupWindow_account.showAsDropDown(layputLogin);
                break;

        }
    }


    /**
     * Checks in order: account present, account at least 6 characters after trimming, password
     * present, password accepted by Utils.isPassword. It stops with a toast at the first failure;
     * for example "abc12" fails the length check. Only after all four pass does it post the
     * account and password and show the progress dialog. The reply reaches the handler.
     */
    private void Login() {
        hao = edHao.getText().toString();
        pass = edPass.getText().toString();

        if (TextUtils.isEmpty(hao)) {
            ToastUtil.showToast("请输入账号");
            return;
        }
        // The length is measured after trimming, so "  abc  " counts as 3 characters and is
        // rejected.
        if (hao.trim().length() < 6) {
            ToastUtil.showToast("账号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (!Utils.isPassword(pass)) {
            ToastUtil.showToast("密码格式不正确");
            return;
        }

        HashMap<String, String> maps = new HashMap<>();
        maps.put("account", hao);
        maps.put("password", pass);
        HttpCom.POST(handler, "http://game.example/app.php/user/user_login", maps, false);

        chuliDialog.show();
    }


    /**
     * Receives the POST outcome on the main thread: what 1 carries the response body and what 2 a
     * network failure. It is a field initializer, so it exists before Login passes it to HttpCom.
     */
    @SuppressLint("HandlerLeak") Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The body is parsed twice, once for the result code and once for the user. A
                    // parsed user and its token are stored even when the code is not 200.
                    int result = HttpUtils.DNSLogin(msg.obj.toString());
                    UserInfo info = HttpUtils.DNSUser2(msg.obj.toString());
                    if (info != null) {
                        Constant.userInfo = info;
                        // The token is also written to preferences, so it is kept beyond the
                        // in-memory Constant.userInfo.
                        PreferenceUtil.putString("token", Constant.userInfo.token, LoginActivity.this);
                    }
                    if (result == 200) {
                        // On success it marks the user as logged in, records the account and
                        // broadcasts RefreshEventBean with what 1. It then returns RESULT_OK to
                        // the caller and closes.
                        YFragment2.isLogin = true;
                        SaveAccount();
                        RefreshEventBean refreshEventBean = new RefreshEventBean();
                        refreshEventBean.what = 1;
                        refreshEventBean.msg = "用户登录";
                        EventBus.getDefault().post(refreshEventBean);
                        dialogDismiss();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        dialogDismiss();
                        // ErrorCodeUtils turns a code other than 200 into the message shown.
                        ToastUtil.showToast(ErrorCodeUtils.getErrorCode(result));
                    }

                    break;

                default:
                    break;
                case 2:
                    dialogDismiss();
                    Utils.TS("网络异常");
                    break;
            }

        }
    };


    /**
     * Records the account just used, from the fields hao and pass set by Login, so it only makes
     * sense right after a successful Login. Rows are deleted and written back renumbered so that
     * the ids are contiguous from 1 and the account just used has the highest id.
     */
    private void SaveAccount() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            List<AccountBean> list = db.findAll(AccountBean.class);
            // With fewer than five rows, an account already stored is moved to the end and a new
            // one is appended with id size+1. For example, rows 1:a 2:b 3:c with a login as a: a
            // is deleted, b and c are rewritten as 1 and 2, and a is saved as 3.
            if (list == null || list.size() < 5) {
                AccountBean accountBean = new AccountBean();
                if (list == null) {
                    accountBean.id = 1;
                } else {
                    //遍历数据库对比账号 是否已存在   存在的话移到末位
                    for (int i = 0; i < list.size(); i++) {
                        AccountBean bean = list.get(i);
                        if (bean.account.equals(hao)) {
                            // A single matching row is already last, so it is left as is.
                            if (list.size() > 1) {
                                db.delete(bean);
                                List<AccountBean> list1 = db.findAll(AccountBean.class);
                                if (list1 != null) {
                                    // Every row is deleted and rewritten, so the ids close the gap
                                    // left by the removed row.
                                    db.delete(AccountBean.class);
                                    for (int j = 0; j < list1.size(); j++) {
                                        AccountBean bean1 = list1.get(j);
                                        bean1.id = j + 1;
                                        db.saveOrUpdate(bean1);
                                    }
                                    bean.id = list1.size() + 1;
                                    db.saveOrUpdate(bean);
                                }
                            }
                            return;
                        }
                    }

                    accountBean.id = list.size() + 1;

                }
                accountBean.account = hao;
                accountBean.pass = pass;
                db.save(accountBean);
            } else {
                if (list != null) {
                    List<AccountBean> list1 = db.findAll(AccountBean.class);
                    //遍历数据库对比账号 是否已存在   存在的话提升到第五位
                    for (int j = 0; j < list1.size(); j++) {
                        AccountBean bean1 = list1.get(j);
                        if (bean1.account.equals(hao)) {
                            db.delete(bean1);
                            List<AccountBean> list2 = db.findAll(AccountBean.class);
                            if (list2 != null) {
                                db.delete(AccountBean.class);
                                for (int j1 = 0; j1 < list2.size(); j1++) {
                                    AccountBean bean2 = list2.get(j1);
                                    bean2.id = j1 + 1;
                                    db.saveOrUpdate(bean2);
                                }
                                bean1.id = list2.size() + 1;
                                db.saveOrUpdate(bean1);
                            }

                            return;
                        }

                    }

                    // A new account when the list is full: id 1 is dropped, the rest are shifted
                    // down to 1..4, and the new account is saved as 5. For example, 1:a..5:e plus
                    // f gives 1:b 2:c 3:d 4:e 5:f.
                    db.deleteById(AccountBean.class, 1);
                    List<AccountBean> listn = db.findAll(AccountBean.class);
                    for (int i = 0; i < listn.size(); i++) {
                        AccountBean bean = listn.get(i);
                        bean.id = i + 1;
                        db.saveOrUpdate(bean);
                    }

                    AccountBean accountBean = new AccountBean();
                    accountBean.id = 5;
                    accountBean.account = hao;
                    accountBean.pass = pass;
                    db.saveOrUpdate(accountBean);
                }
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns every stored AccountBean and opens the database on first use. It returns null if the
     * query throws, and callers check for both null and empty.
     */
    public List<AccountBean> getAccount() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            List<AccountBean> list = db.findAll(AccountBean.class);
            return list;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Dismisses only when the dialog is showing.
     */
    private void dialogDismiss() {
        if (chuliDialog.isShowing()) {
            chuliDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user who is already logged in closes this screen as soon as it resumes. The wave
        // starts one second later, and onDestroy cancels it.
        if (Utils.getLoginUser() != null) {
            finish();
        }
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
    }

    /**
     * Only afterTextChanged acts: it hides the account clear icon for empty text and shows it
     * otherwise.
     */
    class TextChang implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("".equals(s.toString())) {
                haoDelete.setVisibility(View.GONE);
            } else {
                haoDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same toggle as TextChang, but for the password field's clear icon.
     */
    class TextChang2 implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("".equals(s.toString())) {
                passDelete.setVisibility(View.GONE);
            } else {
                passDelete.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * EventBus callback: what 3 fills the account field from the chosen bean, and what 4 and 5
     * turn the drop-down arrow to 180 and back to 0 degrees. Other values are ignored.
     */
    @Subscribe
    public void setText(EventBusAccountsBean bean) {
        switch (bean.what) {
            case 3:
                edHao.setText(bean.bean.account);
                break;
            case 4:
                btnXiala.setRotation(180);
                break;
            case 5:
                btnXiala.setRotation(0);
                break;
        }

    }

    /**
     * Unregisters so that events stop reaching a destroyed activity, and cancels the wave
     * animation if it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

}
