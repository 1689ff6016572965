package app.ui.resources;

public final class StringResources {
    /**
     * Compile-time constants that callers embed. Changing a value means recompiling every user.
     */
    public static final int STRING_RES_FIRST = 2131755011;
    public static final int STRING_RES_SECOND = 2131755020;
}
