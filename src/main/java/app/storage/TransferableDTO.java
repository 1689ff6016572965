/*
 * Immutable serializable value that names a transfer destination by IBAN, owner and a SWIFT code
 * that may be null. Equality and hashing compare all three fields. The recent-recipient storage
 * relies on this equality when it checks for duplicates and removes a matching entry.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TransferableDTO implements Serializable {
    public final String iban;
    public final String owner;
    public final String swiftCode;

    /**
     * Argument order is iban, swiftCode, owner; swiftCode is the one argument not passed to Intrinsics.checkNotNullParameter.
     */
    public TransferableDTO(String iban, String swiftCode, String owner) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.iban = iban;
        this.swiftCode = swiftCode;
        this.owner = owner;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getSwiftCode() {
        return this.swiftCode;
    }

    @Override
    public String toString() {
        return "TransferableDTO(iban=" + this.iban + ", swiftCode=" + this.swiftCode + ", owner=" + this.owner + ")";
    }

    @Override
    public int hashCode() {
        // Computes (hash(iban)*31 + hash(swiftCode))*31 + hash(owner), where a null swiftCode adds
        // 0. As a result, two entries that differ only in having or lacking a code usually hash
        // differently.
        String str = this.iban;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.swiftCode;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.owner;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransferableDTO) {
                TransferableDTO transferableDTO = (TransferableDTO) obj;
                // Intrinsics.areEqual treats two null swiftCodes as equal. So two entries with the
                // same iban and owner and no code match each other.
                if (Intrinsics.areEqual(this.iban, transferableDTO.iban) && Intrinsics.areEqual(this.swiftCode, transferableDTO.swiftCode) && Intrinsics.areEqual(this.owner, transferableDTO.owner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
