/*
 * Connects ModifyAddressActivity's annotated fields to views found under a root view, and forwards
 * clicks and check changes from those views to the activity's onClick and onCheckedChanged. Each
 * view that receives a listener is also kept in its own field, so unbind can remove that listener
 * later. unbind clears every bound field and works once; a second call throws. The one-argument
 * constructor searches the window's decor view, so the activity's content view must be set before
 * binding, as initView does.
 */
package com.evtano.communityclient.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtano.communityclient.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is active; null means unbind has already run.
   */
  private ModifyAddressActivity target;

  /**
   * Views that got a listener are kept in this field and the seven fields below it, so unbind can
   * remove those listeners.
   */
  private View view2131296895;

  private View view2131297500;

  private View view2131297503;

  private View view2131297509;

  private View view2131297505;

  private View view2131298182;

  private View view2131297997;

  private View view2131297598;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    // Looks up views under the whole window, which works only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is absent or the view has the wrong type; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296895 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // Save or Delete reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etHoseNumber = Utils.findRequiredViewAsType(source, R.id.et_hose_number, "field 'etHoseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_company, "field 'rbCompany' and method 'onCheckedChanged'");
    target.rbCompany = Utils.castView(view, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    view2131297500 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onCheckedChanged'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    view2131297503 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_school, "field 'rbSchool' and method 'onCheckedChanged'");
    target.rbSchool = Utils.castView(view, R.id.rb_school, "field 'rbSchool'", RadioButton.class);
    view2131297509 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other, "field 'rbOther' and method 'onCheckedChanged'");
    target.rbOther = Utils.castView(view, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    view2131297505 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvMapIcon = Utils.findRequiredViewAsType(source, R.id.tv_map_icon, "field 'tvMapIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tvSaveAddress' and method 'onClick'");
    target.tvSaveAddress = Utils.castView(view, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onClick'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map_icon, "field 'mRlMapIcon' and method 'onClick'");
    target.mRlMapIcon = Utils.castView(view, R.id.rl_map_icon, "field 'mRlMapIcon'", RelativeLayout.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group is bound as a field only, with no listener; the type is tracked through the
    // individual buttons.
    target.rgAddress = Utils.findRequiredViewAsType(source, R.id.rg_address, "field 'rgAddress'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // A second unbind fails loudly instead of removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are cleared.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.ivBack = null;
    target.etContacts = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etHoseNumber = null;
    target.rbCompany = null;
    target.rbHome = null;
    target.rbSchool = null;
    target.rbOther = null;
    target.tvMapIcon = null;
    target.tvSaveAddress = null;
    target.tvDeleteAddress = null;
    target.mRlMapIcon = null;
    target.rgAddress = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    ((CompoundButton) view2131297500).setOnCheckedChangeListener(null);
    view2131297500 = null;
    ((CompoundButton) view2131297503).setOnCheckedChangeListener(null);
    view2131297503 = null;
    ((CompoundButton) view2131297509).setOnCheckedChangeListener(null);
    view2131297509 = null;
    ((CompoundButton) view2131297505).setOnCheckedChangeListener(null);
    view2131297505 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
  }
}
