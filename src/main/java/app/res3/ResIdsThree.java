package app.res3;

// Android resource ids of the module.
public final class ResIdsThree {
    /**
     * Compile-time constants are inlined into callers, so changes need a full rebuild.
     */
    public static final int firstId = 2132017158;
    public static final int secondId = 2132017506;
}
