/*
 * Binder service interface whose descriptor replaces each '$' in its string with '.' at
 * initialisation.
 */
package app.backport;

import android.os.IInterface;

public interface UnusedAppRestrictionsService extends IInterface {
   public static final java.lang.String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
