/*
 * Defines two int constants: a zero index and a maximum length of 14.
 */
package app.theme;

public class Defaults {
    public static final int zeroIndex = 0;
    public static final int maxLength = 14;
}
