/*
 * Checks MotionSpec's two factories under Robolectric. createFromResource must turn the platform
 * fade-in animator into a single "alpha" timing with the medium animation time and
 * MotionUtils.accelerateInterpolator, give equal specs and hash codes on repeated loads, and
 * return null for resource id 0. fromAnimators must key each timing by its property name, swap
 * decelerate and default interpolators for MotionUtils presets, and keep any other interpolator
 * instance as given. It must also reject a plain ValueAnimator with IllegalArgumentException.
 */
package motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {
    /**
     * Robolectric's application context resolves the framework's android.R resources, so the
     * animator and the integer below come from the platform.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets repeatMode to ValueAnimator.RESTART, the animator default. That matches what the
     * factories read from animators that never set a repeat mode.
     */
    private static Timing timing(long delay, long duration, android.animation.TimeInterpolator interpolator) {
        Timing timing = new Timing();
        timing.delay = delay;
        timing.duration = duration;
        timing.interpolator = interpolator;
        timing.repeatMode = ValueAnimator.RESTART;
        return timing;
    }

    @Test
    public void createFromResourceReadsTheAnimatorsTimings() {
        MotionSpec spec = MotionSpec.createFromResource(context, android.R.animator.fade_in);
        // The duration is looked up instead of written as a number, so the expectation follows
        // whatever value the platform gives for the medium animation time.
        long duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        MotionSpec expected = new MotionSpec();
        expected.timings.put("alpha", timing(0, duration, MotionUtils.accelerateInterpolator));
        assertEquals(expected, spec);
        assertEquals(expected.hashCode(), spec.hashCode());
        assertEquals(spec, MotionSpec.createFromResource(context, android.R.animator.fade_in));
        // Id 0 names no resource, and the factory answers with null rather than an exception.
        assertNull(MotionSpec.createFromResource(context, 0));
    }

    @Test
    public void fromAnimatorsMapsInterpolatorsAndRefusesOtherAnimators() {
        ObjectAnimator decelerate = ObjectAnimator.ofFloat(null, "x", 0f, 1f).setDuration(120);
        decelerate.setInterpolator(new DecelerateInterpolator());
        decelerate.setStartDelay(5);
        ObjectAnimator standard = ObjectAnimator.ofFloat(null, "y", 0f, 1f).setDuration(80);
        ObjectAnimator linear = ObjectAnimator.ofFloat(null, "z", 0f, 1f);
        LinearInterpolator kept = new LinearInterpolator();
        linear.setInterpolator(kept);
        MotionSpec spec = MotionSpec.fromAnimators(new ArrayList<>(List.of(decelerate, standard, linear)));
        MotionSpec expected = new MotionSpec();
        // The start delay of 5 becomes the delay, and the DecelerateInterpolator instance is
        // replaced by the shared MotionUtils.decelerateInterpolator.
        expected.timings.put("x", timing(5, 120, MotionUtils.decelerateInterpolator));
        // No interpolator was set on this animator, and the ObjectAnimator default maps to the
        // accelerate-decelerate preset.
        expected.timings.put("y", timing(0, 80, MotionUtils.accelerateDecelerateInterpolator));
        // No duration was set, so the ValueAnimator default of 300 ms appears. The
        // LinearInterpolator has no preset and is kept as the same instance.
        expected.timings.put("z", timing(0, 300, kept));
        assertEquals(expected, spec);
        // A spec built from the first animator alone lacks the y and z timings, so it must not
        // equal the full one.
        assertNotEquals(expected, MotionSpec.fromAnimators(new ArrayList<>(List.of(decelerate))));

        assertThrows(IllegalArgumentException.class,
                () -> MotionSpec.fromAnimators(new ArrayList<>(List.of(ValueAnimator.ofFloat(0f, 1f)))));
        // 10 + (20 - 10) * 0.25 = 12.5, checked with zero tolerance.
        assertEquals(12.5f, MotionUtils.lerp(10, 20, 0.25f), 0f);
    }
}
