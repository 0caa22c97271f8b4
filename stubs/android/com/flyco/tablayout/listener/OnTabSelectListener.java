// Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves here:
// told when a tab is tapped: onTabSelect for another tab, onTabReselect for the current one.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
