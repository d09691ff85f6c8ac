// Stand-in for youth's Banner 1.x OnBannerListener (com.youth.banner), not the vendor's code.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
