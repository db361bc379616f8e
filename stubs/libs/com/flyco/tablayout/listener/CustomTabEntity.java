// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity), not served here. One tab of a
// CommonTabLayout; the app's tabs carry a title only.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
