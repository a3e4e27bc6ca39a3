/*
 * Margin layout params built from a width and a height alone.
 */
package views;

import android.view.ViewGroup;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
