/*
 * Activity base that stores itself in onCreate so subclasses can fetch it through getActivity;
 * before onCreate runs, getActivity returns null.
 */
package com.cs.discount.base;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    private Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
    }

    public Activity getActivity() {
        return activity;
    }
}
