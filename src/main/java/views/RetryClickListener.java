/*
 * Click listener that runs its RetryAction on every click and ignores both the clicked view and
 * the action's result.
 */
package views;

import android.view.View;

import functions.RetryAction;

public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final RetryAction block;

    public RetryClickListener(int kind, RetryAction block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onClick(View view) {
        block.invoke();
    }
}
