/*
 * Unbound background service that, on its first start, registers a NetWorkBroadcast receiver for
 * ConnectivityManager.CONNECTIVITY_ACTION and unregisters it in onDestroy. Repeated startService
 * calls reuse the existing receiver because of the null check.
 */
package com.cs.discount.manager;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import http.NetWorkBroadcast;

public class NetworkService extends Service {
    private NetWorkBroadcast netWorkBroadcast;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so only startService and stopService control
        // its lifetime.
        return null;
    }


    public int onStartCommand(Intent intent, int flags, int startId) {
        if (netWorkBroadcast == null) {
            netWorkBroadcast = new NetWorkBroadcast();
            IntentFilter intentFilter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netWorkBroadcast, intentFilter);
        }

    return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(netWorkBroadcast!=null){
            unregisterReceiver(netWorkBroadcast);
        }
    }
}
