/*
 * Maps an animation fraction onto a piecewise-linear curve through equally spaced samples; inputs
 * at or past the ends return exactly 0 or 1, others blend two neighbouring samples.
 */
package app.animation;

import android.view.animation.Interpolator;

/**
 * Interpolates values from array with fixed step between.
 */
public abstract class ArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float segmentWidth;

    public ArrayInterpolator(float[] samples) {
        this.values = samples;
        this.segmentWidth = 1f / (samples.length - 1);
    }

    @Override
    public float getInterpolation(float value) {
        if (value >= 1.0f) return 1.0f;
        if (value <= 0.0f) return 0.0f;
        int baseSegIdx = (int) (value * (values.length - 1));
        // Keeps index plus one in range; e.g. 5 samples, input 0.6 gives segment 2, segRel 0.4.
        baseSegIdx = Math.min(baseSegIdx, values.length - 2);

        float baseV = baseSegIdx * segmentWidth;
        float segRel = (value - baseV) / segmentWidth;
        float min = values[baseSegIdx];
        float max = values[baseSegIdx + 1];
        return min + segRel * (max - min);
    }
}
