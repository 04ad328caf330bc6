/*
 * Looks up the views that MyAppointmentActivity uses, by id, under a root view and stores them in
 * the activity's fields. The back image also gets a click listener that forwards to onViewClicked.
 * unbind() undoes this once: it clears those fields and that listener.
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
 * Binds the toolbar, tabs and pager of MyAppointmentActivity and its back-click handler, written by hand in
 * the form of the generated bindings.
 */
public class MyAppointmentActivity_ViewBinding implements Unbinder {
  private MyAppointmentActivity target;

  private View view2131296919;

  @UiThread
  public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target) {
    // The one-argument form searches the whole window through its decor view, so it only finds the
    // ids after the activity has set its content view; otherwise findRequiredView throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppointmentActivity_ViewBinding(final MyAppointmentActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method in the exception message used when the id is
    // missing, and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack' and method 'onViewClicked'");
    target.mIvCommonHeadToolbarBack = Utils.castView(view, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack'", ImageView.class);
    // Kept so that unbind can detach the listener from this same view.
    view2131296919 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonHeadToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_head_toolbar_title, "field 'mTvCommonHeadToolbarTitle'", TextView.class);
    target.mTlMyAppointment = Utils.findRequiredViewAsType(source, R.id.tl_my_appointment, "field 'mTlMyAppointment'", TabLayout.class);
    target.mVpMyAppointment = Utils.findRequiredViewAsType(source, R.id.vp_my_appointment, "field 'mVpMyAppointment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommonHeadToolbarBack = null;
    target.mTvCommonHeadToolbarTitle = null;
    target.mTlMyAppointment = null;
    target.mVpMyAppointment = null;

    // The listener captures target, so leaving it set would keep the activity reachable from the
    // view.
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
