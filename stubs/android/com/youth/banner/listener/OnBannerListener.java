// Stand-in for the Banner library (com.youth.banner), which no registry serves here: told which
// page (0-based, in the order of setImages) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
