package app.res3;

// Android resource ids of the module.
public final class ResIdsOne {
    /**
     * Compile-time constants are inlined into callers, so changes need a full rebuild.
     */
    public static final int primaryId = 2131755021;
    public static final int secondaryId = 2131755025;
    public static final int tertiaryId = 2131755026;
}
