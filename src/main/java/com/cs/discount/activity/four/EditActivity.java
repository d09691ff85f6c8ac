/*
 * Shows and edits the logged-in user's profile. initView binds the views and asks the server
 * whether to show the real-name row. Each onResume reloads the user, fills the labels and avatar,
 * then fetches user info that `handler` turns into a masked payment-account label. A tap on the
 * avatar creates mLqrPhotoSelectUtils and opens a popup. itemsOnClick, onRequestPermissionsResult
 * and onActivityResult all drive that helper, so they need that tap first; its onFinish rounds,
 * saves and uploads the picture. Logout clears the stored UserInfo rows and broadcasts a
 * RefreshEventBean.
 */
package com.cs.discount.activity.four;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.FileUtils;
import com.cs.Tools.GlideRoundImage;
import com.cs.Tools.LQRPhotoSelectUtils;
import com.cs.Tools.Utils;
import com.cs.bean.RefreshEventBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.BindPhoneActivity;
import com.cs.discount.activity.BindedPhoneActivity;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.MillionDialog;
import com.cs.discount.view.PopupWindow_Paizhao;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import http.HttpCom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.util.IOUtil;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

//编辑页面
public class EditActivity extends BaseFragmentActivity {

    private static int RES_1 = 1;
    private static int RES_2 = 2;
    private static int RES_3 = 3;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.touxiang)
    RelativeLayout touxiang;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.XG_nickname)
    RelativeLayout XGNickname;
    @BindView(R.id.renzheng_state)
    TextView tvState;
    @BindView(R.id.account)
    TextView tvAccount;
    @BindView(R.id.XG_password)
    RelativeLayout XGPassword;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.XG_shouhuo)
    RelativeLayout XGshouhuo;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.renzheng_lay)
    RelativeLayout renzheng;
    @BindView(R.id.renzheng_state1)
    TextView renzhengState1;
    @BindView(R.id.cc1)
    ImageView imgzfb;
    @BindView(R.id.bangding_pay)
    RelativeLayout bangdingPay;
    @BindView(R.id.xingbie_lay)
    RelativeLayout xingbieLay;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;

    /**
     * Every saved avatar goes to this single name in the icon directory, so each save overwrites
     * the previous file before the upload reads it back.
     */
    private String IMAGE_FILE_NAME = "mctx.jpg" ;
    /**
     * Set in initView and cleared in onDestroy only while it still points at the same instance.
     */
    public static EditActivity activity;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private Uri mOutputUri;
    private File file;
    private File mInputFile;
    private File mOutputFile;
    private boolean isNull=false;
    private PopupWindow_Paizhao menuWindow;
    private String imgPath=Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+String.valueOf(System.currentTimeMillis()) +".jpg";
    /**
     * Cached copy of the stored user, refreshed in initView and again on every onResume so changes
     * made in the screens opened from here show up on return.
     */
    private UserInfo loginUser;
    private boolean isBindPhone = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        // Publishes this instance through the static field; onDestroy undoes it.
        activity = this;
        Utils.initActionBarPosition(this, tou);
        title.setText("编辑资料");
        back.setVisibility(View.VISIBLE);
        loginUser = Utils.getLoginUser();
        // Fires the real-name request now; its reply lands in isOpenRealNameHandler on what == 1
        // and decides the visibility of the renzheng row.
        isOpenReal();
    }

    /**
     * One handler for every clickable row; each case either opens another screen, starts the
     * avatar flow, asks for logout, or closes this screen.
     */
    @OnClick({R.id.XG_password,R.id.back,R.id.touxiang,R.id.tuichu,R.id.renzheng_lay,R.id.bangding_pay,R.id.XG_shouhuo,
            R.id.XG_nickname,R.id.xingbie_lay,R.id.rl_bind_phone})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_bind_phone://绑定手机号码
                // Uses loginUser as loaded by the last onResume: a non-empty phone opens
                // BindedPhoneActivity, an empty or null one opens BindPhoneActivity.
                if(!TextUtils.isEmpty(loginUser.phone)){
                    startActivity(new Intent(EditActivity.this, BindedPhoneActivity.class));
                }else{
                    startActivity(new Intent(EditActivity.this, BindPhoneActivity.class));
                }
                break;
            case R.id.XG_nickname://修改昵称
                startActivity(new Intent(EditActivity.this,ModifyNickName.class));
                break;
            case R.id.XG_shouhuo:
                startActivity(new Intent(EditActivity.this,ShouHuoActivity.class));
                break;
            case R.id.XG_password://修改密码
                startActivity(new Intent(EditActivity.this,ModifyPassWord.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.touxiang://拍照
                // A new helper replaces the old one on every avatar tap. The popup's item handler,
                // the permission callback and onActivityResult all call whichever helper was
                // created last.
                mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(EditActivity.this, new LQRPhotoSelectUtils.PhotoSelectListener() {
                    @Override
                    public void onFinish(File outputFile, Uri outputUri) {
                        Log.e("图片路径：", outputUri.toString());
                        Log.e("图片文件路径：", outputFile.getAbsolutePath());

                        // The stream is closed in finally, so it is released even if decoding
                        // throws. A missing file only prints the trace, and the avatar stays
                        // unchanged.
                        try {
                            FileInputStream in = new FileInputStream(outputFile);
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(in);
                            } finally {
                                IOUtil.closeQuietly(in);
                            }
                            // The rounded copy is shown at once as the background, then written to
                            // disk by Savetolocal, which uploads it after a successful write.
                            Bitmap roundBitmap = toRoundBitmap(bitmap);
                            icon.setBackground(new BitmapDrawable(roundBitmap));
                            Savetolocal(roundBitmap);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
                // Must come after the helper is built above, because itemsOnClick calls takePhoto
                // or selectPhoto on mLqrPhotoSelectUtils.
                menuWindow = new PopupWindow_Paizhao (EditActivity.this, itemsOnClick);
                menuWindow.showAtLocation((View) findViewById(R.id.my), Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tuichu://退出登录
                SignoutLoading();
                break;
            case R.id.xingbie_lay:
                startActivity(new Intent(EditActivity.this,ModifySexActivity.class));
                break;
            case R.id.renzheng_lay:
                 //跳实名认证页面
                startActivity(new Intent(EditActivity.this,RenZhengActivity.class));
                break;
            case R.id.bangding_pay://绑定支付
                //支付宝未被绑定可以点击进入
                if(renzhengState1.getText().toString().equals("未绑定")){
                    startActivity(new Intent(EditActivity.this,BandPayActivity.class));
                }
                break;

        }

    }
    //将图片绘制为圆形头像
    public Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side = width < height ? width : height;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final RectF rectF = new RectF(0, 0, side, side);
        // Integer division happens before the float conversion, so an odd side such as 301 gives a
        // radius of 150.
        float roundPx = side / 2;
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);
        return output;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginUser = Utils.getLoginUser();
        // Only 0 and 1 are mapped; any other value leaves the label as it was.
        switch (loginUser.sex){
            case 0:
            xingbie.setText("男");
            break;
            case 1:
                xingbie.setText("女");
                break;
        }
        // States 2 and 3 also switch the text to grey. The colour is never switched back, so it
        // stays grey if a later resume shows 0 or 1.
        switch (loginUser.age_status){
            case 0:
                tvState.setText("未认证");
                break;
            case 1:
                tvState.setText("未通过");
                break;
            case 2:
                tvState.setText("已认证");
                tvState.setTextColor((ContextCompat.getColor(x.app(),R.color.gray_dark)));
                break;
            case 3:
                tvState.setText("未成年");
                tvState.setTextColor((ContextCompat.getColor(x.app(),R.color.gray_dark)));
                break;
        }
        tvAccount.setText(loginUser.account);
        nickname.setText(loginUser.nickname);
        // With a stored avatar URL, Glide loads it rounded, with a placeholder and error image
        // chosen by sex. Without one, the default head is set directly. In both branches any sex
        // other than 0 gets the women's image.
        if (!TextUtils.isEmpty(loginUser.tou)) {
            if(loginUser.sex==0){
                Glide.with(x.app()).load(loginUser.tou).transform(new GlideRoundImage(x.app())).error(R.drawable.head_men).placeholder(R.drawable.head_men).into(icon);
            }else {
                Glide.with(x.app()).load(loginUser.tou).transform(new GlideRoundImage(x.app())).error(R.drawable.head_women).placeholder(R.drawable.head_women).into(icon);
            }
        } else {

            if (loginUser.sex == 0){
                icon.setImageDrawable(getResources().getDrawable(R.drawable.head_men));
            }else {
                icon.setImageDrawable(getResources().getDrawable(R.drawable.head_women));
            }
        }
        // The phone label doubles as a call to action when no number is stored.
        if(!TextUtils.isEmpty(loginUser.phone)){
            tvPhone.setText(loginUser.phone);
        }else{
            tvPhone.setText("去绑定");
        }

        //获取用户的信息
        HashMap<String,String> maps=new HashMap<>();
        maps.put("token",loginUser.token);
        HttpCom.POST(handler,"https://api.example/app.php/user/get_user_info",maps,false);
    }

    //获取支付宝信息
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                try {
                    JSONObject object=new JSONObject(msg.obj.toString());
                    int code=object.getInt("code");
                    String msgss=object.getString("msg");
                    if(code==200){
                        JSONObject jsonObject=object.getJSONObject("data");
                        String zhifuname=jsonObject.getString("alipay");
                        String Realname=jsonObject.getString("alipay_real_name");
                        if(zhifuname.equals("")){
                            imgzfb.setVisibility(View.VISIBLE);
                            renzhengState1.setText("未绑定");
                        }else{

                            // INVISIBLE rather than GONE keeps the row's layout unchanged when the
                            // arrow is hidden.
                            imgzfb.setVisibility(View.INVISIBLE);
                            if (zhifuname.contains("@")){
                                String t1=zhifuname.substring(0,3);
                                int zftag=zhifuname.indexOf("@");
                                String t2 = zhifuname.substring(zftag, zhifuname.length());
                                String realname=Realname.substring(0,1);
                                renzhengState1.setText(t1+"****"+t2+","+realname+"**");

                            }else{
                                String t1=zhifuname.substring(0,3);
                                int zftag=zhifuname.length()-4;
                                String t2 = zhifuname.substring(zftag, zhifuname.length());
                                String realname=Realname.substring(0,1);
                                renzhengState1.setText(t1+"****"+t2+","+realname+"**");
                            }

                        }

                    }else{
                        Utils.TS(msgss);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("解析绑定支付宝是否绑定失败",e.toString());
                }


            }
        }
    };

    /**
     * Reply to the request made by isOpenReal. Whatever status it carries, a parsable reply makes
     * the renzheng row visible. A JSON error leaves the row at its layout default.
     */
    @SuppressLint("HandlerLeak")
    Handler isOpenRealNameHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    try {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        String status = object.optString("status");
                        if("1".equals(status)){

                        }else{
                        }
                        renzheng.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    break;
            }
        }
    };

    private void isOpenReal() {
        // Passes null parameters, so nothing user-specific is sent with this request.
        HttpCom.POST(isOpenRealNameHandler, "http://api.example/app.php/user/get_tool_age", null, false);
    }

    //点击退出, 这里需要验证用户一道真的要退出吗？
    private void SignoutLoading() {
        final MillionDialog millionDialog = new MillionDialog(this, R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                //清空数据库
                DbManager db = DbUtils.getDB();
                try {
                    db.delete(UserInfo.class);
                    RefreshEventBean refreshEventBean = new RefreshEventBean();

                    refreshEventBean.what = 2;
                    refreshEventBean.msg = "退出登录";
                    EventBus.getDefault().post(refreshEventBean);
                    EditActivity.this.finish();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        millionDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance that has already replaced the static reference from
        // being cleared when an older one is destroyed.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the helper so it can finish a camera or gallery request and
        // call the onFinish listener set up in onClick.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data); // 一般写在 Activity#onActivityResult() 方法中
    }


    /**
     * Writes the bitmap as a PNG; the quality value is ignored for that lossless format. The
     * stream is closed in finally even if compress throws. Upload runs only after the write
     * succeeds; an IOException logs the failure and skips the upload.
     */
    private void Savetolocal(Bitmap bp) {
        try {
            //保存bitmap到本地
            String savePath = FileUtils.getIconDir().getAbsolutePath();
            File filePic = new File(savePath, IMAGE_FILE_NAME);
            filePic.createNewFile();
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                bp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Log.e("保存头像","成功");
            // Rebuilds the same path as filePic, so Upload reads back exactly the file just
            // written.
            Upload(savePath+"/"+IMAGE_FILE_NAME);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("保存头像","失败");
        }
    }
     //上传头像
    private void Upload(String path){
        final File files=new File(path);
        if (files.exists()){
            RequestParams params=new RequestParams( "http://api.example/app.php/Files/upload_head");
            params.setMultipart(true);
            params.addBodyParameter("head_img", files);
            params.addQueryStringParameter("token",Utils.getLoginUser().token);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("上传头像返回的数据",result);
                    try{
                        JSONObject object=new JSONObject(result);
                        int code=object.getInt("code");
                        // Reloads the user from the store rather than using the activity's cached
                        // copy, so saveOrUpdate writes over the current record.
                        UserInfo loginUser = Utils.getLoginUser();
                        if(code==200){
                            String path=object.getString("data");
                            DbManager db = DbUtils.getDB();
                            loginUser.tou=path;
                            db.saveOrUpdate(loginUser);
                            Glide.with(x.app()).load(loginUser.tou).transform(new GlideRoundImage(x.app())).into(icon);
                            ToastUtils.showShortToast("头像上传成功");
                        }else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(code));
                            if (loginUser.tou!=null){
                                Glide.with(x.app()).load(loginUser.tou).transform(new GlideRoundImage(x.app())).into(icon);
                            }else {
                                icon.setBackgroundResource(R.mipmap.tou);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Log.e("上传头像出错",e.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("上传头像出错",ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinished() {
                }
            });
        }else{
            ToastUtil.showToast("上传错误文件不存在");
        }
    }

    /**
     * Closes the popup first, then picks the source. On Android M and later, the camera path needs
     * both CAMERA and write-storage permission and otherwise asks with code 2. Below M it calls
     * takePhoto without any check. The gallery path checks write-storage on every version and
     * otherwise asks with code 1. A granted request is picked up again in
     * onRequestPermissionsResult.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            // These local codes must match the case labels in onRequestPermissionsResult.
            int PermissionCode_WriteExternStorage = 1 ;
            int PermissionCode = 2 ;
            int curPermission = ContextCompat.checkSelfPermission(EditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            switch (v.getId()) {
                case R.id.paizhao:
                    //调用单个相机
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //Android 6::动态注册危险权限(Activity 中执行此方法),开启了相机权限
                        if (curPermission != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(EditActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionCode);
                        } else {
                            mLqrPhotoSelectUtils.takePhoto();
                        }
                    } else {
                        //调用系统相机,并保存相片
                        mLqrPhotoSelectUtils.takePhoto();
                    }
                    break;
                case R.id.xiangce:
                    //打开本地相册
                    if (curPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionCode_WriteExternStorage);
                    } else {
                        mLqrPhotoSelectUtils.selectPhoto();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Gallery request. Only grantResults[0] is checked, which here is the
            // READ_EXTERNAL_STORAGE entry.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLqrPhotoSelectUtils.selectPhoto();
                } else {
                    ToastUtil.showToast("没有权限无法打开相册");
                }
                break;
            // Camera request. Again only the first result counts, which here is the CAMERA entry
            // of the three requested.
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLqrPhotoSelectUtils.takePhoto();
                } else {
                    ToastUtil.showToast("没有权限无法设置头像");
                }
                break;
        }
    }

}
