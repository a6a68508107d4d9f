/*
 * A ViewPager whose swiping between pages is switched off while enableSwipe is false.
 */
package com.soltarix.szvu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean enableSwipe = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // When swiping is off, the call short-circuits before the pager's own handling, so no drag
        // can start.
        return enableSwipe && super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        return enableSwipe && super.onTouchEvent(arg0);

    }
}
