package com.cs.discount.activity;

import android.support.v4.app.Fragment;

import com.cs.discount.Fragment.GameDetailslsFragment;

/**
 * Games of one home navigation category: GameDetailslsFragment lists the category pid
 * (game_type_id) over all its sub-types (index, game_type_id2, empty); the title comes as the
 * extra titles.
 */
public class NewGamesDeatilsListActivity extends NewMoreGamesDeatilsListActivity {

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("titles");
    }

    @Override
    protected String getListIndex(String pid) {
        return "";
    }

    @Override
    protected Fragment newListFragment() {
        return new GameDetailslsFragment();
    }
}
