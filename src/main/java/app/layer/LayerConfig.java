/*
 * Holds the settings of one layer: a label, source and overlay values, a list of items, enter and
 * exit transitions, a grid of columns and rows, an alpha and a clip flag. As a layer model, it
 * turns itself into content for drawing by wrapping itself with the renderer and the animated
 * layer.
 */
package app.layer;

import java.util.ArrayList;
import java.util.List;

import app.animation.AnimatedLayer;

import app.content.ConfigContent;
import app.content.LayerContent;

import app.render.Renderer;
import app.render.Scene;

import app.value.LayerValue;
import app.value.TransitionValue;

public final class LayerConfig implements LayerModel {
    public final String label;
    public final LayerValue source;
    public final List items;
    public final TransitionValue enterTransition;
    public final TransitionValue exitTransition;
    public final LayerValue overlay;
    public final int columns;
    public final int rows;
    public final float alpha;
    public final boolean clipped;

    public LayerConfig(String label, LayerValue source, ArrayList items, TransitionValue enterTransition, TransitionValue exitTransition, LayerValue overlay, int columns, int rows, float alpha, boolean clipped) {
        super();
        this.label = label;
        this.source = source;
        // The list is stored as given, not copied, so later changes by the caller show through
        // this config.
        this.items = items;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.overlay = overlay;
        this.columns = columns;
        this.rows = rows;
        this.alpha = alpha;
        this.clipped = clipped;
    }

    @Override
    public final LayerContent createView(Renderer renderer, Scene scene, AnimatedLayer layer) {
        // Each call builds a new ConfigContent tied to this config and the given layer.
        return new ConfigContent(renderer, layer, this);
    }
}
