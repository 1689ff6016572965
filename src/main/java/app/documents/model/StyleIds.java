package app.documents.model;

/**
 * Compile-time constants that referencing classes copy when they are compiled.
 */
public final class StyleIds {
    public static final int dialogStyleId = 2131951760;
    public static final int titleStyleId = 2131951757;
}
