/*
 * Holds one compile-time int constant, which javac inlines into referencing classes.
 */
package permission;

public final class IconResourceIds {
    public static final int resId = 2131165860;
}
