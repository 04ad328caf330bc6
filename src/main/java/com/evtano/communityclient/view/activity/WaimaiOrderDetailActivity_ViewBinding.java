/*
 * Wires the order detail screen's views to the fields of a WaimaiOrderDetailActivity. The
 * constructor looks up each required view under a root view, casts it to the field's type and
 * assigns it. It gives ten of those views a click listener that forwards to the activity's
 * onViewClicked, and keeps each of those ten views in its own field. unbind must run at most once
 * after construction: it clears every activity field, detaches the ten listeners and drops the
 * kept views.
 */
package com.evtano.communityclient.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtano.communityclient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaimaiOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; unbind uses null here to detect a
   * second call.
   */
  private WaimaiOrderDetailActivity target;

  /**
   * This field and the nine like it each hold one view that got a click listener, kept only so
   * unbind can detach it; none is read anywhere else.
   */
  private View view2131297024;

  private View view2131296384;

  private View view2131296919;

  private View view2131297023;

  private View view2131298262;

  private View view2131297025;

  private View view2131297628;

  private View view2131297021;

  private View view2131297022;

  private View view2131297139;

  @UiThread
  public WaimaiOrderDetailActivity_ViewBinding(WaimaiOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // window; the activity's content must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaimaiOrderDetailActivity_ViewBinding(final WaimaiOrderDetailActivity target,
      View source) {
    // Stored before any lookup so unbind later has the activity whose fields it must clear.
    this.target = target;

    View view;
    // Finds and casts in one call; the quoted text is only used in the exception raised when the
    // id is absent or the view has another type.
    target.mTvWaimaiOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_status, "field 'mTvWaimaiOrderDetailStatus'", TextView.class);
    // Views that also take a click use two steps: the untyped view from findRequiredView is needed
    // both for the listener and for the kept field, and castView then checks the type for the
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_waimai_order_detail_staff_icon, "field 'mIvWaimaiOrderDetailStaffIcon' and method 'onViewClicked'");
    target.mIvWaimaiOrderDetailStaffIcon = Utils.castView(view, R.id.iv_waimai_order_detail_staff_icon, "field 'mIvWaimaiOrderDetailStaffIcon'", CircleImageView.class);
    view2131297024 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every one of the ten listeners calls this same method with the clicked view, so
        // onViewClicked must tell the sources apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Only bound to a field; no listener is attached here, so a tap on this icon does not reach
    // onViewClicked through this class.
    target.mIvWaimaiOrderDetailCallStaff = Utils.findRequiredViewAsType(source, R.id.iv_waimai_order_detail_call_staff, "field 'mIvWaimaiOrderDetailCallStaff'", ImageView.class);
    target.mRvWaimaiOrderDetailOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_waimai_order_detail_order_info, "field 'mRvWaimaiOrderDetailOrderInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_waimai_order_detail_onemore_order, "field 'mBtnWaimaiOrderDetailOnemoreOrder' and method 'onViewClicked'");
    target.mBtnWaimaiOrderDetailOnemoreOrder = Utils.castView(view, R.id.btn_waimai_order_detail_onemore_order, "field 'mBtnWaimaiOrderDetailOnemoreOrder'", Button.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWaimaiOrderDetailRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_real_pay_price, "field 'mTvWaimaiOrderDetailRealPayPrice'", TextView.class);
    target.mTvWaimaiOrderDetailReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_receive_time, "field 'mTvWaimaiOrderDetailReceiveTime'", TextView.class);
    target.mTvWaimaiOrderDetailReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_receiver_name, "field 'mTvWaimaiOrderDetailReceiverName'", TextView.class);
    target.mTvWaimaiOrderDetailReceiverPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_receiver_phone_num, "field 'mTvWaimaiOrderDetailReceiverPhoneNum'", TextView.class);
    target.mTvWaimaiOrderDetailReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_receiver_address, "field 'mTvWaimaiOrderDetailReceiverAddress'", TextView.class);
    target.mTvWaimaiOrderDetailPeisongWay = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_peisong_way, "field 'mTvWaimaiOrderDetailPeisongWay'", TextView.class);
    target.mTvWaimaiOrderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_order_num, "field 'mTvWaimaiOrderDetailOrderNum'", TextView.class);
    target.mTvWaimaiOrderDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_order_time, "field 'mTvWaimaiOrderDetailOrderTime'", TextView.class);
    target.mTvWaimaiOrderDetailPayWay = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_pay_way, "field 'mTvWaimaiOrderDetailPayWay'", TextView.class);
    target.mTvWaimaiOrderDetailOrderNoteInfo = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_order_note_info, "field 'mTvWaimaiOrderDetailOrderNoteInfo'", TextView.class);
    target.mFlWaimaiOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.fl_waimai_order_detail_map, "field 'mFlWaimaiOrderDetailMap'", FrameLayout.class);
    // The back arrow of the shared toolbar; its click also reaches onViewClicked, which has to
    // handle this id alongside the screen's own ones.
    view = Utils.findRequiredView(source, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack' and method 'onViewClicked'");
    target.mIvCommonHeadToolbarBack = Utils.castView(view, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack'", ImageView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name is used exactly as the activity declares it; if that field is renamed, this
    // assignment and its counterpart in unbind must change with it.
    target.tmVCommonHeadToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_head_toolbar_title, "field 'tmVCommonHeadToolbarTitle'", TextView.class);
    target.scWaimaiOrderDetail = Utils.findRequiredViewAsType(source, R.id.sc_waimai_order_detail, "field 'scWaimaiOrderDetail'", ScrollView.class);
    target.mRlWaimaiOrderDetailStaffInfo = Utils.findRequiredViewAsType(source, R.id.rl_waimai_order_detail_staff_info, "field 'mRlWaimaiOrderDetailStaffInfo'", RelativeLayout.class);
    target.mTvWaimaiOrderDetailShopInfo = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_shop_info, "field 'mTvWaimaiOrderDetailShopInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_waimai_order_detail_shop_back_forward, "field 'mIvWaimaiOrderDetailShopBackForward' and method 'onViewClicked'");
    target.mIvWaimaiOrderDetailShopBackForward = Utils.castView(view, R.id.iv_waimai_order_detail_shop_back_forward, "field 'mIvWaimaiOrderDetailShopBackForward'", ImageView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A text view made clickable by the listener, so taps on the shop address text are routed like
    // the icon taps.
    view = Utils.findRequiredView(source, R.id.tv_waimai_order_detail_shop_addr, "field 'mTvWaimaiOrderDetailShopAddr' and method 'onViewClicked'");
    target.mTvWaimaiOrderDetailShopAddr = Utils.castView(view, R.id.tv_waimai_order_detail_shop_addr, "field 'mTvWaimaiOrderDetailShopAddr'", TextView.class);
    view2131298262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWaimaiOrderDetailPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_package_price, "field 'mTvWaimaiOrderDetailPackagePrice'", TextView.class);
    target.mTvWaimaiOrderDetailPeisongPrice = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_peisong_price, "field 'mTvWaimaiOrderDetailPeisongPrice'", TextView.class);
    target.mTvWaimaiOrderDetailFirstYouhui = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_first_youhui, "field 'mTvWaimaiOrderDetailFirstYouhui'", TextView.class);
    target.mTvWaimaiOrderDetailOrderYouhui = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_order_youhui, "field 'mTvWaimaiOrderDetailOrderYouhui'", TextView.class);
    target.mTvWaimaiOrderDetailCoupon = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_coupon, "field 'mTvWaimaiOrderDetailCoupon'", TextView.class);
    target.mTvWaimaiOrderDetailHongbao = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_hongbao, "field 'mTvWaimaiOrderDetailHongbao'", TextView.class);
    target.mLlWaimaiOrderDetailPeisongWay = Utils.findRequiredViewAsType(source, R.id.ll_waimai_order_detail_peisong_way, "field 'mLlWaimaiOrderDetailPeisongWay'", LinearLayout.class);
    target.mLlWaimaiOrderDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_waimai_order_detail_btn, "field 'mLlWaimaiOrderDetailBtn'", LinearLayout.class);
    target.mTvWaimaiOrderDetailStaffName = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_staff_name, "field 'mTvWaimaiOrderDetailStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_waimai_order_detail_status_back_forward, "field 'mIvWaimaiOrderDetailStatusBackForward' and method 'onViewClicked'");
    target.mIvWaimaiOrderDetailStatusBackForward = Utils.castView(view, R.id.iv_waimai_order_detail_status_back_forward, "field 'mIvWaimaiOrderDetailStatusBackForward'", ImageView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWaimaiOrderDetailStaffPeisongWay = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_staff_peisong_way, "field 'tvWaimaiOrderDetailStaffPeisongWay'", TextView.class);
    target.mTvWaimaiOrderDetailCountDownTimerMinute = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_count_down_timer_minute, "field 'mTvWaimaiOrderDetailCountDownTimerMinute'", TextView.class);
    target.mTvWaimaiOrderDetailCountDownTimerSecond = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_count_down_timer_second, "field 'mTvWaimaiOrderDetailCountDownTimerSecond'", TextView.class);
    target.mLlWaimaiOrderDetailCountDownTimer = Utils.findRequiredViewAsType(source, R.id.ll_waimai_order_detail_count_down_timer, "field 'mLlWaimaiOrderDetailCountDownTimer'", LinearLayout.class);
    // The listener sits on the whole layout row, not just on its arrow icon bound above, so a tap
    // anywhere in the row is delivered to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_waimai_order_detail_shop_back_forward, "field 'mRlWaimaiOrderDetailShopBackForward' and method 'onViewClicked'");
    target.mRlWaimaiOrderDetailShopBackForward = Utils.castView(view, R.id.rl_waimai_order_detail_shop_back_forward, "field 'mRlWaimaiOrderDetailShopBackForward'", RelativeLayout.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlWaimaiOrderDetailReceiverAdd = Utils.findRequiredViewAsType(source, R.id.rl_waimai_order_detail_receiver_add, "field 'mRlWaimaiOrderDetailReceiverAdd'", RelativeLayout.class);
    // This icon and the complaint icon below both report to onViewClicked; the handler must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_waimai_order_detail_call_staff_or_biz, "field 'mIvWaimaiOrderDetailCallStaffOrBiz' and method 'onViewClicked'");
    target.mIvWaimaiOrderDetailCallStaffOrBiz = Utils.castView(view, R.id.iv_waimai_order_detail_call_staff_or_biz, "field 'mIvWaimaiOrderDetailCallStaffOrBiz'", ImageView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_waimai_order_detail_complaint_staff_or_biz, "field 'mIvWaimaiOrderDetailComplaintStaffOrBiz' and method 'onViewClicked'");
    target.mIvWaimaiOrderDetailComplaintStaffOrBiz = Utils.castView(view, R.id.iv_waimai_order_detail_complaint_staff_or_biz, "field 'mIvWaimaiOrderDetailComplaintStaffOrBiz'", ImageView.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlWaimaiOrderDetailFirstYouhui = Utils.findRequiredViewAsType(source, R.id.rl_waimai_order_detail_first_youhui, "field 'mRlWaimaiOrderDetailFirstYouhui'", RelativeLayout.class);
    target.mRlWaimaiOrderDetailOrderYouhui = Utils.findRequiredViewAsType(source, R.id.rl_waimai_order_detail_order_youhui, "field 'mRlWaimaiOrderDetailOrderYouhui'", RelativeLayout.class);
    target.mRlWaimaiOrderDetailCoupon = Utils.findRequiredViewAsType(source, R.id.rl_waimai_order_detail_coupon, "field 'mRlWaimaiOrderDetailCoupon'", RelativeLayout.class);
    target.mRlWaimaiOrderDetailHongbao = Utils.findRequiredViewAsType(source, R.id.rl_waimai_order_detail_hongbao, "field 'mRlWaimaiOrderDetailHongbao'", RelativeLayout.class);
    target.mTvWaimaiOrderDetailRealPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_waimai_order_detail_real_pay_status, "field 'mTvWaimaiOrderDetailRealPayStatus'", TextView.class);
    // The last of the ten clickable views; it is a layout, so the tap area is the whole row rather
    // than the call icon found earlier.
    view = Utils.findRequiredView(source, R.id.ll_waimai_order_detail_call_staff, "field 'mLlWaimaiOrderDetailCallStaff' and method 'onViewClicked'");
    target.mLlWaimaiOrderDetailCallStaff = Utils.castView(view, R.id.ll_waimai_order_detail_call_staff, "field 'mLlWaimaiOrderDetailCallStaff'", LinearLayout.class);
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the activity fields and listeners stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaimaiOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, a repeat call is still
    // refused.
    this.target = null;

    // After this block the activity's view fields are null; any code that runs later and reads
    // them without a check throws a NullPointerException.
    target.mTvWaimaiOrderDetailStatus = null;
    target.mIvWaimaiOrderDetailStaffIcon = null;
    target.mIvWaimaiOrderDetailCallStaff = null;
    target.mRvWaimaiOrderDetailOrderInfo = null;
    target.mBtnWaimaiOrderDetailOnemoreOrder = null;
    target.mTvWaimaiOrderDetailRealPayPrice = null;
    target.mTvWaimaiOrderDetailReceiveTime = null;
    target.mTvWaimaiOrderDetailReceiverName = null;
    target.mTvWaimaiOrderDetailReceiverPhoneNum = null;
    target.mTvWaimaiOrderDetailReceiverAddress = null;
    target.mTvWaimaiOrderDetailPeisongWay = null;
    target.mTvWaimaiOrderDetailOrderNum = null;
    target.mTvWaimaiOrderDetailOrderTime = null;
    target.mTvWaimaiOrderDetailPayWay = null;
    target.mTvWaimaiOrderDetailOrderNoteInfo = null;
    target.mFlWaimaiOrderDetailMap = null;
    target.mIvCommonHeadToolbarBack = null;
    target.tmVCommonHeadToolbarTitle = null;
    target.scWaimaiOrderDetail = null;
    target.mRlWaimaiOrderDetailStaffInfo = null;
    target.mTvWaimaiOrderDetailShopInfo = null;
    target.mIvWaimaiOrderDetailShopBackForward = null;
    target.mTvWaimaiOrderDetailShopAddr = null;
    target.mTvWaimaiOrderDetailPackagePrice = null;
    target.mTvWaimaiOrderDetailPeisongPrice = null;
    target.mTvWaimaiOrderDetailFirstYouhui = null;
    target.mTvWaimaiOrderDetailOrderYouhui = null;
    target.mTvWaimaiOrderDetailCoupon = null;
    target.mTvWaimaiOrderDetailHongbao = null;
    target.mLlWaimaiOrderDetailPeisongWay = null;
    target.mLlWaimaiOrderDetailBtn = null;
    target.mTvWaimaiOrderDetailStaffName = null;
    target.mIvWaimaiOrderDetailStatusBackForward = null;
    target.tvWaimaiOrderDetailStaffPeisongWay = null;
    target.mTvWaimaiOrderDetailCountDownTimerMinute = null;
    target.mTvWaimaiOrderDetailCountDownTimerSecond = null;
    target.mLlWaimaiOrderDetailCountDownTimer = null;
    target.mRlWaimaiOrderDetailShopBackForward = null;
    target.mRlWaimaiOrderDetailReceiverAdd = null;
    target.mIvWaimaiOrderDetailCallStaffOrBiz = null;
    target.mIvWaimaiOrderDetailComplaintStaffOrBiz = null;
    target.mRlWaimaiOrderDetailFirstYouhui = null;
    target.mRlWaimaiOrderDetailOrderYouhui = null;
    target.mRlWaimaiOrderDetailCoupon = null;
    target.mRlWaimaiOrderDetailHongbao = null;
    target.mTvWaimaiOrderDetailRealPayStatus = null;
    target.mLlWaimaiOrderDetailCallStaff = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners hold
    // the activity; reversing the two lines would call setOnClickListener on null.
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
  }
}
