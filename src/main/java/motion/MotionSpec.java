/*
 * Builds a per-property description of animations from an animator resource or an animator list.
 * createFromResource inflates the resource, takes an AnimatorSet's children or wraps a single
 * animator, and passes them to fromAnimators. For each ObjectAnimator, fromAnimators keys its
 * PropertyValuesHolder array in propertyValues and a Timing in timings by property name. Equality
 * and hashing use timings only.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Returns null when loading yields no animator or throws; a failure is logged with the
     * resource id in hex.
     */
    public static MotionSpec createFromResource(Context context, int resId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are used; a nested AnimatorSet among them makes
                // fromAnimators throw, which the catch below turns into a logged null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resId), e);
            return null;
        }
    }

    /**
     * Any animator that is not an ObjectAnimator throws IllegalArgumentException. Two animators
     * with the same property name leave only the later one's values and timing.
     */
    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();

                motionSpec.propertyValues.put(propertyName, values);
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                
                // Platform interpolators are swapped for shared MotionUtils presets: null or
                // AccelerateDecelerate becomes accelerateDecelerateInterpolator, Accelerate and
                // Decelerate map to their matching presets, and any other interpolator is kept.
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                    if (interpolator instanceof AccelerateInterpolator) {
                        interpolator = MotionUtils.accelerateInterpolator;
                    } else if (interpolator instanceof DecelerateInterpolator) {
                        interpolator = MotionUtils.decelerateInterpolator;
                    }
                } else {
                    interpolator = MotionUtils.accelerateDecelerateInterpolator;
                }

                Timing timing = new Timing();
                // These defaults of 0 and 1 are overwritten from the animator a few lines below.
                timing.repeatCount = 0;
                timing.repeatMode = 1;
                timing.delay = startDelay;
                timing.duration = duration;
                timing.interpolator = interpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();

                motionSpec.timings.put(propertyName, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return motionSpec;
    }
    public final SimpleArrayMap timings = new SimpleArrayMap();

    public final SimpleArrayMap propertyValues = new SimpleArrayMap();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MotionSpec) && timings.equals(((MotionSpec) obj).timings);
        }
        return true;
    }

    public final int hashCode() {
        return timings.hashCode();
    }

    public final String toString() {
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
