package to;

/**
 * Ids of the data-binding variables the bindings of this package notify and observe (the
 * generated BR constants): a is the "all properties" id, 0, that a field observer is told about.
 */
public final class BindingFlags {

    private BindingFlags() {
    }

    /** Every property (BR._all). */
    public static final int a = 0;
    /** The view model variable of the action and icon cards. */
    public static final int b = 1;
    /** The view model variable of the contact form. */
    public static final int c = 2;
    /** The model variable of the toolbars. */
    public static final int model = 3;
}
