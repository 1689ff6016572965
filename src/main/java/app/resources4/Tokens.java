package app.resources4;

public final class Tokens {

    /**
     * Compile-time constants; TOKEN_b exceeds TOKEN_a by 16 (2131820578 minus 2131820562).
     */
    public static final int TOKEN_a = 2131820562;
    public static final int TOKEN_b = 2131820578;
}
