// Stand-in for RippleBackground: a RelativeLayout that, once started, shows circles growing out
// of its centre and fading, over and over.
package com.skyfishjy.library;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RippleBackground extends RelativeLayout {

    private static final int CIRCLES = 4;
    private static final long DURATION_MS = 3000;

    /**
     * Ignores attrs; the real view reads ripple colour, count, duration and scale from them.
     */
    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the ripple: adds the circles behind the other children and animates them.
     */
    public void startRippleAnimation() {
        // Each call adds four more circles because none are removed; the real view creates its
        // circles once.
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CIRCLES; i++) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(0x8033B5E5);
            View view = new View(getContext());
            view.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT);
            addView(view, 0, params);

            ObjectAnimator ripple = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 6f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 6f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
            ripple.setDuration(DURATION_MS);
            ripple.setRepeatCount(ValueAnimator.INFINITE);
            // Stagger the circles evenly over one cycle
            ripple.setStartDelay(i * DURATION_MS / CIRCLES);
            ripple.start();
        }
    }
}
