// Stand-in for AndroidX's androidx.activity.ComponentActivity: the platform Activity, plus the one
// static field the app reads.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static int ﹳ;
}
