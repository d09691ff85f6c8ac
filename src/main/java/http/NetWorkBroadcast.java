package http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mc.developmentkit.utils.ToastUtil;

/**
 * 网络变化提醒：网络断开、切到 WiFi 或切到移动网络时弹出提示。
 * Registered for CONNECTIVITY_ACTION by NetworkService while the reminder setting is on.
 */
public class NetWorkBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtil.showToast("网络已断开，请检查网络设置");
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            ToastUtil.showToast("当前使用WiFi网络");
        } else {
            ToastUtil.showToast("当前使用移动网络，请注意流量消耗");
        }
    }
}
