/*
 * Binder callback interface whose descriptor replaces each '$' in its string with '.'.
 */
package app.backport;

import android.os.IInterface;

public interface UnusedAppRestrictionsCallback extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
