/*
 * Finds the toolbar, tab and pager views of WaimaiOrderListActivity by id under a root view and
 * assigns them to the activity's fields. The back image gets a click listener that calls the
 * activity's onViewClicked. unbind() undoes all of this once: it nulls the fields and removes that
 * listener.
 */
package com.evtano.communityclient.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtano.communityclient.R;

/**
 * Binds the toolbar, tabs and pager of WaimaiOrderListActivity and its back-click handler, written by hand in
 * the form of the generated bindings.
 */
public class WaimaiOrderListActivity_ViewBinding implements Unbinder {
  private WaimaiOrderListActivity target;

  private View view2131296919;

  @UiThread
  public WaimaiOrderListActivity_ViewBinding(WaimaiOrderListActivity target) {
    // This form searches from the window's decor view, so it must run after setContentView; a
    // missing id makes findRequiredView throw IllegalStateException with the quoted description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaimaiOrderListActivity_ViewBinding(final WaimaiOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack' and method 'onViewClicked'");
    // castView fails with the quoted field name if the found view is not an ImageView.
    target.mIvCommonHeadToolbarBack = Utils.castView(view, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack'", ImageView.class);
    // The view is remembered here so that unbind can clear the same view's listener.
    view2131296919 = view;
    // The debouncing listener ignores clicks that come before its posted reset, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonHeadToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_head_toolbar_title, "field 'mTvCommonHeadToolbarTitle'", TextView.class);
    target.mTlWaimaiOrderList = Utils.findRequiredViewAsType(source, R.id.tl_waimai_order_list, "field 'mTlWaimaiOrderList'", TabLayout.class);
    target.mVpWaimaiOrderList = Utils.findRequiredViewAsType(source, R.id.vp_waimai_order_list, "field 'mVpWaimaiOrderList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaimaiOrderListActivity target = this.target;
    // Clearing twice throws, which makes a repeated unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommonHeadToolbarBack = null;
    target.mTvCommonHeadToolbarTitle = null;
    target.mTlWaimaiOrderList = null;
    target.mVpWaimaiOrderList = null;

    // The anonymous listener holds target, so it is removed before the view reference is dropped.
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
