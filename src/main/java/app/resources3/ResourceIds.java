/*
 * Holds one fixed integer resource identifier as a compile-time constant.
 */
package app.resources3;

public final class ResourceIds {
    public static final int resourceId = 2131755022;
}
