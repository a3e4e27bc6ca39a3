// Stand-in for Lottie's com.airbnb.lottie.RenderMode.
package animation;

public enum RenderMode {
    AUTOMATIC
}
