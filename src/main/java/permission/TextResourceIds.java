/*
 * Holds one compile-time int constant, which is inlined into callers at compile time.
 */
package permission;

public final class TextResourceIds {
    public static final int resId = 2131099714;
}
