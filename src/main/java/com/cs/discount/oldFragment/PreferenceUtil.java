/*
 * Wraps two SharedPreferences stores. The static getters and putters read and write a private file
 * named 'test'. The instance from getInstance uses the app's default preferences to record the
 * time of the last error exit. Each static put builds one edit and hands it to save.
 */
package com.cs.discount.oldFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.preference.PreferenceManager;

/**
 * 偏好设置
 */
public class PreferenceUtil {

	public static SharedPreferences getDefault(Context context) {
		return context.getSharedPreferences("test",
				Activity.MODE_PRIVATE);
	}

	@SuppressLint("NewApi")
	public static void save(Editor editor) {
		// From API 9 on, apply writes to disk asynchronously. Older releases only have the
		// blocking commit.
		if (Build.VERSION.SDK_INT >= 9) {
			editor.apply();
		} else {
			editor.commit();
		}
	}

	public static int getInt(String key, int value, Context context) {
		return getDefault(context).getInt(key, value);
	}

	public static void putInt(String key, int value, Context context) {
		Editor e = getDefault(context).edit();
		e.putInt(key, value);
		save(e);
	}

	/**
	 * Any exception while reading yields 0, not the given default.
	 */
	public static long getLong(String key, long value, Context context) {
		try {
			return getDefault(context).getLong(key, value);
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * Failures while editing are ignored, so the value may not be stored.
	 */
	public static void putLong(String key, long value, Context context) {
		try {
			Editor e = getDefault(context).edit();
			e.putLong(key, value);
			save(e);
		} catch (Exception e) {
		}
	}

	public static String getString(String key, String value, Context context) {
		return getDefault(context).getString(key, value);
	}

	public static void putString(String key, String value, Context context) {
		Editor e = getDefault(context).edit();
		e.putString(key, value);
		save(e);
	}

	public static boolean getBoolean(String key, boolean value, Context context) {
		return getDefault(context).getBoolean(key, value);
	}

	public static void putBoolean(String key, boolean value, Context context) {
		Editor e = getDefault(context).edit();
		e.putBoolean(key, value);
		save(e);
	}

	public static float getFloat(String key, float value, Context context) {
		return getDefault(context).getFloat(key, value);
	}

	public static void putFloat(String key, float value, Context context) {
		Editor e = getDefault(context).edit();
		e.putFloat(key, value);
		save(e);
	}

	public static boolean isRefreshChange = false;

 	/**
 	 * This field is static, so each new PreferenceUtil replaces the store that every instance
 	 * uses.
 	 */
 	private static SharedPreferences mPreferences;
 	private static PreferenceUtil sInstance;

 	public PreferenceUtil(Context context) {
		super();
		mPreferences =PreferenceManager.getDefaultSharedPreferences(context);
	}

	public final static PreferenceUtil getInstance(Context context) {
		if (sInstance == null){
			// The application context is kept instead of the caller's, so the singleton does not
			// hold on to an Activity.
			sInstance = new PreferenceUtil(context.getApplicationContext());
		}
		return sInstance;
	}

	public long lastExit() {
		return mPreferences.getLong("last_err_exit", 0L);
	}

	public void setExitTime() {
		Editor editor = mPreferences.edit();
		editor.putLong("last_err_exit", System.currentTimeMillis());
		// commit blocks until the write is done, so the exit time is on disk before this method
		// returns.
		editor.commit();
	}


}
