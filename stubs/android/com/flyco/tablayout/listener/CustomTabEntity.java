// Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves here:
// one tab of a CommonTabLayout, its title and its icons (0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
