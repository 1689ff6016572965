/*
 * Holds a single public int constant, zeroValue, equal to zero.
 */
package app.resourceids2;

public class DefaultIds {
    public static final int zeroValue = 0x00000000;
}
