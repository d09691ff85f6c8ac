/*
 * FragmentActivity base that swaps fragments into a container id with replace transactions, using
 * the support FragmentManager obtained in onCreate. Both public methods therefore work only after
 * onCreate has run. initFragment places a starting fragment, and changeFragment records each later
 * swap on the back stack.
 */
package com.cs.discount.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class BaseTitleFragmentActivity extends FragmentActivity {

    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getSupportFragmentManager();
    }

    /**
     * 切换fragment
     *
     * @param frament
     */
    public void changeFragment(Fragment frament, int id) {
        changeFragment(frament, false, id);
    }

    /**
     * 切换fragment
     *
     * @param frament
     */
    public void initFragment(Fragment frament, int id) {
        changeFragment(frament, true, id);
    }

    /**
     * frament栈式管理
     *
     * @param frament
     * @param isinit
     */
    private void changeFragment(Fragment frament, boolean isinit, int id) {

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(id, frament);
        // The back stack is skipped for the initial fragment so Back does not remove it. Each
        // later swap is saved under an empty name, so Back restores the previous fragment.
        if (!isinit) {
            ft.addToBackStack("");
        }
        // commit runs the transaction asynchronously and throws IllegalStateException if called
        // after the activity has saved its state.
        ft.commit();
    }
}
