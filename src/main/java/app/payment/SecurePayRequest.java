/*
 * Holds the three values of a payment confirmation request: a signature, a confirmation flag and
 * an operation id, with value-based equality, hashing and a readable text form. The constructor
 * rejects null for both strings through Kotlin's parameter checks, so the getters return non-null
 * unless the public signature field is later set to null.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SecurePayRequest {

    public String signature;

    public final boolean confirmation;

    @NotNull
    public final String operationId;

    public SecurePayRequest(@NotNull String signature, boolean confirmation, @NotNull String operationId) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.signature = signature;
        this.confirmation = confirmation;
        this.operationId = operationId;
    }

    public final boolean getConfirmation() {
        return this.confirmation;
    }

    @NotNull
    public final String getSignature() {
        return this.signature;
    }

    @NotNull
    public final String getOperationId() {
        return this.operationId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference short-circuits to true; any other type, including null, gives false.
        if (this != other) {
            if (other instanceof SecurePayRequest) {
                SecurePayRequest securePayRequest = (SecurePayRequest) other;
                if (Intrinsics.areEqual(this.signature, securePayRequest.signature) && this.confirmation == securePayRequest.confirmation && Intrinsics.areEqual(this.operationId, securePayRequest.operationId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String signature = this.signature;
        // Combines the fields as (sig * 31 + conf) * 31 + op. For example, signature "a" (97),
        // true and "b" (98) give (3007 + 1) * 31 + 98 = 93346. Because signature is a public
        // non-final field, reassigning it changes this hash.
        int hashCode = (signature != null ? signature.hashCode() : 0) * 31;
        int confirmationHash = this.confirmation ? 1 : 0;
        int result = (hashCode + confirmationHash) * 31;
        String operationId = this.operationId;
        return result + (operationId != null ? operationId.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "SecurePayRequest(signature=" + this.signature + ", confirmation=" + this.confirmation + ", operationId=" + this.operationId + ")";
    }
}
