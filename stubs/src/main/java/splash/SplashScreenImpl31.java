// Stand-in for AndroidX's splash screen on API 31 and up; it behaves as SplashScreenImpl.
package splash;

import android.app.Activity;

public final class SplashScreenImpl31 extends SplashScreenImpl {
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
