package app.ads.display;

import android.graphics.Color;

/**
 * Mutable static defaults: enabled starts true and opacity starts at 0.
 */
public class AdConfig {
    public static Boolean enabled = true;
    public static float opacity = 0.0F;

    static {
        // The parsed color is not kept.
        Color.parseColor("#00ff00");
    }
}
