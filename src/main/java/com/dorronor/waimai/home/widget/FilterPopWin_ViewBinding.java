/*
 * Connects FilterPopWin's annotated view fields and its onClick handler to views in the inflated
 * popup layout, and disconnects them again in unbind. ButterKnife.bind(this, contentView) in
 * FilterPopWin's constructor creates this binding. Each lookup is required, so a missing view id
 * raises an exception while the popup is being built.
 */
package com.dorronor.waimai.home.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronor.waimai.R;

public class FilterPopWin_ViewBinding implements Unbinder {
    private FilterPopWin target;

    /**
     * These hold the two click targets so that unbind can remove their listeners.
     */
    private View view7f0907e0;
    private View view7f090921;

    @UiThread
    public FilterPopWin_ViewBinding(final FilterPopWin target, View source) {
        this.target = target;

        View view;
        target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
        target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
        target.rvBizFeature = Utils.findRequiredViewAsType(source, R.id.rv_biz_feature, "field 'rvBizFeature'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view7f0907e0 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on clear or
        // confirm reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090921 = view;
        // The same debounced routing is used for confirm; FilterPopWin.onClick tells the two apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterPopWin target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDelivery = null;
        target.rvCoupons = null;
        target.rvBizFeature = null;
        target.tvClear = null;
        target.tvSure = null;
        target.rlRoot = null;

        // Removing the listeners stops the views from keeping the popup reachable through the
        // click callbacks.
        view7f0907e0.setOnClickListener(null);
        view7f0907e0 = null;
        view7f090921.setOnClickListener(null);
        view7f090921 = null;
    }
}
