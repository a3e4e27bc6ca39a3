/*
 * Keeps the owning layer's visible flag in step with its animation progress, where visible means
 * progress is exactly 1.0.
 */
package app.animation;

import app.listener.ChangeListener;

public final class AnimationStateListener implements ChangeListener {
    public final AnimatedLayer owner;

    public AnimationStateListener(AnimatedLayer animationObject) {
        this.owner = animationObject;
    }

    @Override
    public final void onStateChanged() {
        AnimatedLayer animationObject = this.owner;
        boolean isDone = animationObject.progressAnimation.getValue() == 1.0f;

        // Redraws only when visibility flips, so repeated progress updates with no flip cause no
        // invalidation.
        if (isDone != animationObject.visible) {
            animationObject.visible = isDone;
            animationObject.drawable.invalidateSelf();
        }
    }
}
