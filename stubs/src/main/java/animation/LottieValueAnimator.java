// Stand-in for Lottie's com.airbnb.lottie.utils.LottieValueAnimator: keeps whether the animation
// plays and how often it repeats; it produces no frames.
package animation;

public final class LottieValueAnimator {
    public int repeatCount;
    private boolean running;

    public void start() {
        running = true;
    }

    public void cancel() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
