// Stand-in for the MC development kit's MCThirdPartyPay (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Billing stand-in: posts the order (the GetPaidInfo fields as a form) to the url given, which keeps it
 * unpaid, and reaches no Alipay or WeChat client, so every payment answers unpaid: to the AliPayListener
 * ("unpaid " and the server's reply, or the server's refusal), or as a toast when the caller passes none.
 */
public class MCThirdPartyPay {

    private static MCThirdPartyPay instance;

    public static synchronized MCThirdPartyPay getInstance() {
        if (instance == null) {
            instance = new MCThirdPartyPay();
        }
        return instance;
    }

    public void aliPay(Activity activity, String url, GetPaidInfo info, final AliPayListener listener) {
        order(url, info, new Result() {
            @Override
            public void done(boolean ordered, String reply) {
                listener.zfbPayResult(ordered ? "unpaid " + reply : reply);
            }
        });
    }

    public void wx2wftPay(final Activity activity, String url, GetPaidInfo info, String wxAppId) {
        order(url, info, new Result() {
            @Override
            public void done(boolean ordered, String reply) {
                Toast.makeText(activity, ordered ? "支付未完成" : reply, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private interface Result {
        /** On the main thread: ordered with the server's reply, or not with the reason. */
        void done(boolean ordered, String reply);
    }

    private static void order(final String url, final GetPaidInfo info, final Result result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ordered = false;
                String reply;
                try {
                    String form = "pay_amount=" + encode(info.pay_amount) + "&good_type=" + info.good_type
                            + "&user_sign=" + encode(info.user_sign) + "&promote_id=" + encode(info.promote_id)
                            + "&game_id=" + encode(info.game_id) + "&payType=" + encode(info.payType);
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = c.getOutputStream();
                    out.write(form.getBytes("UTF-8"));
                    out.close();
                    InputStream in = c.getInputStream();
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        all.write(buffer, 0, n);
                    }
                    in.close();
                    reply = all.toString("UTF-8");
                    JSONObject json = new JSONObject(reply);
                    ordered = json.getInt("code") == 200;
                    if (!ordered) {
                        reply = json.getString("msg");
                    }
                } catch (Exception e) {
                    reply = "支付失败";
                }
                final boolean done = ordered;
                final String text = reply;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        result.done(done, text);
                    }
                });
            }
        }).start();
    }

    private static String encode(String value) throws Exception {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
