package app.ui.resources;

/**
 * The texts that the loading steps show while a request runs.
 */
public final class LoadingTexts {
    public static final int deleteDirectDebit = com.braroto.bancamovil.particulares.R.string.loading_delete_direct_debit;

    private LoadingTexts() {
    }
}
