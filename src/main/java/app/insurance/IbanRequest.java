package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class IbanRequest {
    public final String extra;
    public final String iban;

    /**
     * Only iban goes through Intrinsics.checkNotNullParameter. extra is stored unchecked and may be null.
     */
    public IbanRequest(String iban, String extra) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        this.iban = iban;
        this.extra = extra;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getExtra() {
        return this.extra;
    }
}
