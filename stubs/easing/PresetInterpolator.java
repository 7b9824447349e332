package easing;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Stand-in for the support library's preset easing curves: 0 accelerate, 1 accelerate-decelerate,
 * 2 decelerate, each handed on to android.view.animation.
 */
public final class PresetInterpolator implements TimeInterpolator {
    private final TimeInterpolator curve;

    public PresetInterpolator(int preset) {
        curve = preset == 0 ? new AccelerateInterpolator()
                : preset == 1 ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
