/*
 * Update dialog whose single button keeps its state in its text: 立即更新 starts a download, the
 * callbacks show 等待 and a percentage, and 安装 appears after success. The downloading flag blocks
 * taps while a request runs and is cleared in onFinished, which the library calls at the end of
 * each request. The stored row is read once in the constructor, so a row saved later is not seen
 * by an already built dialog.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.discount.R;
import com.mc.developmentkit.utils.ToastUtil;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * description：版本更新弹框. Shows the new version's introduction from the AboutUs row (id 2) that
 * MainActivity saved before showing it; "立即更新" downloads versionUrl to Utils.getApkFile("1"),
 * showing the progress on the button, and installs it. Once downloaded the button installs again.
 */
public class VersionDialog extends Dialog {

    private final TextView ok;
    private AboutUs about;
    // 是否正在下载
    private boolean downloading;

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_million);
        try {
            // A read failure or a missing row leaves about null; the message is then empty and
            // tapping the button only shows the empty-link toast.
            about = DbUtils.getDB().findById(AboutUs.class, 2);
        } catch (DbException e) {
            Log.e("VersionDialog", "读取版本信息失败" + e.toString());
        }
        ((TextView) findViewById(R.id.title)).setText("发现新版本");
        ((TextView) findViewById(R.id.context)).setText(about != null && about.appmsg != null ? about.appmsg : "");
        // With cancel hidden, the back key is the only way out, since a Dialog is cancelable by
        // default.
        findViewById(R.id.cancel).setVisibility(View.GONE);
        ok = (TextView) findViewById(R.id.ok);
        ok.setText("立即更新");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloading) {
                    return;
                }
                // 安装 is set only in onSuccess, so this branch installs again the file already
                // saved at the fixed path.
                if ("安装".equals(ok.getText().toString())) {
                    Utils.installApp(getContext(), Utils.getApkFile(String.valueOf(1)));
                } else if (about != null && !TextUtils.isEmpty(about.versionUrl)) {
                    startDown(about.versionUrl);
                } else {
                    ToastUtil.showToast("下载链接为空");
                }
            }
        });
    }

    private void startDown(String versionUrl) {
        downloading = true;
        RequestParams requestParams = new RequestParams(versionUrl);
        // Auto-resume continues a partial file at that path, and with auto-rename off the file
        // keeps the name Utils.getApkFile returns, which the install branch relies on.
        requestParams.setAutoResume(true);
        requestParams.setAutoRename(false);
        requestParams.setSaveFilePath(Utils.getApkFile(String.valueOf(1)).getAbsolutePath());
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
                ok.setText("等待");
            }

            @Override
            public void onStarted() {
                ok.setText("0%");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                if (total > 0) {
                    // Rounds to the nearest percent: 1,234,567 of 4,000,000 gives 30.86 + 0.5 =
                    // 31.36, shown as 31%; a total of 0 or less leaves the previous text.
                    ok.setText((int) (current * 100.0f / total + 0.5f) + "%");
                }
            }

            @Override
            public void onSuccess(File apkFile) {
                ok.setText("安装");
                // The 安装 text set just before lets the user start the installer again if it is
                // closed.
                Utils.installApp(getContext(), apkFile);
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                ToastUtil.showToast("更新失败");
                // Restoring the text lets the next tap start a new download.
                ok.setText("立即更新");
                Log.e("更新失败原因", e.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                ok.setText("立即更新");
            }

            @Override
            public void onFinished() {
                // Cleared only here, so a request that never finishes keeps every tap ignored.
                downloading = false;
            }
        });
    }
}
