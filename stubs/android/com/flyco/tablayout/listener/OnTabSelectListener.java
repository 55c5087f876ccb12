// Stand-in for the FlycoTabLayout library (com.flyco.tablayout), written for this app.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
