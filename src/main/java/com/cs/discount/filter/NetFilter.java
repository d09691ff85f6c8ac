/*
 * A Filter that blocks when the device has no network connection and returns the localized
 * no-network message; when connected it returns filter false with result left null.
 */
package com.cs.discount.filter;

import android.content.Context;

import com.cs.discount.R;

public class NetFilter implements Filter {

    private Context mContext;

    public NetFilter(Context context) {
        mContext = context;
    }

    @Override
    public FilterResult filter() {
        FilterResult result = new FilterResult();
        if (!CommonUtil.isNetworkConnected(mContext)) {
            result.filter = true;
            result.result = mContext.getResources().getString(R.string.net_no);
        } else {
            result.filter = false;
        }
        return result;
    }
}
