package app.insurance;

import app.kotlin.mapping.Checks;

public final class ApiAccountLink {
    public final String apiID;
    public final String ibanAssociatedAccount;

    /**
     * Both identifiers are passed to Checks.checkParameter before assignment, and the IBAN string
     * is stored as given.
     */
    public ApiAccountLink(String apiID, String ibanAssociatedAccount) {
        Checks.checkParameter(apiID, "apiID");
        Checks.checkParameter(ibanAssociatedAccount, "ibanAssociatedAccount");
        this.apiID = apiID;
        this.ibanAssociatedAccount = ibanAssociatedAccount;
    }

    public final String getApiID() {
        return this.apiID;
    }

    public final String getIbanAssociatedAccount() {
        return this.ibanAssociatedAccount;
    }
}
