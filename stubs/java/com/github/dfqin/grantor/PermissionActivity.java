// Stand-in for Grantor's permission-request screen (com.github.dfqin.grantor), not the vendor's code.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Started by PermissionsUtil: asks for the permissions, hands the answer to the waiting listener
 * and closes. Needs an entry in the app's manifest.
 */
public class PermissionActivity extends Activity {

    static final String KEY = "grantor.key";
    static final String PERMISSIONS = "grantor.permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] asked = getIntent().getStringArrayExtra(PERMISSIONS);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        PermissionListener listener = PermissionsUtil.takeListener(getIntent().getStringExtra(KEY));
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.permissionGranted(asked);
            } else {
                listener.permissionDenied(denied.toArray(new String[0]));
            }
        }
        finish();
    }
}
