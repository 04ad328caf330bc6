// Stand-in for com.youth.banner 1.4 (not on Maven Central): the click callback of Banner.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position is the index of the clicked image in the list handed to Banner.setImages. */
    void OnBannerClick(int position);
}
