// Stand-in for the MC development kit's MCUtils (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.xutils.x;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MCUtils {

    /**
     * Loads the image at url into view through xUtils, which keeps its state in the drawable and
     * leaves the view's tag to the caller (GameDetIntroductionFragment tags its screenshots).
     */
    public static void fillImage(ImageView view, String url) {
        x.image().bind(view, url);
    }

    /**
     * Formats a time given in Unix seconds with pattern. A value that is not a number is returned
     * as given.
     */
    public static String getData(String time, String pattern) {
        try {
            long seconds = Long.parseLong(time.trim());
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
        } catch (RuntimeException e) {
            return time;
        }
    }

    public static String getDataYMD(String time) {
        return getData(time, "yyyy-MM-dd");
    }

    public static boolean isMobileNO(String number) {
        return !TextUtils.isEmpty(number) && number.matches("1[3-9]\\d{9}");
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so that it shows every row
     * inside a scrolling parent.
     */
    public static void calculateListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        if (adapter.getCount() > 1) {
            height += listView.getDividerHeight() * (adapter.getCount() - 1);
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }
}
