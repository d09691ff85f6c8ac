// Stand-in for the MCH pay SDK's MCHServiceModel (com.mchsdk.paysdk), not the vendor's code.
package com.mchsdk.paysdk.bean;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class MCHServiceModel {

    private static MCHServiceModel instance;

    public static synchronized MCHServiceModel getInstance() {
        if (instance == null) {
            instance = new MCHServiceModel();
        }
        return instance;
    }

    /**
     * Opens a QQ chat with the customer-service number qq.
     */
    public void contactService(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
