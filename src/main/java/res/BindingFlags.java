package res;

/**
 * Ids of the data-binding variables the toolbar bindings notify (the generated BR constants).
 */
public final class BindingFlags {

    private BindingFlags() {
    }

    /** Every property (BR._all). */
    public static final int _all = 0;
    /** The toolbar's model variable. */
    public static final int model = 1;
}
