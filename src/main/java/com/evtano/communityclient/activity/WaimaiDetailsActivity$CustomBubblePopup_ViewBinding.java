/*
 * Connects the popup's four annotated view fields to views found in an inflated layout, and clears
 * them again on unbind. ButterKnife.bind(popup, rootView) in the popup's onCreateBubbleView
 * reaches the two-argument constructor, which looks each id up under the given root. Unbind may
 * then run only once.
 */
package com.evtano.communityclient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtano.communityclient.R;

public class WaimaiDetailsActivity$CustomBubblePopup_ViewBinding implements Unbinder {
  private WaimaiDetailsActivity.CustomBubblePopup target;

  @UiThread
  public WaimaiDetailsActivity$CustomBubblePopup_ViewBinding(
      WaimaiDetailsActivity.CustomBubblePopup target) {
    // Without an explicit root, searches the target's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaimaiDetailsActivity$CustomBubblePopup_ViewBinding(
      WaimaiDetailsActivity.CustomBubblePopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaimaiDetailsActivity.CustomBubblePopup target = this.target;
    // A second call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShare = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.rlCollect = null;
  }
}
