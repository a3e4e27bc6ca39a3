// Stand-in for Lottie's com.airbnb.lottie.LottieAnimationView: reads only the animation's size
// ("w" and "h") and shows its LottieDrawable at that size; no frames are rendered.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

import animation.LottieDrawable;
import animation.RenderMode;
import animation.UserActionTaken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public class LottieAnimationView extends ImageView {
    public final HashSet<UserActionTaken> userActionsTaken = new HashSet<>();
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    public boolean autoPlay;
    public RenderMode renderMode;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public void setAnimation(int rawRes) {
        // Reads and parses the raw resource at once on the calling thread and throws on failure;
        // Lottie loads it in a background task and reports failure to a listener.
        try (InputStream in = getResources().openRawResource(rawRes)) {
            JSONObject composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            lottieDrawable.width = composition.getInt("w");
            lottieDrawable.height = composition.getInt("h");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + rawRes, e);
        }
        setImageDrawable(lottieDrawable);
    }

    public void setRepeatCount(int count) {
        lottieDrawable.animator.repeatCount = count;
    }

    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }
}
