package app.ids;

/**
 * Compile-time int constant, so its value is copied into each class that uses it.
 */
public final class ViewIds {

    // Resource id of a view
    public static final int resourceId = 2131364935;

}
