package app.util;

/**
 * A StringBuilder started from a text, for labels built from a prefix and values.
 */
public final class TextBuilder {
    private final StringBuilder builder;

    private TextBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static TextBuilder of(String start) {
        return new TextBuilder(start);
    }

    public TextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
