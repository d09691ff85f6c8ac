// Stand-in for the MC development kit's LinkAgeWindow (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.LinkAgeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list under an anchor view. Tapping an entry reports its name and id to the
 * listener and closes the window.
 */
public class LinkAgeWindow {

    public PopupWindow popupWindow;
    private final Activity activity;
    private final ListView listView;

    public LinkAgeWindow(Activity activity) {
        this.activity = activity;
        listView = new ListView(activity);
        popupWindow = new PopupWindow(listView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * The last argument is accepted as the callers pass it; the entries carry no second level to
     * link to, so it changes nothing here.
     */
    public void showPop(int width, int height, View anchor, final List<LinkAgeInfo> infos,
                        final LinkAgeListener listener, boolean linkage) {
        List<String> names = new ArrayList<>();
        for (LinkAgeInfo info : infos) {
            names.add(info.name);
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LinkAgeInfo info = infos.get(position);
                popupWindow.dismiss();
                listener.checkedResult(info.name, info.id);
            }
        });
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(anchor);
    }
}
