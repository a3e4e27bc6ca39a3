// Stand-in for Lottie's com.airbnb.lottie.LottieDrawable: renders no frames; it shows as one solid
// circle.
package animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;

import java.util.ArrayList;

public final class LottieDrawable extends android.graphics.drawable.Drawable {
    public final ArrayList lazyCompositionTasks = new ArrayList();
    public final LottieValueAnimator animator = new LottieValueAnimator();
    public int onVisibleAction;
    public int width;
    public int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LottieDrawable() {
        paint.setColor(0xFF4FC3F7);
    }

    /**
     * This starts the animator at once, unlike Lottie, which defers the start until a composition
     * is set and the drawable is visible.
     */
    public void playAnimation() {
        animator.start();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f;
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
