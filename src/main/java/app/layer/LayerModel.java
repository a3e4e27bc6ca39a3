/*
 * Builds the content for one animated layer from a renderer and a scene.
 */
package app.layer;

import app.animation.AnimatedLayer;
import app.content.LayerContent;
import app.render.Renderer;
import app.render.Scene;

public interface LayerModel {
    LayerContent createView(Renderer renderer, Scene scene, AnimatedLayer layer);
}
