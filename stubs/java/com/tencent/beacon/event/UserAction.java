// Stand-in for Tencent Beacon's UserAction (com.tencent.beacon), not the vendor's code.
package com.tencent.beacon.event;

import android.content.Context;

/**
 * Plain stand-in: no statistics are collected or sent.
 */
public class UserAction {

    public static void initUserAction(Context context) {
    }
}
