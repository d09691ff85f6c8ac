/*
 * Starts the app through Host, taps each of the five bottom tabs in turn, waits for its content,
 * then draws the whole window into a bitmap saved as a PNG under the build directory's screens
 * folder. The tabs and names arrays pair by index, so they must keep the same length and order.
 */
package com.cs.discount;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cs.discount.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start command (not part of the test run): the app from its launcher, with a
 * screenshot of each main tab written to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity main = Host.start();
        File dir = new File(Host.BUILD, "screens");
        dir.mkdirs();
        int[] tabs = {R.id.rb_home, R.id.rb_gifts, R.id.rb_shop, R.id.rb_information, R.id.rb_mcenter};
        String[] names = {"home", "gifts", "shop", "news", "me"};
        for (int i = 0; i < tabs.length; i++) {
            Host.click(main, tabs[i]);
            for (int wait = 0; wait < 30; wait++) Host.until(() -> true); // let the tab's replies arrive
            Thread.sleep(1500);
            Host.until(() -> true);
            View root = main.getWindow().getDecorView();
            // The bitmap takes the decor view's current size, so the window must already be laid
            // out; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The file name joins the 1-based index and the tab name, so index 0 gives 1-home.png.
            try (FileOutputStream out = new FileOutputStream(new File(dir, (i + 1) + "-" + names[i] + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
