package app.insurance;

import app.kotlin.mapping.Checks;

public final class IbanRequest {
    public final String extra;
    public final String iban;

    /**
     * Only iban goes through Checks.checkParameter. extra is stored unchecked and may be null.
     */
    public IbanRequest(String iban, String extra) {
        Checks.checkParameter(iban, "iban");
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
