// Stand-in for youth Banner 1.4.x (com.youth.banner): only what this app calls.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position counts from 1. */
    void OnBannerClick(int position);
}
