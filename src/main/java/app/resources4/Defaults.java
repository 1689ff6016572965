/*
 * Holds one compile-time int constant, zero, inlined wherever it is read.
 */
package app.resources4;

public class Defaults {

    public final static int ZERO = 0;
}
