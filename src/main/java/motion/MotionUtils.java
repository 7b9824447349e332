package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import easing.PresetInterpolator;

public abstract class MotionUtils {
    
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    
    public static final PresetInterpolator accelerateDecelerateInterpolator = new PresetInterpolator(1);
    
    public static final PresetInterpolator accelerateInterpolator = new PresetInterpolator(0);
    
    public static final PresetInterpolator decelerateInterpolator = new PresetInterpolator(2);
    
    static {
        new DecelerateInterpolator();
    }

    /**
     * Returns startValue when fraction is 0 and endValue when fraction is 1. For example,
     * lerp(10, 20, 0.25) gives 12.5, and a fraction outside 0 to 1 extrapolates.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }
}
