/*
 * Shows a title-less, transparent Dialog placed against an anchor view. Subclasses chain the
 * fluent setters, which return the subclass type through self(), before the first show(). That
 * first show() runs onCreate, which builds the content from onCreateBubbleView, moves the window
 * to the anchor's screen position and then calls setUiBeforShow. show() and dismiss() also run the
 * optional Animators on that content view.
 */
package com.evtano.communityclient.widget;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A small popup shown next to an anchor view, below it for Gravity.BOTTOM and above it otherwise.
 * The subclass gives the content in onCreateBubbleView and fills it in setUiBeforShow, which runs
 * when the popup is first shown.
 */
public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends Dialog {
    protected Context mContext;
    /**
     * Any value other than Gravity.BOTTOM places the window from the anchor's top edge instead.
     */
    private int gravity = Gravity.BOTTOM;
    private View anchorView;
    private float triangleWidth;
    private float triangleHeight;
    private Animator showAnim;
    private Animator dismissAnim;
    private View bubbleView;

    public BaseBubblePopup(Context context) {
        super(context);
        mContext = context;
    }

    public abstract View onCreateBubbleView();

    public void setUiBeforShow() {
    }

    /**
     * The cast holds when subclasses declare T as their own type, which keeps chained setters
     * returning the subclass.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T gravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public T anchorView(View anchorView) {
        this.anchorView = anchorView;
        return self();
    }

    public T triangleWidth(float width) {
        triangleWidth = width;
        return self();
    }

    public T triangleHeight(float height) {
        triangleHeight = height;
        return self();
    }

    public T showAnim(Animator animator) {
        showAnim = animator;
        return self();
    }

    public T dismissAnim(Animator animator) {
        dismissAnim = animator;
        return self();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubbleView = onCreateBubbleView();
        setContentView(bubbleView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Without an anchor, the window keeps its default position and only the content and flags
        // are applied.
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Gravity TOP|START makes x and y absolute screen offsets from the top left, matching
            // getLocationOnScreen.
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = location[0];
            // Take an anchor at (40, 200) that is 48 px tall, with triangleHeight 10: BOTTOM gives
            // y = 200 + 48 + 10 = 258, any other gravity gives 200 - 10 = 190, and x is 40 either
            // way. The int cast drops fractions, e.g. 10.7 counts as 10.
            lp.y = gravity == Gravity.BOTTOM
                    ? location[1] + anchorView.getHeight() + (int) triangleHeight
                    : location[1] - (int) triangleHeight;
            window.setAttributes(lp);
        }
        // Runs once, after the content exists and is placed, because onCreate runs only on the
        // first show.
        setUiBeforShow();
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, so bubbleView is set before the animator
        // is aimed at it.
        super.show();
        if (showAnim != null) {
            showAnim.setTarget(bubbleView);
            showAnim.start();
        }
    }

    @Override
    public void dismiss() {
        // The animator is started just before the window is dismissed.
        if (dismissAnim != null) {
            dismissAnim.setTarget(bubbleView);
            dismissAnim.start();
        }
        super.dismiss();
    }
}
