/*
 * Looks up the views of the order-details screen in a view hierarchy, stores each in a field of
 * the given OrderDetailsActivity, and sends taps on eleven of them to the activity's single
 * onClick(View) method. The constructor does all the binding in one pass. unbind() later clears
 * the activity's view fields and the click listeners, and it may run only once per instance. A
 * separate View field is kept for every clickable view because unbind() nulls the activity's
 * fields before it detaches the listeners, so it cannot reach them through the activity. The
 * lookups use ButterKnife's Utils, which throw when an id is missing or a view has an unexpected
 * class.
 */
package com.dorronor.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.MapView;
import com.classic.common.MultipleStatusView;
import com.coorchice.library.SuperTextView;
import com.dorronor.common.widget.ListViewForListView;
import com.dorronor.common.widget.RoundImageView;
import com.dorronor.waimai.R;

/**
 * Holds the binding state between construction and unbind(). A null target marks bindings that
 * were already cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind(), so a second unbind() sees null and
     * throws.
     */
    private OrderDetailsActivity target;

    /**
     * The eleven views that received click listeners. They are kept here so unbind() can detach
     * those listeners after the activity's own fields have been nulled.
     */
    private View tvOrderStatusClickable;
    private View mapStaffClickable;
    private View llShopNameClickable;
    private View ivSaomaClickable;
    private View ivRedbagClickable;
    private View ivCallClickable;
    private View ivComplainClickable;
    private View llStaffBountyClickable;
    private View llStaffCallClickable;
    private View llStaffBounty1Clickable;
    private View llStaffCall1Clickable;

    /**
     * Binds against the activity's decor view, so every id is searched in the whole window. The
     * activity's content view must already be set, or the required lookups below throw.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Delegates to the two-argument constructor with the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view may serve as source as long as it contains all the ids below. If one lookup throws,
     * the fields assigned before it stay set on the target, and no later field or listener is
     * bound.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        // Stored first so that unbind() has the activity to clear.
        this.target = target;

        // findRequiredViewAsType finds the view by id and checks its class. The quoted description
        // goes into the exception message when the id is absent or the class differs.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Reused for each clickable view. It holds the uncast View, which is then cast into the
        // activity field, saved as a listener reference and given a listener.
        View view;
        // The lookup and the cast are split because the same View object is needed both as the
        // typed activity field and as the plain reference that unbind() uses.
        view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
        target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        // Saved so unbind() can later call setOnClickListener(null) on this exact view.
        tvOrderStatusClickable = view;
        // DebouncingOnClickListener drops a click that arrives before the previously accepted
        // click has been handed back to the main thread. That flag is shared by all such
        // listeners, so tapping two of these views in quick succession runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same method with the tapped view, so the activity
                // tells them apart by v.getId(). A new clickable view needs a matching case there.
                target.onClick(v);
            }
        });
        target.mLayOrderDescription = Utils.findRequiredViewAsType(source, R.id.order_description, "field 'mLayOrderDescription'", LinearLayout.class);
        target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
        target.rlStaff1 = Utils.findRequiredViewAsType(source, R.id.rl_staff1, "field 'rlStaff1'", RelativeLayout.class);
        target.tvStaffCall = Utils.findRequiredViewAsType(source, R.id.tv_staff_call, "field 'tvStaffCall'", TextView.class);
        // The map view gets the same click routing as the other views, so its taps also arrive at
        // onClick.
        view = Utils.findRequiredView(source, R.id.map_staff, "field 'mapStaff' and method 'onClick'");
        target.mapStaff = Utils.castView(view, R.id.map_staff, "field 'mapStaff'", MapView.class);
        mapStaffClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop_name, "field 'llShopName' and method 'onClick'");
        target.llShopName = Utils.castView(view, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
        llShopNameClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAllcomm = Utils.findRequiredViewAsType(source, R.id.ll_allcomm, "field 'llAllcomm'", LinearLayout.class);
        target.tvDeliveryPrices = Utils.findRequiredViewAsType(source, R.id.tv_delivery_prices, "field 'tvDeliveryPrices'", TextView.class);
        target.tvPackingPrices = Utils.findRequiredViewAsType(source, R.id.tv_packing_prices, "field 'tvPackingPrices'", TextView.class);
        // The class check accepts the named class or any subclass, so the layout may use a
        // subclass of ListViewForListView here without breaking the binding.
        target.mYouhuiListview = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'mYouhuiListview'", ListViewForListView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        target.tvEstimatedDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_delivery_time, "field 'tvEstimatedDeliveryTime'", TextView.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
        target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderPayway = Utils.findRequiredViewAsType(source, R.id.tv_order_payway, "field 'tvOrderPayway'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_note, "field 'tvOrderNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onClick'");
        target.ivSaoma = Utils.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
        ivSaomaClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_redbag, "field 'ivRedbag' and method 'onClick'");
        target.ivRedbag = Utils.castView(view, R.id.iv_redbag, "field 'ivRedbag'", ImageView.class);
        ivRedbagClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
        target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
        ivCallClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complain, "field 'ivComplain' and method 'onClick'");
        target.ivComplain = Utils.castView(view, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
        ivComplainClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.statusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdownView'", CountdownView.class);
        target.lat_delivery_address = Utils.findRequiredViewAsType(source, R.id.lat_delivery_address, "field 'lat_delivery_address'", LinearLayout.class);
        target.persongUser = Utils.findRequiredViewAsType(source, R.id.personguser, "field 'persongUser'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivStaffHead = Utils.findRequiredViewAsType(source, R.id.iv_staff_head, "field 'ivStaffHead'", RoundImageView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
        target.tvStaffTable = Utils.findRequiredViewAsType(source, R.id.tv_staff_table, "field 'tvStaffTable'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.seachIv = Utils.findRequiredViewAsType(source, R.id.seach_iv, "field 'seachIv'", ImageView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        // This row and its counterpart with suffix 1 further down are both routed to onClick. The
        // activity must handle each of their ids separately.
        view = Utils.findRequiredView(source, R.id.ll_staff_bounty, "field 'llStaffBounty' and method 'onClick'");
        target.llStaffBounty = Utils.castView(view, R.id.ll_staff_bounty, "field 'llStaffBounty'", LinearLayout.class);
        llStaffBountyClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_staff_call, "field 'llStaffCall' and method 'onClick'");
        target.llStaffCall = Utils.castView(view, R.id.ll_staff_call, "field 'llStaffCall'", LinearLayout.class);
        llStaffCallClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivStaffHead1 = Utils.findRequiredViewAsType(source, R.id.iv_staff_head1, "field 'ivStaffHead1'", RoundImageView.class);
        target.tvStaffName1 = Utils.findRequiredViewAsType(source, R.id.tv_staff_name1, "field 'tvStaffName1'", TextView.class);
        // Bound as SuperTextView, while tvStaffTable above is bound as TextView. The view with
        // this id must therefore be a SuperTextView or a subclass, or the type check throws.
        target.tvStaffTable1 = Utils.findRequiredViewAsType(source, R.id.tv_staff_table1, "field 'tvStaffTable1'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_staff_bounty1, "field 'llStaffBounty1' and method 'onClick'");
        target.llStaffBounty1 = Utils.castView(view, R.id.ll_staff_bounty1, "field 'llStaffBounty1'", LinearLayout.class);
        llStaffBounty1Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvStaffCall1 = Utils.findRequiredViewAsType(source, R.id.tv_staff_call1, "field 'tvStaffCall1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_staff_call1, "field 'llStaffCall1' and method 'onClick'");
        target.llStaffCall1 = Utils.castView(view, R.id.ll_staff_call1, "field 'llStaffCall1'", LinearLayout.class);
        llStaffCall1Clickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlStaffInfo = Utils.findRequiredViewAsType(source, R.id.rl_staff_info, "field 'rlStaffInfo'", RelativeLayout.class);
        // Unlike the other lookups, this id is read from the R class of the
        // com.evtano.communityclient package. A view with that id value must exist under source.
        target.contentView = Utils.findRequiredViewAsType(source, com.evtano.communityclient.R.id.content_view, "field 'contentView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled at once while the activity's fields are
        // still cleared through the local.
        OrderDetailsActivity target = this.target;
        // Guards against a second call. Without it, the listener references, already null after
        // the first call, would throw a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the instance counts as unbound even if a later step fails.
        this.target = null;

        // Nulls every field the constructor assigned, so the activity holds no views after
        // unbinding. Any activity code that reads these fields afterwards gets null.
        target.tvTitle = null;
        target.toolbar = null;
        target.tvOrderStatus = null;
        target.mLayOrderDescription = null;
        target.rlStaff = null;
        target.rlStaff1 = null;
        target.tvStaffCall = null;
        target.mapStaff = null;
        target.tvShopName = null;
        target.llShopName = null;
        target.llAllcomm = null;
        target.tvDeliveryPrices = null;
        target.tvPackingPrices = null;
        target.mYouhuiListview = null;
        target.tvDeliveryTime = null;
        target.tvEstimatedDeliveryTime = null;
        target.tvDeliveryAddress = null;
        target.tvDeliveryMode = null;
        target.llDelivery = null;
        target.tvOrderNum = null;
        target.tvOrderPayway = null;
        target.tvOrderTime = null;
        target.tvOrderNote = null;
        target.ivSaoma = null;
        target.ivRedbag = null;
        target.ivCall = null;
        target.ivComplain = null;
        target.statusview = null;
        target.countdownView = null;
        target.lat_delivery_address = null;
        target.persongUser = null;
        target.mSwipeRefreshLayout = null;
        target.ivStaffHead = null;
        target.tvStaffName = null;
        target.tvStaffTable = null;
        target.tvYouhui = null;
        target.tvTotalPrice = null;
        target.llBtnContainer = null;
        target.tvTotal = null;
        target.ivClose = null;
        target.seachIv = null;
        target.tvRightTitle = null;
        target.llStaffBounty = null;
        target.llStaffCall = null;
        target.ivStaffHead1 = null;
        target.tvStaffName1 = null;
        target.tvStaffTable1 = null;
        target.llStaffBounty1 = null;
        target.tvStaffCall1 = null;
        target.llStaffCall1 = null;
        target.rlStaffInfo = null;
        target.contentView = null;

        // Each listener is detached before its reference is dropped. The anonymous listeners hold
        // the activity, so leaving them on the views would keep the activity reachable from
        // anything that still holds those views.
        tvOrderStatusClickable.setOnClickListener(null);
        tvOrderStatusClickable = null;
        mapStaffClickable.setOnClickListener(null);
        mapStaffClickable = null;
        llShopNameClickable.setOnClickListener(null);
        llShopNameClickable = null;
        ivSaomaClickable.setOnClickListener(null);
        ivSaomaClickable = null;
        ivRedbagClickable.setOnClickListener(null);
        ivRedbagClickable = null;
        ivCallClickable.setOnClickListener(null);
        ivCallClickable = null;
        ivComplainClickable.setOnClickListener(null);
        ivComplainClickable = null;
        llStaffBountyClickable.setOnClickListener(null);
        llStaffBountyClickable = null;
        llStaffCallClickable.setOnClickListener(null);
        llStaffCallClickable = null;
        llStaffBounty1Clickable.setOnClickListener(null);
        llStaffBounty1Clickable = null;
        llStaffCall1Clickable.setOnClickListener(null);
        llStaffCall1Clickable = null;
    }
}
