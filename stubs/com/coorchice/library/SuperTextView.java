// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, not served): a TextView whose
// solid background colour is set from code, the one member the app calls.
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the background with the colour. */
    public SuperTextView setSolid(int color) {
        setBackgroundColor(color);
        return this;
    }
}
