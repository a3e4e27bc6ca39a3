/*
 * Holds one layer's progress value, whether it is visible, and the drawable it draws.
 */
package app.animation;

import android.graphics.drawable.Drawable;

import app.value.LayerValue;

public final class AnimatedLayer {
    public LayerValue progressAnimation;
    public boolean visible;
    public Drawable drawable;
}
