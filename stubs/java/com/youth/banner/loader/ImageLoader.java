// Stand-in for youth's Banner 1.x ImageLoader (com.youth.banner), not the vendor's code.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * What a Banner uses to put each of its images (path is an element of setImages) into a page.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
