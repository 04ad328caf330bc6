/*
 * Blocks swipe paging while canScroll is false, because the pager then refuses both to intercept
 * and to handle touches. It also turns every one-argument setCurrentItem call into a jump without
 * smooth scrolling.
 */
package com.evtano.communityclient.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that changes pages without the slide animation and, with setCanScroll(false),
 * ignores swipes (tabs still change the page).
 */
public class NoAnimateViewPager extends ViewPager {
    private boolean canScroll = true;

    public NoAnimateViewPager(Context context) {
        super(context);
    }

    public NoAnimateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While canScroll is false, touches pass on to the pages' children and the pager never
        // starts a drag.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    /**
     * Calls to the two-argument setCurrentItem bypass this and keep their own smooth-scroll flag.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
