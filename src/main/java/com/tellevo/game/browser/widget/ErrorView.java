/*
 * Error panel that stacks an icon, title, message and retry button down the middle, all placed
 * relative to a vertically centered title. The constructor builds the four children with their
 * margins. onMeasure sizes this view before measuring each child against it, and onLayout places
 * the children in an order where each step reads a sibling already placed.
 */
package com.tellevo.game.browser.widget;

import runtime.Intrinsics;
import functions.RetryAction;
import views.RetryClickListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.tellevo.game.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import compat.ContextCompat;

public final class ErrorView extends BaseLayoutView {
    public final AppCompatImageView iconView;
    public final AppCompatButton retryButton;
    public final AppCompatTextView titleView, messageView;

    public ErrorView(Context context, AttributeSet attrs) {
        // Flags 4 leave bit 2 clear, so the attribute set is kept.
        this(context, attrs, 4, 0);
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // The title goes first because the other children are positioned from its top or bottom;
        // it is centered vertically, so height 1920 and a title 60 high give a top of 930.
        layoutChild(titleView, centerHorizontally(titleView, this), (getMeasuredHeight() - titleView.getMeasuredHeight()) / 2, false);
        // Reads the title's bottom set just above, plus the message's 16 dp top margin, so this
        // must run after the title is laid out.
        layoutChild(messageView, centerHorizontally(messageView, this), titleView.getBottom() + (messageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) messageView.getLayoutParams()).topMargin : 0), false);
        // The icon's bottom edge sits the title's 12 dp top margin above the title, so that margin
        // acts as the icon gap rather than offsetting the title itself.
        layoutChild(iconView, centerHorizontally(iconView, this), titleView.getTop() - (titleView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).topMargin : 0) - iconView.getMeasuredHeight(), false);
        // Depends on the message's bottom, so it must stay after the message; the gap is the
        // button's 48 dp top margin.
        layoutChild(retryButton, centerHorizontally(retryButton, this), messageView.getBottom() + (retryButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) retryButton.getLayoutParams()).topMargin : 0), false);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Sets this view's own measured size first, since measureChild resolves match-parent
        // children against it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChild(iconView);
        measureChild(titleView);
        measureChild(messageView);
        measureChild(retryButton);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    public final void setRetryListener(RetryAction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Replaces any listener set earlier on the button.
        retryButton.setOnClickListener(new RetryClickListener(0, block));
    }

    public ErrorView(Context context, AttributeSet attributeSet, int flags, int extra) {
        // Setting bit 2 in flags drops the attribute set before delegating with defStyle 0.
        this(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }

    public ErrorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        {
            // Children are added in icon, title, message, button order, which is also their
            // drawing order.
            final AppCompatImageView iconView = new AppCompatImageView(context, null);
            iconView.setLayoutParams(new views.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            iconView.setImageResource(R.drawable.error_icon);
            addView(iconView);
            this.iconView = iconView;
        }
        {
            final AppCompatTextView titleView = new AppCompatTextView(context, null);
            final ViewGroup.MarginLayoutParams params = new views.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Not used for the title's own position; onLayout uses it as the gap between icon and
            // title.
            params.topMargin = dpToPx(12);
            titleView.setLayoutParams(params);
            titleView.setIncludeFontPadding(false);
            titleView.setTextSize(20);
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(R.string.error_title);
            titleView.setTextColor(Color.WHITE);
            addView(titleView);
            this.titleView = titleView;
        }
        {
            final AppCompatTextView messageView = new AppCompatTextView(context, null);
            final ViewGroup.MarginLayoutParams params = new views.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = dpToPx(16);
            messageView.setLayoutParams(params);
            messageView.setIncludeFontPadding(false);
            messageView.setTextSize(16);
            messageView.setGravity(Gravity.CENTER);
            messageView.setText(R.string.error_message);
            messageView.setTextColor(Color.WHITE);
            addView(messageView);
            this.messageView = messageView;
        }
        {
            final AppCompatButton retryButton = new AppCompatButton(context, null);
            // A fixed 38 dp height sends the height through measureChild's exact branch, while the
            // width wraps its text.
            final ViewGroup.MarginLayoutParams params = new views.LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(38));
            params.topMargin = dpToPx(48);
            retryButton.setLayoutParams(params);
            retryButton.setIncludeFontPadding(false);
            retryButton.setTextSize(16);
            retryButton.setMaxLines(1);
            retryButton.setTextColor(ContextCompat.getColor(context, R.color.retry_text));
            retryButton.setBackgroundResource(R.drawable.retry_background);
            retryButton.setText(R.string.retry);
            addView(retryButton);
            this.retryButton = retryButton;
        }
    }
}
