/*
 * Layer content that keeps the renderer, animated layer and layer config it was built from; the
 * constructor sets all three once and they never change.
 */
package app.content;

import app.animation.AnimatedLayer;
import app.layer.LayerConfig;
import app.render.Renderer;

public final class ConfigContent implements LayerContent {
    public final Renderer renderer;
    public final AnimatedLayer layer;
    public final LayerConfig config;

    public ConfigContent(Renderer renderer, AnimatedLayer layer, LayerConfig config) {
        this.renderer = renderer;
        this.layer = layer;
        this.config = config;
    }
}
