/*
 * Lazily builds one shared holder that sets up the NoHttp library, using an SSL socket factory
 * patched for pre-Lollipop devices, and keeps the request queue it creates. Callers reach that
 * queue through with(context).get().
 */
package com.cs.discount.oldFragment;

import android.content.Context;

import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.ssl.SSLUtils;

import javax.net.ssl.SSLSocketFactory;

public class NetManager {

	private static NetManager mNetManager;

	/**
	 * Only the first call's context is used. Later calls return the existing instance, whatever
	 * context they pass.
	 */
	public static NetManager with(Context context) {
		if (mNetManager == null) {
			synchronized (NetManager.class) {
				if (mNetManager == null) {
					mNetManager = new NetManager(context);
				}
			}
		}
		return mNetManager;
	}

	private final RequestQueue mQueue;
	public NetManager(Context context) {
		NoHttp.initialize(
				InitializationConfig.newBuilder(context)
						// 设置全局SSL证书校验:
						.sslSocketFactory(SSLUtils.fixSSLLowerThanLollipop((SSLSocketFactory) SSLSocketFactory.getDefault()))
						.build());
		this.mQueue = NoHttp.newRequestQueue();
	}

	public RequestQueue get() {
		return mQueue;
	}
}
