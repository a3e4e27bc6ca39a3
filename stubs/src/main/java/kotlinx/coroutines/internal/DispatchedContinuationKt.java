// Stand-in for kotlinx.coroutines' resumeCancellableWith: resumes a continuation with Unit.
package kotlinx.coroutines.internal;

import execution.Continuation;

import lang.UnitValue;

public final class DispatchedContinuationKt {
    private DispatchedContinuationKt() {
    }

    public static void resumeCancellableWith(Continuation continuation, Object onCancellation) {
        continuation.resumeWith(UnitValue.INSTANCE);
    }
}
