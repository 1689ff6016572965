/*
 * Holds one int constant; callers inline it, so changes need recompiling them.
 */
package app.resourceids2;

public final class LayoutIds2 {
    public static final int layoutResource = 0x7f140006;
}
