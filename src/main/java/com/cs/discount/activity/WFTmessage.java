/*
 * Starts a WeChat payment for an activity. weixinpay() builds a fixed JSON order from its
 * arguments and posts it with HttpUtils, giving handler as the reply target. On a 200 reply whose
 * wxtype is "wx", the handler builds a PayReq from the returned signature fields and sends it
 * through the WeChat SDK; for any other wxtype it passes the returned token_id to
 * PayPlugin.unifiedAppPay. Errors and other codes only toast and log.
 */
package com.cs.discount.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import http.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WFTmessage {

	private Activity activity;
	String TAG = "WFTmessage";
	/**
	 * The activity is used later by the handler for both SDK calls, so it must still be alive when
	 * the reply arrives.
	 */
	public WFTmessage(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * 调用微信充值
	 */
	public void weixinpay(String value,String name,String price,String uang,String user_id) {
		// 创建HTTP请求
		JSONObject jsonObj = new JSONObject();
        try {
			// Besides value, name, price and user_id, every field is a fixed constant.
			jsonObj.put("code", 2);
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
			
			// Nothing is returned; the outcome arrives in handler as what 1 with the JSON body or
			// what 2 on failure.
			HttpUtils.POST(handler, "http://portal.example/app.php/", jsonObj.toString(), true);
		} catch (JSONException e) {
			// A JSON build error only prints the stack trace, and no request is sent.
			e.printStackTrace();
		}
	}
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// A transport failure only toasts and logs; nothing is retried.
			case 2:
				// 处理失败，处理异常
				Utils.TS("支付出错");
				Log.e("支付出错", "支付出错");
				break;
			case 1:// JSON

				try {
					JSONObject jsonObj = new JSONObject(msg.obj.toString());
					System.out.println("微信json" + msg.obj.toString());
					// getInt throws JSONException if code is missing, which the catch below turns
					// into the generic payment-error toast.
					int code = jsonObj.getInt("code");

					switch (code) {
					case 200:
						// 成功
						String wxtype = jsonObj.getString("wxtype");
						// "wx" means the reply carries a full WeChat pay order; any other value,
						// including an empty one, takes the token_id path.
						if ("wx".equals(wxtype)) {
							String sign = jsonObj.getString("sign");
							String noncestr = jsonObj.getString("noncestr");
							String prepayid = jsonObj.getString("prepayid");
							String partnerid = jsonObj.getString("partnerid");
							String timestamp = jsonObj.getString("timestamp");
							String packages = jsonObj.getString("package");
							String appid = jsonObj.getString("appid");

							/** 获取IWXAPI实例 */
							IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
							/** 第三方app注册到微信客户端 */
							msgApi.registerApp(appid);

							PayReq request = new PayReq();
							request.appId = appid;
							request.partnerId = partnerid;
							request.prepayId = prepayid;
							request.nonceStr = noncestr;
							request.timeStamp = timestamp;
							request.packageValue = packages;
							request.sign = sign;
							/** 调用微信客户端应用支付 */
							
							msgApi.sendReq(request);
							
						} else {
							// A missing token_id throws JSONException here, landing in the catch
							// below.
							String token_id = jsonObj.getString("token_id");
							RequestMsg requestMsg = new RequestMsg();
							requestMsg.setTokenId(token_id);
							// 应用APPID
							requestMsg.setAppId("YOUR_WECHAT_APP_ID");
							// 调起微信支付的方法
							requestMsg.setTradeType(MainApplication.WX_APP_TYPE);
							

							PayPlugin.unifiedAppPay(activity, requestMsg);
							
						}
					
						break;

					// Any non-200 code is shown through ErrorCodeUtils' message for that code.
					default:
						// 请求失败，查看具体原因
						Utils.TS(ErrorCodeUtils.getErrorCode(code));
						 break;
					}

				} catch (JSONException e) {
					// Missing keys in a 200 reply also end here, so the user sees the same error
					// toast as for malformed JSON.
					e.printStackTrace();
					//有可能跳到这里说明没回去到token_id，导致json解析异常
					Log.e("解析支付异常", e.toString());
					Utils.TS("支付出错");
				
				}
				
		
				break;
			}
		};
	};
}
