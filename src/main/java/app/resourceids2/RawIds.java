/*
 * Holds one int constant; callers inline it, so changes need recompiling them.
 */
package app.resourceids2;

public final class RawIds {
    public static final int rawResource = 0x7f0e0002;
}
