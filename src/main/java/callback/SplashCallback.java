package callback;

import android.content.Intent;

import com.tellevo.game.GameActivity;
import com.tellevo.game.browser.SplashActivity;

import java.util.function.BooleanSupplier;

import runtime.BooleanHolder;

/**
 * kind 5 is the splash exit listener (target: the SplashActivity); kind 6 the keep-on-screen
 * condition (target: the BooleanHolder the delay task sets).
 */
public final class SplashCallback implements Runnable, BooleanSupplier {
    public final int kind;
    public final Object target;

    public SplashCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Opens the game and closes the splash. */
    @Override
    public void run() {
        SplashActivity activity = (SplashActivity) target;
        activity.startActivity(new Intent(activity, GameActivity.class));
        activity.finish();
    }

    /** True while the delay has not run out. */
    @Override
    public boolean getAsBoolean() {
        return !((BooleanHolder) target).element;
    }
}
