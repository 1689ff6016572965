/*
 * Three int constants; actionString, assigned in the static block, is not a compile-time constant,
 * so it cannot serve as a case label.
 */
package app.ui.resources2;

public final class StringResources2 {
    public static final int actionString;
    public static final int labelString = 2132017163;
    public static final int titleString = 2132017169;

    static {
        actionString = 2132017158;
    }
}
