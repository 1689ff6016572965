package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class ApiAccountLink {
    public final String apiID;
    public final String ibanAssociatedAccount;

    /**
     * Both identifiers are passed to Intrinsics.checkNotNullParameter before assignment, and the IBAN string
     * is stored as given.
     */
    public ApiAccountLink(String apiID, String ibanAssociatedAccount) {
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        Intrinsics.checkNotNullParameter(ibanAssociatedAccount, "ibanAssociatedAccount");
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
