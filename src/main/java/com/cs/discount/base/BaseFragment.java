/*
 * Fragment base that builds its content view once, reuses it when the view is recreated, and
 * reports page visibility to subclasses through onPagerVisibleChanged. onAttach keeps the activity
 * and an inflater, then runs the initParentFragment and initArguments hooks in that order. The
 * first onCreateView runs initView, bindListener and initData in that order.
 */
package com.cs.discount.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract  class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    public View mContentView;

    public boolean mViewCreated;

    public Activity mActivity;

    protected LayoutInflater layoutInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"onCreate");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG,"visible");
        // A visible hint counts only after onViewCreated has set mViewCreated; a hint that arrives
        // before the view exists reports false.
        if (isVisibleToUser&&mViewCreated){
                onPagerVisibleChanged(true);
        }else {
            onPagerVisibleChanged(false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity=activity;
        layoutInflater=LayoutInflater.from(activity);
        initParentFragment();
        initArguments();
    }

    /**
     * 初始化参数
     */
    protected void initArguments(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG,"createView");
        // Only the first call builds the view and runs the setup hooks; later calls return the
        // same cached view.
        if (mContentView==null){
            mContentView=initView();
            bindListener();
            initData();
        }

        // The cached view may still belong to its previous container, and a view can have only one
        // parent, so it is detached before being returned for reattachment.
        ViewGroup parent= (ViewGroup) mContentView.getParent();
        if (parent!=null){
            parent.removeView(mContentView);
        }
        // Reports visible on every view creation, whatever the user visible hint says.
        onPagerVisibleChanged(true);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated=true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,"destoryView");
       // Pairs with the visible report sent from onCreateView.
       onPagerVisibleChanged(false);

    }


    public boolean onBackPressed(){
        return false;
    }

    protected abstract void onPagerVisibleChanged(boolean isVisible);

    public abstract View initView();

    public abstract void bindListener();

    public abstract void  initData();

    protected void initParentFragment(){

    }
}
