/*
 * Marker type for the content a layer model builds; it declares no members.
 */
package app.content;

public interface LayerContent {
}
