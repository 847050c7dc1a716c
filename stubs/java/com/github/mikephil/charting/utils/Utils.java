// Stand-in for MPAndroidChart's Utils: number formatting.
package com.github.mikephil.charting.utils;

import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** The number with digitCount decimals, with thousands separated by commas when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.US, separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f", number);
    }
}
