/*
 * Attaches 34 fields of GroupBuyOrderDetailActivity to views looked up by id. It also routes
 * clicks on nine of those views into the activity's single onViewClicked(View) method and passes
 * the clicked view along. Each clickable view is also held in a private field of this object, so
 * unbind can later detach its listener. Construction does the lookups in source order and stops at
 * the first missing id or wrong view type, and fields assigned before that point stay set. unbind
 * clears every field and listener and can run only once.
 */
package com.evtano.communityclient.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtano.communityclient.R;

public class GroupBuyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here is how a repeated unbind is
   * detected.
   */
  private GroupBuyOrderDetailActivity target;

  /**
   * Each of the nine View fields from here down holds one clickable view. It is assigned where its
   * listener is attached, so unbind can remove that exact listener without searching the hierarchy
   * again.
   */
  private View view2131296938;

  private View view2131296937;

  private View view2131296935;

  private View view2131296919;

  private View view2131296934;

  private View view2131298038;

  private View view2131297583;

  private View view2131297582;

  private View view2131297089;

  @UiThread
  public GroupBuyOrderDetailActivity_ViewBinding(GroupBuyOrderDetailActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyOrderDetailActivity_ViewBinding(final GroupBuyOrderDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is cast into the activity field,
    // then stored in its own field and given a listener.
    View view;
    // Plain fields need only a typed lookup, which throws when the id is absent or the type
    // differs. The quoted text names the field in that error.
    target.mTvGroupBuyOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_status, "field 'mTvGroupBuyOrderDetailStatus'", TextView.class);
    target.mLlGroupBuyOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_group_buy_order_detail_status, "field 'mLlGroupBuyOrderDetailStatus'", LinearLayout.class);
    target.mIvGroupBuyOrderDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_buy_order_detail_icon, "field 'mIvGroupBuyOrderDetailIcon'", ImageView.class);
    target.mTvGroupBuyOrderDetailWay = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_way, "field 'mTvGroupBuyOrderDetailWay'", TextView.class);
    target.mTvGroupBuyOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_price, "field 'mTvGroupBuyOrderDetailPrice'", TextView.class);
    target.mTvGroupBuyOrderDetailShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_shop_price, "field 'mTvGroupBuyOrderDetailShopPrice'", TextView.class);
    target.mTvGroupBuyOrderDetailEndDate = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_end_date, "field 'mTvGroupBuyOrderDetailEndDate'", TextView.class);
    target.mTvGroupBuyOrderDetailJuanNum = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_juan_num, "field 'mTvGroupBuyOrderDetailJuanNum'", TextView.class);
    target.mTvGroupBuyOrderDetailJuanUseStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_juan_use_status, "field 'mTvGroupBuyOrderDetailJuanUseStatus'", TextView.class);
    target.mTvGroupBuyOrderDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_shop_name, "field 'mTvGroupBuyOrderDetailShopName'", TextView.class);
    // Clickable views take two steps. A raw lookup comes first, and its error message names both
    // the field and onViewClicked. A cast that checks the ImageView type follows.
    view = Utils.findRequiredView(source, R.id.iv_group_buy_order_detail_phone, "field 'mIvGroupBuyOrderDetailPhone' and method 'onViewClicked'");
    target.mIvGroupBuyOrderDetailPhone = Utils.castView(view, R.id.iv_group_buy_order_detail_phone, "field 'mIvGroupBuyOrderDetailPhone'", ImageView.class);
    view2131296938 = view;
    // The debouncing listener drops any click that arrives before its posted re-enable has run, so
    // a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all nine views, so p0, the clicked view, is the only thing that tells
        // them apart inside onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_order_detail_look_img_and_arc, "field 'mIvGroupBuyOrderDetailLookImgAndArc' and method 'onViewClicked'");
    target.mIvGroupBuyOrderDetailLookImgAndArc = Utils.castView(view, R.id.iv_group_buy_order_detail_look_img_and_arc, "field 'mIvGroupBuyOrderDetailLookImgAndArc'", ImageView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_order_detail_human_service, "field 'mIvGroupBuyOrderDetailHumanService' and method 'onViewClicked'");
    target.mIvGroupBuyOrderDetailHumanService = Utils.castView(view, R.id.iv_group_buy_order_detail_human_service, "field 'mIvGroupBuyOrderDetailHumanService'", ImageView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the list screen, the back icon here goes through the same onViewClicked(View) as the
    // detail actions. The back action is whatever that method does for this id.
    view = Utils.findRequiredView(source, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack' and method 'onViewClicked'");
    target.mIvCommonHeadToolbarBack = Utils.castView(view, R.id.iv_common_head_toolbar_back, "field 'mIvCommonHeadToolbarBack'", ImageView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound into the field tmVCommonHeadToolbarTitle with a lookup only and no listener.
    target.tmVCommonHeadToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_head_toolbar_title, "field 'tmVCommonHeadToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_group_buy_order_detail_go_to_shop, "field 'mIvGroupBuyOrderDetailGoToShop' and method 'onViewClicked'");
    target.mIvGroupBuyOrderDetailGoToShop = Utils.castView(view, R.id.iv_group_buy_order_detail_go_to_shop, "field 'mIvGroupBuyOrderDetailGoToShop'", ImageView.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shop and order-summary views are plain lookups, and any failure among them stops the
    // constructor before the later click views are wired.
    target.mLlGroupBuyOrderDetailTicket = Utils.findRequiredViewAsType(source, R.id.ll_group_buy_order_detail_ticket, "field 'mLlGroupBuyOrderDetailTicket'", LinearLayout.class);
    target.mTvGroupBuyOrderDetailShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_shop_address, "field 'mTvGroupBuyOrderDetailShopAddress'", TextView.class);
    // The go-to-shop action has both an ImageView (bound above) and this TextView. Tapping either
    // reaches the same handler, but with a different p0.
    view = Utils.findRequiredView(source, R.id.tv_group_buy_order_detail_go_to_shop, "field 'mTvGroupBuyOrderDetailGoToShop' and method 'onViewClicked'");
    target.mTvGroupBuyOrderDetailGoToShop = Utils.castView(view, R.id.tv_group_buy_order_detail_go_to_shop, "field 'mTvGroupBuyOrderDetailGoToShop'", TextView.class);
    view2131298038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGroupBuyOrderDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_id, "field 'mTvGroupBuyOrderDetailOrderId'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_time, "field 'mTvGroupBuyOrderDetailOrderTime'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderTelNo = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_tel_no, "field 'mTvGroupBuyOrderDetailOrderTelNo'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_num, "field 'mTvGroupBuyOrderDetailOrderNum'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderTicket = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_ticket, "field 'mTvGroupBuyOrderDetailOrderTicket'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderHongbao = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_hongbao, "field 'mTvGroupBuyOrderDetailOrderHongbao'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_total_price, "field 'mTvGroupBuyOrderDetailOrderTotalPrice'", TextView.class);
    target.mTvGroupBuyOrderDetailOrderRealPay = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_order_detail_order_real_pay, "field 'mTvGroupBuyOrderDetailOrderRealPay'", TextView.class);
    target.mIvGroupBuyOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.iv_group_buy_order_detail_status, "field 'mIvGroupBuyOrderDetailStatus'", ImageView.class);
    // Like the go-to-shop pair, the image-and-arc and human-service actions each have an icon
    // bound above and a RelativeLayout row here. That gives four click sources for two actions.
    view = Utils.findRequiredView(source, R.id.rl_group_buy_order_detail_look_img_and_arc, "field 'mRlGroupBuyOrderDetailLookImgAndArc' and method 'onViewClicked'");
    target.mRlGroupBuyOrderDetailLookImgAndArc = Utils.castView(view, R.id.rl_group_buy_order_detail_look_img_and_arc, "field 'mRlGroupBuyOrderDetailLookImgAndArc'", RelativeLayout.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_buy_order_detail_human_service, "field 'mRlGroupBuyOrderDetailHumanService' and method 'onViewClicked'");
    target.mRlGroupBuyOrderDetailHumanService = Utils.castView(view, R.id.rl_group_buy_order_detail_human_service, "field 'mRlGroupBuyOrderDetailHumanService'", RelativeLayout.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers are bound only as fields with no listener, so they appear in unbind's
    // field list but not in its listener list.
    target.mLlGroupBuyOrderDetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_group_buy_order_detail_btn, "field 'mLlGroupBuyOrderDetailBtn'", LinearLayout.class);
    target.mRlGroupBuyOrderDetailOrderTicket = Utils.findRequiredViewAsType(source, R.id.rl_group_buy_order_detail_order_ticket, "field 'mRlGroupBuyOrderDetailOrderTicket'", RelativeLayout.class);
    target.mRlGroupBuyOrderDetailOrderHongbao = Utils.findRequiredViewAsType(source, R.id.rl_group_buy_order_detail_order_hongbao, "field 'mRlGroupBuyOrderDetailOrderHongbao'", RelativeLayout.class);
    // The last of the nine click sources; after it, all 34 fields are assigned.
    view = Utils.findRequiredView(source, R.id.ll_group_buy_order_detail_shop_info, "field 'mLlGroupBuyOrderDetailShopInfo' and method 'onViewClicked'");
    target.mLlGroupBuyOrderDetailShopInfo = Utils.castView(view, R.id.ll_group_buy_order_detail_shop_info, "field 'mLlGroupBuyOrderDetailShopInfo'", LinearLayout.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, since it does all the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // therefore sees null and throws instead of repeating the work.
    GroupBuyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 34 assignments mirror the 34 made in the constructor, so none of the activity's bound
    // fields keeps a view after unbinding.
    target.mTvGroupBuyOrderDetailStatus = null;
    target.mLlGroupBuyOrderDetailStatus = null;
    target.mIvGroupBuyOrderDetailIcon = null;
    target.mTvGroupBuyOrderDetailWay = null;
    target.mTvGroupBuyOrderDetailPrice = null;
    target.mTvGroupBuyOrderDetailShopPrice = null;
    target.mTvGroupBuyOrderDetailEndDate = null;
    target.mTvGroupBuyOrderDetailJuanNum = null;
    target.mTvGroupBuyOrderDetailJuanUseStatus = null;
    target.mTvGroupBuyOrderDetailShopName = null;
    target.mIvGroupBuyOrderDetailPhone = null;
    target.mIvGroupBuyOrderDetailLookImgAndArc = null;
    target.mIvGroupBuyOrderDetailHumanService = null;
    target.mIvCommonHeadToolbarBack = null;
    target.tmVCommonHeadToolbarTitle = null;
    target.mIvGroupBuyOrderDetailGoToShop = null;
    target.mLlGroupBuyOrderDetailTicket = null;
    target.mTvGroupBuyOrderDetailShopAddress = null;
    target.mTvGroupBuyOrderDetailGoToShop = null;
    target.mTvGroupBuyOrderDetailOrderId = null;
    target.mTvGroupBuyOrderDetailOrderTime = null;
    target.mTvGroupBuyOrderDetailOrderTelNo = null;
    target.mTvGroupBuyOrderDetailOrderNum = null;
    target.mTvGroupBuyOrderDetailOrderTicket = null;
    target.mTvGroupBuyOrderDetailOrderHongbao = null;
    target.mTvGroupBuyOrderDetailOrderTotalPrice = null;
    target.mTvGroupBuyOrderDetailOrderRealPay = null;
    target.mIvGroupBuyOrderDetailStatus = null;
    target.mRlGroupBuyOrderDetailLookImgAndArc = null;
    target.mRlGroupBuyOrderDetailHumanService = null;
    target.mLlGroupBuyOrderDetailBtn = null;
    target.mRlGroupBuyOrderDetailOrderTicket = null;
    target.mRlGroupBuyOrderDetailOrderHongbao = null;
    target.mLlGroupBuyOrderDetailShopInfo = null;

    // Each stored view loses its listener, so a later tap can no longer call into the activity,
    // and is then dropped. Each pair stands alone, so the order of the nine pairs does not matter.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131298038.setOnClickListener(null);
    view2131298038 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
  }
}
