package app.ads;

/**
 * Rounds to one decimal, half up: the BMI screen shows a height in feet and the inches that
 * remain, e.g. 170 cm as 5.1 ft and 5.7 in.
 */
public final class Rounder {
    private Rounder() {
    }

    public static double round(double value) {
        return Math.round(value * 10.0) / 10.0;
    }
}
