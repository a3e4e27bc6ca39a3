// Stand-in for AndroidX's androidx.activity.ComponentActivity: the platform Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
