/*
 * Four fixed int constants whose literal initializers make them compile-time constants.
 */
package app.ui.resources2;

public final class LayoutResources {
    public static final int layoutFirst = 2131558448;
    public static final int layoutFourth = 2131558612;
    public static final int layoutSecond = 2131558449;
    public static final int layoutThird = 2131558554;
}
