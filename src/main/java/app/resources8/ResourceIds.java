/*
 * Holds one public compile-time int constant, RESOURCE_ID, for other classes.
 */
package app.resources8;

public final class ResourceIds {
    public static final int RESOURCE_ID = 2131755043;
}
