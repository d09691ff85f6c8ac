/*
 * Banner page loader that hands each page's image path to Glide.
 */
package com.cs.Tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：用 Glide 把图片地址加载进每一页。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app's lifetime rather than to the
        // hosting activity's.
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
