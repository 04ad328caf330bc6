/*
 * Links GroupBuyOrderActivity's annotated fields to views found by id, and routes back-icon clicks
 * to onViewClicked. unbind later clears those fields and the listener. The one-argument
 * constructor searches the activity window's decor view, so it needs the content view to be set
 * already.
 */
package com.evtano.communityclient.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtano.communityclient.R;

public class GroupBuyOrderActivity_ViewBinding implements Unbinder {
  private GroupBuyOrderActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View view2131296919;

  @UiThread
  public GroupBuyOrderActivity_ViewBinding(GroupBuyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyOrderActivity_ViewBinding(final GroupBuyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent; the quoted text names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack' and method 'onViewClicked'");
    target.mIvCommonHeadToolbarBack = Utils.castView(view, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack'", ImageView.class);
    view2131296919 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCommonHeadToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_head_toolbar_title, "field 'mTvCommonHeadToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyOrderActivity target = this.target;
    // A repeated unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommonHeadToolbarBack = null;
    target.mTvCommonHeadToolbarTitle = null;

    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
