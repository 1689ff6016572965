/*
 * Value object for one contract of a client, made of eleven strings. They are two ids, a client
 * number, a name, a notification id, a pending-signature count kept as text, the language, and
 * formats for accounts, dates, amounts and cards. The constructor rejects a null in any argument.
 * equals, hashCode and toString all cover the same eleven fields in the same order, so instances
 * built from equal strings compare equal and hash alike.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class ClientContract {
    public final String accountFormat;
    public final String amountFormat;
    public final String cardFormat;
    public final String clientNumber;
    public final String contractDenomination;
    public final String dateFormat;
    public final String idClientContract;
    public final String idContract;
    public final String language;
    public final String notifHashId;
    /**
     * The only mutable field. It takes part in equals and hashCode, so changing it on an instance
     * held as a HashMap key or HashSet element changes its hash, and the collection may then fail
     * to find it.
     */
    public String numPendingSign;

    /**
     * Every argument is checked before any field is set, so a null anywhere throws before the
     * object is filled.
     */
    public ClientContract(String idClientContract, String clientNumber, String idContract, String contractDenomination, String notifHashId, String numPendingSign, String language, String accountFormat, String dateFormat, String amountFormat, String cardFormat) {
        Intrinsics.checkNotNullParameter(idClientContract, "idClientContract");
        Intrinsics.checkNotNullParameter(clientNumber, "clientNumber");
        Intrinsics.checkNotNullParameter(idContract, "idContract");
        Intrinsics.checkNotNullParameter(contractDenomination, "contractDenomination");
        Intrinsics.checkNotNullParameter(notifHashId, "notifHashId");
        Intrinsics.checkNotNullParameter(numPendingSign, "numPendingSign");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(accountFormat, "accountFormat");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(amountFormat, "amountFormat");
        Intrinsics.checkNotNullParameter(cardFormat, "cardFormat");
        this.idClientContract = idClientContract;
        this.clientNumber = clientNumber;
        this.idContract = idContract;
        this.contractDenomination = contractDenomination;
        this.notifHashId = notifHashId;
        this.numPendingSign = numPendingSign;
        this.language = language;
        this.accountFormat = accountFormat;
        this.dateFormat = dateFormat;
        this.amountFormat = amountFormat;
        this.cardFormat = cardFormat;
    }

    /**
     * Compares the fields one by one with Intrinsics.areEqual, which treats two nulls as equal,
     * and stops with false at the first difference. An instance of any other class is never equal,
     * even with the same values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientContract)) {
            return false;
        }
        ClientContract other = (ClientContract) obj;
        if (!Intrinsics.areEqual(this.idClientContract, other.idClientContract) || !Intrinsics.areEqual(this.clientNumber, other.clientNumber) || !Intrinsics.areEqual(this.idContract, other.idContract) || !Intrinsics.areEqual(this.contractDenomination, other.contractDenomination) || !Intrinsics.areEqual(this.notifHashId, other.notifHashId) || !Intrinsics.areEqual(this.numPendingSign, other.numPendingSign) || !Intrinsics.areEqual(this.language, other.language) || !Intrinsics.areEqual(this.accountFormat, other.accountFormat) || !Intrinsics.areEqual(this.dateFormat, other.dateFormat) || !Intrinsics.areEqual(this.amountFormat, other.amountFormat) || !Intrinsics.areEqual(this.cardFormat, other.cardFormat)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields left to right as result = (result + h) * 31, using 0 for a null field, then
     * adds the last field's hash without a final multiply. With two fields hashing to 2 and 3 this
     * gives 2 * 31 + 3 = 65. With eleven fields the int arithmetic overflows and wraps, and the
     * result stays deterministic.
     */
    @Override
    public int hashCode() {
        String idClientContract = this.idClientContract;
        // Ends up holding cardFormat's hash, or stays 0 when that field is null.
        int i = 0;
        int result = (idClientContract != null ? idClientContract.hashCode() : 0) * 31;
        String clientNumber = this.clientNumber;
        result = (result + (clientNumber != null ? clientNumber.hashCode() : 0)) * 31;
        String idContract = this.idContract;
        result = (result + (idContract != null ? idContract.hashCode() : 0)) * 31;
        String contractDenomination = this.contractDenomination;
        result = (result + (contractDenomination != null ? contractDenomination.hashCode() : 0)) * 31;
        String notifHashId = this.notifHashId;
        result = (result + (notifHashId != null ? notifHashId.hashCode() : 0)) * 31;
        String numPendingSign = this.numPendingSign;
        result = (result + (numPendingSign != null ? numPendingSign.hashCode() : 0)) * 31;
        String language = this.language;
        result = (result + (language != null ? language.hashCode() : 0)) * 31;
        String accountFormat = this.accountFormat;
        result = (result + (accountFormat != null ? accountFormat.hashCode() : 0)) * 31;
        String dateFormat = this.dateFormat;
        result = (result + (dateFormat != null ? dateFormat.hashCode() : 0)) * 31;
        String amountFormat = this.amountFormat;
        result = (result + (amountFormat != null ? amountFormat.hashCode() : 0)) * 31;
        String cardFormat = this.cardFormat;
        if (cardFormat != null) {
            i = cardFormat.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "ClientContract(idClientContract=" + this.idClientContract + ", clientNumber=" + this.clientNumber + ", idContract=" + this.idContract + ", contractDenomination=" + this.contractDenomination + ", notifHashId=" + this.notifHashId + ", numPendingSign=" + this.numPendingSign + ", language=" + this.language + ", accountFormat=" + this.accountFormat + ", dateFormat=" + this.dateFormat + ", amountFormat=" + this.amountFormat + ", cardFormat=" + this.cardFormat + ")";
    }
}
