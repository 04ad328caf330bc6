/*
 * Full-screen filter popup with three three-column grids (delivery, coupons, business features).
 * Each grid has its own RvFilterAdapter, whose callback records the chosen value in a string
 * field. Clear empties the three values, resets each adapter's selection and reports the empty
 * strings while staying open. Confirm reports the current values and closes. showAsDropDown
 * resizes the popup to span from the anchor's bottom edge to the bottom of the screen, and show
 * toggles it open or closed.
 */
package com.dorronor.waimai.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorronor.waimai.R;
import com.dorronor.waimai.home.adapter.RvFilterAdapter;

import java.util.List;

public class FilterPopWin extends PopupWindow {

    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;
    @BindView(R.id.rv_coupons)
    RecyclerView rvCoupons;
    @BindView(R.id.rv_biz_feature)
    RecyclerView rvBizFeature;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private RvFilterAdapter mFilterDelivery;
    private RvFilterAdapter mFilterCoupons;
    private RvFilterAdapter mBizFeature;
    private OnItemClickListener mListener;
    /**
     * The three selections start as empty strings, and that is what the listener receives if
     * nothing was picked.
     */
    private String mDelivery = "";
    private String mCoupons = "";
    private String mFeatures = "";

    public FilterPopWin(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_filter, null);
        // Binding must come before the RecyclerView fields are used below, since it is what fills
        // them.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        mFilterDelivery = new RvFilterAdapter(context);
        mFilterCoupons = new RvFilterAdapter(context, false);
        mBizFeature = new RvFilterAdapter(context, false);
        rvDelivery.setAdapter(mFilterDelivery);
        rvDelivery.setLayoutManager(new GridLayoutManager(context, 3));
        rvCoupons.setAdapter(mFilterCoupons);
        rvCoupons.setLayoutManager(new GridLayoutManager(context, 3));
        rvBizFeature.setAdapter(mBizFeature);
        rvBizFeature.setLayoutManager(new GridLayoutManager(context, 3));
        // Each adapter callback overwrites its field, so the last choice in each grid is the one
        // reported.
        mFilterDelivery.setListener((delivery) -> mDelivery = delivery);
        mFilterCoupons.setListener((coupons) -> mCoupons = coupons);
        mBizFeature.setListener((features) -> mFeatures = features);
        // Tapping the root layout, outside the inner panels, closes the popup.
        rlRoot.setOnClickListener(v->dismiss());

    }

    public void setFilterDeliveryTitle(List<String> data) {
        mFilterDelivery.setTitle(data);
    }

    public void setFilterDelivery(List<String> data) {
        mFilterDelivery.setData(data);
    }

    public void setFilterCouponsTitle(List<String> data) {
        mFilterCoupons.setTitle(data);
    }

    public void setFilterCoupons(List<String> data) {
        mFilterCoupons.setData(data);
    }

    public void setFilterBizFeatureTitle(List<String> data) {
        mBizFeature.setTitle(data);
    }

    public void setFilterBizFeature(List<String> data) {
        mBizFeature.setData(data);
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                mDelivery = "";
                mCoupons = "";
                mFeatures = "";
                // A position of -1 clears each grid's visible selection to match the emptied
                // strings.
                mFilterDelivery.setPosition(-1);
                mFilterCoupons.setPosition(-1);
                mBizFeature.setPosition(-1);
                if (null != mListener) {
                    // Clearing reports three empty strings immediately and keeps the popup open
                    // for a new choice.
                    mListener.onClick(mDelivery, mCoupons, mFeatures);
                }
                break;
            case R.id.tv_sure:
                if (null != mListener) {
                    mListener.onClick(mDelivery, mCoupons, mFeatures);
                }
                // Confirm reports first and then closes, so the listener runs while the popup is
                // still showing.
                FilterPopWin.this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Height is the screen height minus the anchor's visible bottom. For example, 1920 px
        // minus 400 px gives a 1520 px popup.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        setHeight(h);
        super.showAsDropDown(anchor);
    }

    /**
     * Toggle used by the filter trigger: a second call while shown closes the popup.
     */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(String delivery, String coupons, String features);
    }
}
