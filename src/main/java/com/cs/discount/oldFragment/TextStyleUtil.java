/*
 * Loads a Typeface from the given path inside the app's assets, creating a new Typeface on each
 * call.
 */
package com.cs.discount.oldFragment;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 描述:字体工具类.
 */
public class TextStyleUtil {

	public static Typeface createTextType(Context context,String asset) {

		Typeface traLight = Typeface.createFromAsset(context
				.getAssets(), asset);

		return traLight;
	}

}
