package app.common;

/**
 * Starts a StringBuilder with a given text, for log lines built by appending.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
