/*
 * Loading overlay that shows one looping Lottie animation centered in the view. It plays the
 * animation while the view is attached to a window and stops it when detached. Measuring and
 * layout follow the same pattern as ErrorView: own size first, then the child, then centering on
 * both axes.
 */
package com.tellevo.game.browser.widget;

import runtime.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevo.game.R;

import animation.LottieDrawable;
import animation.RenderMode;
import animation.UserActionTaken;

public final class LoadingView extends BaseLayoutView {
    public final LottieAnimationView lottieView;

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        {
            final LottieAnimationView lottieView = new LottieAnimationView(context);
            lottieView.setLayoutParams(new views.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            lottieView.setAnimation(R.raw.loading);
            // repeat forever
            lottieView.setRepeatCount(-1);
            lottieView.setRenderMode(RenderMode.AUTOMATIC);
            addView(lottieView);
            this.lottieView = lottieView;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Records a play action before starting the drawable directly, so playback starts on every
        // attach, including after an earlier detach cancelled it.
        lottieView.userActionsTaken.add(UserActionTaken.PLAY_OPTION);
        lottieView.lottieDrawable.playAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Together with the cancel below, this stops the endless loop set in the constructor so it
        // does not keep running while detached.
        lottieView.autoPlay = false;
        lottieView.userActionsTaken.add(UserActionTaken.PLAY_OPTION);
        // stop playback and drop pending composition tasks
        final LottieDrawable drawable = lottieView.lottieDrawable;
        drawable.lazyCompositionTasks.clear();
        drawable.animator.cancel();
        if (!drawable.isVisible()) {
            drawable.onVisibleAction = 1;
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Centered on both axes: the vertical offset is half the leftover height, so a height of
        // 1920 and a child 300 high give 810.
        layoutChild(lottieView, centerHorizontally(lottieView, this), (getMeasuredHeight() - lottieView.getMeasuredHeight()) / 2, false);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChild(lottieView);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }
}
