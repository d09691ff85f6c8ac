/*
 * Settings screen. It binds its views with ButterKnife, sizes a wave header once before the first
 * draw, loads three switch states from stored settings and shows the cache size. At startup it
 * posts to the about-us endpoint: handler parses the reply into updateState and the version-row
 * text, while bhandler parses the same reply to build a share payload. Tapping the version row
 * either installs the saved APK or downloads it on a one-thread executor. zhong and updateState
 * are shared between the click handler and the download callbacks.
 */
package com.cs.discount.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.CleanMessageUtil;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.bean.AboutUsBean;
import com.cs.bean.SettingInfo;
import com.cs.bean.ShareInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.AboutUsActivity;
import com.cs.discount.activity.four.ShareActivity;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.CheckedChangeLis;
import com.cs.discount.view.MillionDialog;
import com.cs.discount.view.SwitchButton;
import com.cs.discount.view.WaveHelper;
import com.cs.discount.view.WaveView;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.io.File;
import java.util.concurrent.Executor;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 设置界面
 */
public class SetActivity extends BaseFragmentActivity {

	private final String TAG = "SetActivity";
	@BindView(R.id.back)
	RelativeLayout back;
	@BindView(R.id.toubu)
	RelativeLayout toubu;
	@BindView(R.id.tou)
	ImageView tou;
	@BindView(R.id.version)
	RelativeLayout version;
	@BindView(R.id.zhazha)
	TextView zhazha;
	@BindView(R.id.setting)
	TextView setting;
	@BindView(R.id.about_us)
	RelativeLayout aboutUs;
	@BindView(R.id.qingli)
	RelativeLayout qingli;
	@BindView(R.id.tuichu)
	RelativeLayout tuichu;
	@BindView(R.id.wangluo)
	SwitchButton wangluo;
	@BindView(R.id.delete)
	SwitchButton delete;
	@BindView(R.id.anzhuang)
	SwitchButton anzhuang;
	@BindView(R.id.share)
	RelativeLayout share;
	@BindView(R.id.banben)
	TextView banben;
	@BindView(R.id.wave)
	WaveView wave;

	/**
	 * 波浪视图的高度只在首次绘制前按头部高度设置一次
	 */
	private boolean hasMeasured = false;
	/**
	 * Drives the wave animation; onResume starts it after a one-second delay and onDestroy cancels
	 * it.
	 */
	private WaveHelper mWaveHelper;
	// 记录自己获取的版本号和服务器更新的版本号对比的结果
	private int updateState;
	/**
	 * Badge shown instead of the version text when an update has no stored installer yet, or after
	 * a download fails.
	 */
	@BindView(R.id.news)
	ImageView news;
	// 当前是否未在下载中
	private boolean zhong = true;

	@Override
	public void initView() {
		setContentView(R.layout.activity_setting);
		ButterKnife.bind(this);
		Utils.initActionBarPosition(this, tou);
		// Sizing waits for the pre-draw pass because the header has been measured by then.
		// hasMeasured limits the work to the first pass, and returning true lets every draw go
		// ahead.
		toubu.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					// 按头部的高度设置波浪视图的高度
					@Override
					public boolean onPreDraw() {
						if (!hasMeasured) {
							int height = toubu.getMeasuredHeight();
							ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
							Log.e("toubu的高", "" + height);
							layoutParams.height = height;
							wave.setLayoutParams(layoutParams);
							wave.setBorder(0, 0);
							hasMeasured = true;
						}
						return true;
					}
				});
		setting.setText("设置");
		mWaveHelper = new WaveHelper(wave);
		initData();
	}

	private void initData() {
		// The reply arrives on handler. Until it does, updateState stays 0, so the version row
		// ignores taps.
		HttpCom.POST(handler, "https://app.example/app.php/Base/about_us", null,false);
		// One listener instance handles all three switches.
		CheckedChangeLis com = new CheckedChangeLis(this);
		wangluo.setOnCheckedChangeListener(com);
		delete.setOnCheckedChangeListener(com);
		anzhuang.setOnCheckedChangeListener(com);
		SettingInfo setting = Utils.getSettingBean();
		if (setting != null) {
			Display(setting);
		} else {
			ToastUtil.showToast("settingBean为空");
		}
		qingli();
	}

	/**
	 * 获取缓存 -- 清理功能
	 */
	public void qingli() {
		// Any failure while measuring the cache is only logged, and zhazha keeps its previous
		// text.
		try {
			String totalCacheSize = CleanMessageUtil.getTotalCacheSize(x.app());
			zhazha.setText(totalCacheSize);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取缓存异常", e.toString());
		}
	}

	private void Display(SettingInfo setting) {
		// Each stored flag maps 1 to checked and any other value to unchecked.
		if (setting.tan == 1) {
			anzhuang.setChecked(true);
		} else {
			anzhuang.setChecked(false);
		}
		if (setting.delete == 1) {
			delete.setChecked(true);
		} else {
			delete.setChecked(false);
		}
		if (setting.wlti == 1) {
			wangluo.setChecked(true);
		} else {
			wangluo.setChecked(false);
		}
	}

	private AboutUsBean aboutUsBean;
	private AboutUs about;

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				try {
					Log.e(TAG,"刚进来请求关于我们返回的数据"+msg.obj.toString());
					aboutUsBean = new Gson().fromJson(msg.obj.toString(),
							AboutUsBean.class);
					about = new AboutUs();
					// Only code 200 fills AboutUs; any other code is turned into toast text by
					// ErrorCodeUtils.
					if (aboutUsBean.getCode() == 200) {
						about.iconUrl = aboutUsBean.getData().getAbout_ico();
						about.appname = aboutUsBean.getData().getApp_name();
						about.gongzhonghao = aboutUsBean.getData()
								.getWeixin();
						about.guanwang = aboutUsBean.getData().getNetwork();
						about.kefuQQ = aboutUsBean.getData().getQq();
						about.wanjiaqun = aboutUsBean.getData().getQq_group();
						about.wanjiaqunkey = aboutUsBean.getData()
								.getQq_group_key();
						about.version_name = aboutUsBean.getData()
								.getVersion_name();
						about.version_hao = aboutUsBean.getData()
								.getVersion();
						about.versionUrl = aboutUsBean.getData()
								.getApp_download();
						// 获取当前版本号和服务器更新的版本号进行对比，需要的判断
						updateState = Utils.verison_update(about.version_hao,
								about.versionUrl);
						// Values 2 to 4 only set a message. Value 1 goes on to check for a stored
						// installer, and any other value leaves the row unchanged.
						switch (updateState) {
						case 1:
							// This is the same fixed installer path that StartDown writes and that
							// the install branch of onClick reads.
							File apk = Utils.getApkFile(String.valueOf(1));
							PackageInfo apkInfo = apk.exists() ? getPackageManager()
									.getPackageArchiveInfo(apk.getAbsolutePath(), 0) : null;
							// An older stored APK is removed. For example, a saved file with
							// versionCode 5 and a server version "6" gives 5 < 6.0, so the file is
							// deleted and the news badge is shown instead of 安装.
							if (apkInfo != null && apkInfo.versionCode < Float.parseFloat(about.version_hao)) {
								apk.delete();
							}
							if (apk.exists()) {
								banben.setText("安装");
							} else {
								news.setVisibility(View.VISIBLE);
								banben.setVisibility(View.GONE);
							}
							break;
						case 2:
							banben.setText("已经是最新版本");
							break;
						case 3:
							banben.setText("后台版本号格式填写有误");
							break;
						case 4:
							banben.setText("服务端版本小于本地版本");
							break;
						}

					} else {
						ToastUtils.showShortToast(ErrorCodeUtils
								.getErrorCode(aboutUsBean.getCode()));
					}
				} catch (Exception e) {
					Log.e(TAG+"刚进来请求关于我们异常:",e.toString());
				}
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler bhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				try {
					aboutUsBean = new Gson().fromJson(msg.obj.toString(),
							AboutUsBean.class);
					about = new AboutUs();
					if (aboutUsBean.getCode() == 200) {
						about.iconUrl = aboutUsBean.getData().getAbout_ico();
						about.appname = aboutUsBean.getData().getApp_name();
						about.gongzhonghao = aboutUsBean.getData()
								.getWeixin();
						about.guanwang = aboutUsBean.getData().getNetwork();
						about.kefuQQ = aboutUsBean.getData().getQq();
						about.wanjiaqun = aboutUsBean.getData().getQq_group();
						about.wanjiaqunkey = aboutUsBean.getData()
								.getQq_group_key();
						about.version_name = aboutUsBean.getData()
								.getVersion_name();
						about.version_hao = aboutUsBean.getData()
								.getVersion();
						about.versionUrl = aboutUsBean.getData()
								.getApp_download();

						// 组装需要分享的内容
						ShareInfo shareInfo = new ShareInfo();
						shareInfo.logoUrl = about.iconUrl;
						shareInfo.shareUrl = about.guanwang;
						shareInfo.text = about.appname;
						shareInfo.title = about.appname;
						Intent intent = new Intent(SetActivity.this,
								ShareActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("shareInfo", shareInfo);
						intent.putExtras(bundle);
						intent.putExtra("name", 1);
						startActivity(intent);

					} else {
						ToastUtils.showShortToast(ErrorCodeUtils
								.getErrorCode(aboutUsBean.getCode()));
					}
				} catch (Exception e) {
					ToastUtils.showShortToast("数据异常");
					Log.e(TAG+"获取分享内容异常：", msg.obj.toString());
				}
				break;
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, while onDestroy is the only place the helper is cancelled.
		wave.postDelayed(new Runnable() {
			@Override
			public void run() {

				mWaveHelper.start();
			}
		}, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWaveHelper != null)
			mWaveHelper.cancel();
	}

	/**
	 * ButterKnife routes these six ids here. The version branch acts only when updateState is 1,
	 * about has been parsed and no download is pending (zhong is true).
	 */
	@OnClick({ R.id.back, R.id.version, R.id.about_us, R.id.tuichu,
			R.id.qingli, R.id.share })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:// 返回
			finish();
			break;
		case R.id.about_us:
			startActivity(new Intent(this, AboutUsActivity.class));// 进入关于我们页面
			break;
		case R.id.qingli:// 清理垃圾的弹窗
			Clear();
			break;
		case R.id.share:// 分享
			Share();
			break;
		case R.id.tuichu:// 退出登录
			SignoutLoading();
			break;
		case R.id.version:// 首先需要判断你是否需要下载
			if (updateState == 1) {
				if (about != null) {
					if (zhong) {
						// The row text doubles as state: 安装 means a downloaded APK is ready, so it
						// is installed instead of being downloaded again.
						if ("安装".equals(banben.getText().toString())) {
							File file = Utils.getApkFile(String.valueOf(1));
							Utils.installApp(Utils.getContext(), file);
						} else {
							if (about.versionUrl != null&& !"".equals(about.versionUrl)) {
								// 通过link直接下载
								StartDown(about.versionUrl);
							} else {
								ToastUtil.showToast("下载链接为空");
							}
						}
					}
				}
			}
			break;
		}
	}

	/**
	 * 清理【清理所有缓存】弹窗
	 */
	private void Clear() {
		// The displayed size text is compared with "0K" to decide that there is nothing to clear;
		// any other text opens the confirmation dialog.
		if ("0K".equals(zhazha.getText().toString())) {
			ToastUtil.showToast("暂无缓存垃圾");
		} else {
			final MillionDialog dialog = new MillionDialog(SetActivity.this,R.style.MillionDialogStyle);
			dialog.setTitle("确认清除缓存");
			dialog.setContext("您确认清除所有缓存吗？");
			dialog.setOkListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// 通过工具类直接清理
					CleanMessageUtil.clearAllCache(x.app());
					// Reads the cache size again so the label shows the state after clearing.
					qingli();
				}
			});
			dialog.show();
		}
	}

	/**
	 * 退出登录弹窗
	 */
	private void SignoutLoading() {
		final MillionDialog dialog = new MillionDialog(SetActivity.this,R.style.MillionDialogStyle);
		dialog.setTitle("退出登录");
		dialog.setContext("您确认退出当前账号吗？");
		dialog.setOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				ToastUtil.showToast("退出");
			}
		});
		dialog.show();
	}

	/**
	 * 分享
	 */

	private void Share() {
		// Sends the same request as at startup, but the reply goes to bhandler, which opens the
		// share screen.
		HttpCom.POST(bhandler, "https://app.example/app.php/Base/about_us", null,false);
	}

	/**
	 * 下载
	 * @param versionUrl
	 *            下载链接
	 */
	protected void StartDown(final String versionUrl) {
		RequestParams requestParams = new RequestParams(versionUrl);
		// With auto-resume, a partial file at the save path is continued rather than restarted.
		requestParams.setAutoResume(true);// 设置下载中断后是否自动续传
		requestParams.setAutoRename(false);// 设置是否在下载是自动为文件命名
		requestParams.setCancelFast(true); // 允许取消正在下载的任务
		// exec runs one task at a time, so later downloads queue behind the current one.
		requestParams.setExecutor(exec); // 自定义线程池
		requestParams.setSaveFilePath(Utils.getApkFile(String.valueOf(1)).getAbsolutePath());
		x.http().get(requestParams,
				new Callback.ProgressCallback<File>() {

					@Override
					public void onStarted() {
						banben.setText("0%");
					}

					@Override
					public void onSuccess(File apkFile) {
						File file = Utils.getApkFile(String.valueOf(1));
						Utils.installApp(Utils.getContext(), file);
						banben.setText("安装");
						zhong = true;
					}

					@Override
					public void onError(Throwable e, boolean isOnCallback) {
						ToastUtil.showToast("更新失败");
						news.setVisibility(View.VISIBLE);
						banben.setVisibility(View.GONE);
						Log.e("更新失败原因", e.toString());
						zhong = true;
					}

					@Override
					public void onCancelled(
							Callback.CancelledException cancelledException) {

					}

					@Override
					public void onFinished() {

					}

					@Override
					public void onWaiting() {
						// Setting zhong false blocks further taps on the version row until
						// onSuccess or onError sets it back to true.
						zhong = false;
						news.setVisibility(View.GONE);
						banben.setVisibility(View.VISIBLE);
						banben.setText("等待");
					}

					@Override
					public void onLoading(long total, long current,
							boolean isDownloading) {
						// 在 UI 设置当前进度
						int f = (int) (current * 100.0f / total + 0.5f);
						String string = f + "%";
						banben.setText(string);
					}
				});
	}

	/**
	 * Static, so every SetActivity instance shares the same one-thread download queue.
	 */
	private static final Executor exec = new PriorityExecutor(1, true);
}
