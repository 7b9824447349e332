/*
 * Holds one animated property's timing in five mutable public fields. Equality and hashing cover
 * all five, so two timings with the same delay, duration, interpolator, repeat count and repeat
 * mode compare and hash alike.
 */
package motion;

import android.animation.TimeInterpolator;

import java.util.Objects;

/**
 * The timing of one animated property. Two timings are equal when every field is.
 */
public final class Timing {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    /**
     * Any object that is not a Timing, null included, is unequal. The interpolator goes through
     * Objects.equals, so two null interpolators match.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Timing)) return false;
        Timing other = (Timing) obj;
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && Objects.equals(interpolator, other.interpolator);
    }

    /**
     * Hashes the same five fields that equals compares, so equal timings always get equal hash
     * codes.
     */
    public final int hashCode() {
        return Objects.hash(delay, duration, interpolator, repeatCount, repeatMode);
    }

    public final String toString() {
        return "\n" + Timing.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration + " interpolator: " + interpolator
                + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }
}
