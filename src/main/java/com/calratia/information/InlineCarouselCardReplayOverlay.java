/*
 * A LinearLayout whose three constructors only forward to the matching super constructors, so it
 * can be built from code or inflated from XML, with or without a default style attribute.
 */
package com.calratia.information;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InlineCarouselCardReplayOverlay extends LinearLayout {


    public InlineCarouselCardReplayOverlay(Context context) {
        super(context);

    }

    public InlineCarouselCardReplayOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public InlineCarouselCardReplayOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

}
