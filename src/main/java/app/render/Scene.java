/*
 * Empty scene type, passed with the renderer when a layer model builds content.
 */
package app.render;

public final class Scene {
}
