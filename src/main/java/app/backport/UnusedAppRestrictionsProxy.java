/*
 * Callback that returns its stored binder, which stays null until the field is assigned.
 */
package app.backport;

import android.os.IBinder;

public final class UnusedAppRestrictionsProxy implements UnusedAppRestrictionsCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
