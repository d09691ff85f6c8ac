/*
 * Supplies one page view inflated from pic_list_item, with nothing bound to it.
 */
package com.cs.discount.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.discount.R;

public class PicFragment extends Fragment {

    private ImageView vp_item;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the inflated view takes no layout params from the container.
        View view = inflater.inflate(R.layout.pic_list_item, null);
        return view;
    }

}
