/*
 * An activity on BaseActivity whose onCreate only defers to the superclass; its image and pager
 * fields are never assigned here.
 */
package com.cs.discount.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.cs.discount.base.BaseActivity;

public class PictureActivity extends BaseActivity {
    private ImageView vp_item;
    private ViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
