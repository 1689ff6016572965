package app.res3;

// Android resource ids of the module.
public final class ResIdsTwo {
    /**
     * Compile-time constants are inlined into callers, so changes need a full rebuild.
     */
    public static final int firstId = 2131820560;
    public static final int secondId = 2131820570;
}
