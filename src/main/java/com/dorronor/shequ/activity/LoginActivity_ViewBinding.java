/*
 * Looks up the login screen's views by id in a root view and assigns them to LoginActivity's
 * fields. Eight of those views also get a click listener that forwards to the activity's single
 * onClick. The constructor must run on the UI thread before the fields are used. unbind() reverses
 * all of this and may be called only once.
 */
package com.dorronor.shequ.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronor.common.widget.ClearEditText;
import com.dorronor.waimai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; its becoming null is what marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * Each ...ClickedView field keeps the raw view that got a listener, so unbind can detach it
   * without going through the activity's fields, which unbind has already nulled.
   */
  private View ivBackClickedView;

  private View accountTvClickedView;

  private View loginTvClickedView;

  private View quickLoginTvClickedView;

  private View forgetTvClickedView;

  private View tvProtocolClickedView;

  private View wechatLlClickedView;

  private View cbProtocolClickedView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content; the layout must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.evtano.communityclient.R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.evtano.communityclient.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been processed, so a double tap triggers doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick, which must tell the source apart by v, such
        // as by its id.
        target.onClick(v);
      }
    });
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.account_tv, "field 'accountTv' and method 'onClick'");
    target.accountTv = Utils.castView(view, R.id.account_tv, "field 'accountTv'", TextView.class);
    accountTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_login_tv, "field 'quickLoginTv' and method 'onClick'");
    target.quickLoginTv = Utils.castView(view, R.id.quick_login_tv, "field 'quickLoginTv'", TextView.class);
    quickLoginTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = Utils.castView(view, R.id.forget_tv, "field 'forgetTv'", TextView.class);
    forgetTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_ll, "field 'wechatLl' and method 'onClick'");
    target.wechatLl = Utils.castView(view, R.id.wechat_ll, "field 'wechatLl'", LinearLayout.class);
    wechatLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llProtocol is only looked up; unlike the views around it, no click listener is attached.
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onClick'");
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    cbProtocolClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and clears it before the work, so a second unbind finds null and
    // throws instead of touching released views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding references to views after unbinding.
    target.tvTitle = null;
    target.ivBack = null;
    target.mobileEt = null;
    target.passwordEt = null;
    target.accountTv = null;
    target.loginTv = null;
    target.quickLoginTv = null;
    target.forgetTv = null;
    target.tvProtocol = null;
    target.wechatLl = null;
    target.llProtocol = null;
    target.cbProtocol = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable; the saved view fields are then dropped as well.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    accountTvClickedView.setOnClickListener(null);
    accountTvClickedView = null;
    loginTvClickedView.setOnClickListener(null);
    loginTvClickedView = null;
    quickLoginTvClickedView.setOnClickListener(null);
    quickLoginTvClickedView = null;
    forgetTvClickedView.setOnClickListener(null);
    forgetTvClickedView = null;
    tvProtocolClickedView.setOnClickListener(null);
    tvProtocolClickedView = null;
    wechatLlClickedView.setOnClickListener(null);
    wechatLlClickedView = null;
    cbProtocolClickedView.setOnClickListener(null);
    cbProtocolClickedView = null;
  }
}
