/*
 * Tests two small library pieces: an animation listener that shows a layer only at full progress
 * and invalidates its drawable only when that visibility changes, and an asset holder that appends
 * a slash to a non-empty base path and takes its context from a view but not from a drawable.
 */
package com.tellevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import app.animation.AnimatedLayer;
import app.animation.AnimationStateListener;
import app.drawable.DrawableAssets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LibraryPartsTest extends AppTest {
    @Test
    public void layerVisibilityFlipsOnlyAtFullProgress() {
        AnimatedLayer layer = new AnimatedLayer();
        // One-element arrays let the anonymous callback and the lambda below update and read
        // values that the test changes between calls.
        int[] invalidations = {0};
        layer.drawable = new ColorDrawable();
        layer.drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidations[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        float[] progress = {0.999f};
        layer.progressAnimation = () -> progress[0];
        AnimationStateListener listener = new AnimationStateListener(layer);

        listener.onStateChanged();
        assertFalse(layer.visible);
        assertEquals(0, invalidations[0]);
        progress[0] = 1f;
        listener.onStateChanged();
        assertTrue(layer.visible);
        // A second call at full progress leaves the count at 1, so an unchanged visibility
        // triggers no invalidation.
        listener.onStateChanged();
        assertEquals(1, invalidations[0]);
        progress[0] = 0.5f;
        listener.onStateChanged();
        assertFalse(layer.visible);
        assertEquals(2, invalidations[0]);
    }

    @Test
    public void assetBaseEndsInASlashAndContextComesFromAView() {
        View view = new View(RuntimeEnvironment.getApplication());
        DrawableAssets fromView = new DrawableAssets(view, "img", null);
        assertEquals("img/", fromView.baseUrl);
        // Here a view's context is the application itself.
        assertSame(RuntimeEnvironment.getApplication(), fromView.context);

        DrawableAssets fromDrawable = new DrawableAssets(new LayerDrawable(new Drawable[0]), "img/", null);
        assertEquals("img/", fromDrawable.baseUrl);
        assertNull(fromDrawable.context);
        // A null base stays null, and an empty one gets no slash.
        assertNull(new DrawableAssets(null, null, null).baseUrl);
        assertEquals("", new DrawableAssets(null, "", null).baseUrl);
    }
}
