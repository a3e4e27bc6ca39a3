// Stand-in for AndroidX's core-splashscreen (androidx.core.splashscreen.SplashScreen): no splash
// window is drawn; the keep-on-screen condition is checked each time the main looper goes idle,
// and once it is false the exit listener runs.
package splash;

import android.app.Activity;
import android.os.Looper;

import java.util.function.BooleanSupplier;

public class SplashScreenImpl {
    public final Activity activity;
    public Runnable exitListener;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }

    public void setOnExitAnimationListener(Runnable listener) {
        exitListener = listener;
    }

    public void setKeepOnScreenCondition(BooleanSupplier condition) {
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            if (exitListener != null) {
                exitListener.run();
            }
            return false;
        });
    }
}
