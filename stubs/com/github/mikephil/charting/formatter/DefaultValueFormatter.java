// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here (JitPack only):
// a small chart of our own written from what the app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Prints a value with a fixed number of decimals (0 gives whole numbers).
 */
public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
