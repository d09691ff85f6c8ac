/*
 * Static wrapper over Log.i that writes a message only while debugging is on, which it is by
 * default. A message is also skipped when the tag is empty or the message is null.
 */
package com.cs.discount.oldFragment;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {
	private static boolean isDebug = true;

	private static final String TAG = "DebugLog";

	public static void setIsDebug(boolean debug) {
		DebugLog.isDebug = debug;
	}

	public static boolean isDebug() {
		return isDebug;
	}

	/**
	 * Use a default TAG
	 */
	public static void log(Object message) {
		// Same rules as the two-argument form, using the fixed DebugLog tag.
		log(TAG, message);
	}

	/**
	 * Use the tag as TAG
	 */
	public static void log(String tag, Object message) {
		if (!TextUtils.isEmpty(tag) && message != null && isDebug) {
			Log.i(tag, "[INFO " + tag + "] " + message);

		}
	}
	/**
	 * The first argument is the Log tag and the gate on empty tags, while nameTag only fills the
	 * bracket label inside the text.
	 */
	public static void log(String tag, String nameTag, Object message) {
		if (!TextUtils.isEmpty(tag) && message != null && isDebug) {
			Log.i(tag, "[INFO " + nameTag + "] " + message);

		}
	}

}
