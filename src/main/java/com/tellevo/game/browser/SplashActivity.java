/*
 * Installs the platform splash screen, using SplashScreenImpl31 on API 31 and above, and passes
 * one BooleanHolder to both the keep-on-screen callback and a SplashDelayTask with a 1500 ms
 * delay. It then builds a coroutine context from a root job, the main dispatcher and, if no
 * interceptor is present, the default dispatcher. Finally it starts the delay task in a
 * StandaloneTask, in the way the start mode selects.
 */
package com.tellevo.game.browser;

import lang.Failure;
import lang.FunctionMarker;
import lang.NoBranchException;
import lang.UnitValue;

import execution.ContextCombiner;
import execution.ContextElement;
import execution.EmptyContext;
import execution.ExecutionContext;
import execution.Interceptor;

import splash.SplashScreenImpl;
import splash.SplashScreenImpl31;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import runtime.ArityFunction;
import runtime.BooleanHolder;
import runtime.TypeChecks;

import callback.SplashCallback;

import coroutines.ContextFolder;
import coroutines.DispatcherProvider;
import coroutines.RootJob;
import coroutines.StandaloneTask;

import common.AppContext;

import enums.EnumOrdinals;

import intrinsic.SuspendState;

import task.SplashDelayTask;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import logging.TagLogger;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class SplashActivity extends ComponentActivity {

  public static final int INITIAL_STATE = 0;

  public final TagLogger log = new TagLogger("splash", Log.VERBOSE);

  @Override
  public final void onCreate(Bundle savedStates) {
    // Starts at 1 and changes only in the mode 3 branch. A OneArgFunction leaves it at 1 and is
    // rejected there.
    int arity = 1;
    super.onCreate(savedStates);
    final SplashScreenImpl splashScreen = (Build.VERSION.SDK_INT >= 31)
        ? new SplashScreenImpl31(this)
        : new SplashScreenImpl(this);
    splashScreen.install();
    var delayTimedOut = new BooleanHolder();
    splashScreen.setOnExitAnimationListener(
        new SplashCallback(
            5, this));
    splashScreen.setKeepOnScreenCondition(
        new SplashCallback(
            6, delayTimedOut));

    // 组合协程上下文
    ExecutionContext jobContext = new RootJob(null);
    ContextElement mainDispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
    EmptyContext emptyContext = EmptyContext.INSTANCE;
    Object empty = emptyContext;
    // The main dispatcher is folded into the root job context unless it is the empty context.
    if (mainDispatcher != empty) {
      jobContext = (ExecutionContext) mainDispatcher.fold(jobContext, ContextCombiner.INSTANCE);
    }
    SplashDelayTask delayTask = new SplashDelayTask(1500L, delayTimedOut, null);
    Boolean noElements = Boolean.FALSE;
    // addedHasElements is always false. When HAS_ELEMENTS folds to true, the else branch rebuilds
    // jobContext through ContextFolder(2, 2) and adds the empty context.
    boolean hasElements = (Boolean) jobContext.fold(noElements, ContextFolder.HAS_ELEMENTS);
    boolean addedHasElements = noElements;
    ExecutionContext combinedContext;
    if (!hasElements && !addedHasElements) {
      combinedContext = jobContext.plus(emptyContext);
    } else {
      combinedContext = ((ExecutionContext) jobContext.fold(empty, new ContextFolder(2, 2)))
          .plus((ExecutionContext) (addedHasElements
              ? ((ExecutionContext) empty).fold(empty, ContextFolder.COPY)
              : empty));
    }
    DefaultScheduler dispatcher = DispatcherProvider.defaultDispatcher;
    // The default dispatcher is added only when the context is not already that dispatcher and has
    // no Interceptor.KEY element.
    ExecutionContext launchContext =
        combinedContext != dispatcher && combinedContext.get(Interceptor.KEY) == null
            ? combinedContext.plus(dispatcher)
            : combinedContext;
    StandaloneTask task = new StandaloneTask(launchContext, true);

    // 按启动模式启动协程
    int startMode = EnumOrdinals.ordinal(1);
    UnitValue unit = UnitValue.INSTANCE;
    if (startMode != 0) {
      if (startMode != 1) {
        if (startMode != 2) {
          if (startMode != 3) {
            throw new NoBranchException();
          }
          Object result;
          try {
            ExecutionContext taskContext = task.context;
            Object previousState = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(taskContext, null);
            try {
              // delayTask must be a two-argument function. Arity comes from getArity, or is 0 for
              // NoArgFunction, 1 for OneArgFunction, 2 for TwoArgFunction and -1 otherwise.
              // Anything but 2 raises a cast error.
              if (!(delayTask instanceof FunctionMarker)) {
                TypeChecks.castError(delayTask, "kotlin.jvm.functions.Function2");
                throw null;
              }
              if (delayTask instanceof ArityFunction) {
                arity = ((ArityFunction) delayTask).getArity();
              } else if ((Object) delayTask instanceof NoArgFunction) {
                arity = 0;
              } else if (!((Object) delayTask instanceof OneArgFunction)) {
                arity = delayTask instanceof TwoArgFunction ? 2 : -1;
              }
              if (arity != 2) {
                TypeChecks.castError(delayTask, "kotlin.jvm.functions.Function2");
                throw null;
              }
              result = delayTask.invoke(task, task);
            } finally {
              // Runs even when the invocation throws, so the thread context is always restored.
              kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(taskContext, previousState);
            }
          } catch (Throwable e) {
            // A failure completes the task with Failure and ends onCreate here.
            task.resumeWith(new Failure(e));
            return;
          }
          // A suspended result leaves completion to a later resume. Any other result is passed to
          // the task at once.
          if (result != SuspendState.COROUTINE_SUSPENDED) {
            task.resumeWith(result);
          }
        } else {
          AppContext.intercepted(delayTask.create(task)).resumeWith(unit);
        }
      }
    } else {
      try {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(AppContext.intercepted(delayTask.create(task)), null);
      } catch (Throwable e) {
        // Unlike mode 3, a failure here is recorded on the task and also rethrown.
        task.resumeWith(new Failure(e));
        throw e;
      }
    }
  }
}
