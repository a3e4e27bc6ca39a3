package task;

import execution.Continuation;
import execution.ExecutionContext;

import functions.TwoArgFunction;

import intrinsic.SuspendState;

import lang.Failure;
import lang.FunctionMarker;
import lang.UnitValue;

import runtime.ArityFunction;
import runtime.BooleanHolder;

import system.MainHandler;

/**
 * The splash coroutine's body: suspends for delayMs on the main handler, then sets done and
 * completes its completion.
 */
public final class SplashDelayTask implements TwoArgFunction, ArityFunction, FunctionMarker, Continuation {
    public final long delayMs;
    public final BooleanHolder done;
    public final Continuation completion;
    private int label;

    public SplashDelayTask(long delayMs, BooleanHolder done, Continuation completion) {
        this.delayMs = delayMs;
        this.done = done;
        this.completion = completion;
    }

    @Override
    public int getArity() {
        return 2;
    }

    /** A new run of this body that completes completion. */
    public Continuation create(Object completion) {
        return new SplashDelayTask(delayMs, done, (Continuation) completion);
    }

    /** Starts a new run in the caller's thread; returns COROUTINE_SUSPENDED or the result. */
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SplashDelayTask) create(completion)).invokeSuspend();
    }

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend();
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        if (outcome != SuspendState.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }

    private Object invokeSuspend() {
        if (label == 0) {
            label = 1;
            MainHandler.handler.postDelayed(() -> resumeWith(UnitValue.INSTANCE), delayMs);
            return SuspendState.COROUTINE_SUSPENDED;
        }
        done.element = true;
        return UnitValue.INSTANCE;
    }
}
