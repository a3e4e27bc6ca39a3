/*
 * Base for custom ViewGroups that measure and place their children by hand. A subclass lets the
 * framework set its own measured size, calls measureChild on each child, then in onLayout passes
 * offsets from centerHorizontally to layoutChild.
 */
package com.tellevo.game.browser.widget;

import runtime.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseLayoutView extends ViewGroup {
    public BaseLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the left offset that centers a measured view in the measured parent: widths 1080 and
     * 200 give 440, and a child wider than the parent gives a negative offset.
     */
    public static int centerHorizontally(View view, ViewGroup parentView) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        return (parentView.getMeasuredWidth() - view.getMeasuredWidth()) / 2;
    }

    /**
     * Measure a child
     *
     * @param view will measure
     */
    public final void measureChild(View view) {
        // Per axis, wrap content gets an AT_MOST spec and match parent takes this view's measured
        // size exactly, so that size must already be set. Any other value is used as an exact
        // pixel size, and zero throws an undeclared IllegalAccessException.
        Intrinsics.checkNotNullParameter(view, "<this>");
        int widthSpec;
        switch (view.getLayoutParams().width) {
            case LayoutParams.WRAP_CONTENT:
                widthSpec = View.MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST);
                break;
            case LayoutParams.MATCH_PARENT:
                widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                break;
            case 0:
                throw sneakyThrow(new IllegalAccessException("Need special treatment for " + view));
            default:
                widthSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, MeasureSpec.EXACTLY);
                break;
        }
        int heightSpec;
        switch (view.getLayoutParams().height) {
            case LayoutParams.WRAP_CONTENT:
                heightSpec = View.MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST);
                break;
            case LayoutParams.MATCH_PARENT:
                heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
                break;
            case 0:
                throw sneakyThrow(new IllegalAccessException("Need special treatment for " + view));
            default:
                heightSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, MeasureSpec.EXACTLY);
                break;
        }
        view.measure(widthSpec, heightSpec);
    }

    /**
     * Rounds to the nearest pixel: 12 dp at density 2.75 gives 33.5, which truncates to 33.
     */
    public final int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * In right-to-left mode l is mirrored from the right edge: width 1080, l 40 and a child 200
     * wide give a left of 840.
     */
    public final void layoutChild(View view, int l, int t, boolean rtl) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (rtl) {
            layoutChild(view, getMeasuredWidth() - l - view.getMeasuredWidth(), t, false);
        } else {
            view.layout(l, t, l + view.getMeasuredWidth(), t + view.getMeasuredHeight());
        }
    }

    public BaseLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the checked exception propagates unchanged.
        throw (T) thrown;
    }
}
