/*
 * A source of one float value, such as a layer's animation progress.
 */
package app.value;

public interface LayerValue {
    float getValue();
}
