/*
 * Glide transformation that centre-crops the bitmap to the requested output size, then paints the
 * crop into a rectangle with 4dp rounded corners on a bitmap taken from the pool when one is free,
 * and returns the crop to the pool afterwards.
 */
package com.cs.Tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角图片（游戏图标、资讯图）：按目标大小居中裁剪，再画成圆角矩形。
 */
public class GlideRoundTransform extends BitmapTransformation {

    // 圆角半径 4dp
    private static final float radius = Resources.getSystem().getDisplayMetrics().density * 4;

    public GlideRoundTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales and crops into the pooled bitmap, or allocates one when the pool gives
        // null, and it returns toTransform itself when the size already matches.
        Bitmap cropped = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888), toTransform, outWidth, outHeight);
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The radius is in pixels: density times 4, so 12px on a density-3 screen.
        canvas.drawRoundRect(new RectF(0f, 0f, cropped.getWidth(), cropped.getHeight()), radius, radius, paint);
        // The intermediate crop goes back to the pool, or is recycled when the pool refuses it,
        // but only when it is a separate bitmap, because toTransform stays with Glide.
        if (cropped != toTransform && !pool.put(cropped)) {
            cropped.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        // Adding the radius to the class name gives transformations with different radii different
        // cache keys.
        return getClass().getName() + radius;
    }
}
