package com.tellevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tellevo.game.browser.SplashActivity;

import coroutines.RootJob;
import coroutines.StandaloneTask;

import enums.EnumOrdinals;

import execution.EmptyContext;
import execution.ExecutionContext;
import execution.Interceptor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.internal.wwj;
import kotlinx.coroutines.scheduling.wwd;

import lang.Failure;
import lang.SyncLazy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTest {
    @Test
    public void splashOpensTheGameAfterItsDelay() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tellevo.game");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNull(shadowOf(splash).peekNextStartedActivity());

        idle(1499);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void coroutineRulesTheSplashRestsOn() {
        // R8's unboxed enum: value 1 is the first constant, DEFAULT; 0 stands for null.
        assertEquals(0, EnumOrdinals.ordinal(1));
        assertEquals(3, EnumOrdinals.ordinal(4));
        assertThrows(NullPointerException.class, () -> EnumOrdinals.ordinal(0));

        // One element per key: a later element replaces the earlier under the same key.
        RootJob first = new RootJob(null);
        RootJob second = new RootJob(first);
        ExecutionContext context = first.plus(wwj.ʻ).plus(second);
        assertSame(second, context.get(RootJob.class));
        assertSame(wwj.ʻ, context.get(Interceptor.KEY));
        ArrayList<Object> folded = new ArrayList<>();
        context.fold(folded, (list, element) -> {
            folded.add(element);
            return list;
        });
        assertEquals(2, folded.size());
        ExecutionContext dispatched = context.plus(new wwd());
        assertNotSame(wwj.ʻ, dispatched.get(Interceptor.KEY));
        assertSame(context, context.plus(EmptyContext.INSTANCE));
        assertNull(EmptyContext.INSTANCE.get(RootJob.class));

        // The lazy value is built once.
        AtomicInteger builds = new AtomicInteger();
        SyncLazy lazy = new SyncLazy(() -> builds.incrementAndGet());
        assertEquals(1, lazy.getValue());
        assertEquals(1, lazy.getValue());
        assertEquals(1, builds.get());

        // A failed task hands its throwable to the thread's uncaught-exception handler.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler saved = thread.getUncaughtExceptionHandler();
        ArrayList<Throwable> caught = new ArrayList<>();
        thread.setUncaughtExceptionHandler((t, e) -> caught.add(e));
        try {
            IllegalStateException failure = new IllegalStateException("boom");
            new StandaloneTask(context, true).resumeWith(new Failure(failure));
            assertEquals(1, caught.size());
            assertSame(failure, caught.get(0));
        } finally {
            thread.setUncaughtExceptionHandler(saved);
        }
    }
}
