// Stand-in for Lottie's com.airbnb.lottie.LottieAnimationView.UserActionTaken.
package animation;

public enum UserActionTaken {
    PLAY_OPTION
}
