package com.cs.discount.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;

import http.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝充值（WFTmessage 的支付宝版）：把订单发给服务器（code 1 = 支付宝）。
 * Billing stand-in: this build has no Alipay client, so an order the server accepts is never paid
 * here and the buyer is told the payment is unpaid; the server's refusals are shown as they come.
 */
public class ZFBmessage {

	private Activity activity;

	public ZFBmessage(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 调用支付宝充值
	 */
	public void pay(String value, String name, String price, String uang, String user_id) {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("code", 1);
			jsonObj.put("title", value);
			jsonObj.put("body", name);
			jsonObj.put("price", price);
			jsonObj.put("game_name", "测试游戏");
			jsonObj.put("user_id", user_id);
			jsonObj.put("extend", "金币充值");
			jsonObj.put("promote_id", 0);
			jsonObj.put("promote_account", "自然注册");
			jsonObj.put("sdk_version", 1);
			jsonObj.put("game_appid", "0");
			jsonObj.put("md5_sign", "0");
			jsonObj.put("game_id", "0");

			HttpUtils.POST(handler, "http://portal.example/app.php/", jsonObj.toString(), true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 2:
				Utils.TS("支付出错");
				break;
			case 1:
				try {
					int code = new JSONObject(msg.obj.toString()).getInt("code");
					if (code == 200) {
						// 没有支付宝客户端，订单不会被支付
						Utils.TS("支付未完成");
					} else {
						Utils.TS(ErrorCodeUtils.getErrorCode(code));
					}
				} catch (JSONException e) {
					Log.e("解析支付异常", e.toString());
					Utils.TS("支付出错");
				}
				break;
			}
		}
	};
}
