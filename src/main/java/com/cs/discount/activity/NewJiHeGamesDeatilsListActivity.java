package com.cs.discount.activity;

import android.support.v4.app.Fragment;

import com.cs.discount.Fragment.JiHeGameDetailslsFragment;

/**
 * Games of one collection (专题): the extra pid is the collection id, handed to
 * JiHeGameDetailslsFragment as its index; the extra name is the title.
 */
public class NewJiHeGamesDeatilsListActivity extends NewMoreGamesDeatilsListActivity {

    @Override
    protected Fragment newListFragment() {
        return new JiHeGameDetailslsFragment();
    }
}
