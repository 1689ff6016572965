package app.resources4;

public final class Tokens {

    /**
     * Compile-time constants; TOKEN_b exceeds TOKEN_a by 16 (2131820578 minus 2131820562).
     */
    public static final int TOKEN_a = 2131820562;
    public static final int TOKEN_b = 2131820578;

    /** The Syteza recipients' plural, the one the send-money success screen names them by. */
    public static final int success_detail_syteza_recipients = com.braroto.bancamovil.particulares.R.plurals.target_employed;
}
