/*
 * A TabLayout that, while enableTabs is false, takes every touch away from its tabs and shows an
 * error message through mainActivity. mainActivity must therefore be set before the tabs are
 * disabled.
 */
package com.soltarix.szvu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

// tab layout whose tabs can be turned off
public class CustomTabLayout extends TabLayout {
    public boolean enableTabs = true;

    public MainActivity mainActivity;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getEnableTabs() {
        return enableTabs;
    }

    public void setEnableTabs(boolean enableTabs) {
        this.enableTabs = enableTabs;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // blocks click-on-tab events
        if (!enableTabs)
            mainActivity.showMessage(mainActivity.getString(R.string.errorStopButtonFirst));

        // Returning true claims the touch, so no tab receives it.
        return (!enableTabs);
    }
}
