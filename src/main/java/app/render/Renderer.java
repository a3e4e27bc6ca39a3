/*
 * Empty renderer type, passed to layer models when they build content.
 */
package app.render;

public final class Renderer {
}
