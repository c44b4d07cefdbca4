/*
 * Converts device-independent pixels to whole pixels using the screen's density.
 */
package cn.zenteria.utils;

import android.content.Context;

/**
 * dp to px conversion.
 */
public class DensityUtils {

    /** dp times the screen density, rounded: 22dp at 3x is 66px. */
    public static int dp2px(Context context, float dp) {
        // Math.round on a float rounds halves up: 1.5dp at density 1 gives 2, and 1dp at density
        // 0.75 gives 1.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
