package http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cs.Tools.Utils;
import com.cs.bean.SettingInfo;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * 网络变化提醒：网络断开、切到 WiFi 或切到移动网络时弹出提示，只在设置里的网络提醒开着时(SettingInfo.wlti 1)。
 * MainActivity registers one for CONNECTIVITY_ACTION and NetworkService another while the switch is
 * on; both see the same broadcast, so each change is reminded of once.
 */
public class NetWorkBroadcast extends BroadcastReceiver {
    /** The network last seen by any receiver: -1 none, else its ConnectivityManager type. */
    private static int last = -2;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        int state = info == null || !info.isConnected() ? -1 : info.getType();
        boolean changed = state != last;
        last = state;
        SettingInfo setting = Utils.getSettingBean();
        if (!changed || setting == null || setting.wlti != 1) {
            return;
        }
        if (state == -1) {
            ToastUtil.showToast("网络已断开，请检查网络设置");
        } else if (state == ConnectivityManager.TYPE_WIFI) {
            ToastUtil.showToast("当前使用WiFi网络");
        } else {
            ToastUtil.showToast("当前使用移动网络，请注意流量消耗");
        }
    }
}
