/*
 * Immutable, serializable request pairing a card number with a simulation id, both required to be
 * non-null at construction. Equality, hash and string form come from those two fields, so two
 * requests for the same card and simulation are interchangeable, for example as map keys.
 */
package app.limits;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExtendContractLimitsRequest implements Serializable {

    public final String cardNumber;
    public final String simulationId;

    /**
     * Both checks run before assignment, so a null argument fails construction outright.
     */
    public ExtendContractLimitsRequest(String cardNumber, String simulationId) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(simulationId, "simulationId");
        this.cardNumber = cardNumber;
        this.simulationId = simulationId;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getSimulationId() {
        return this.simulationId;
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj)
                || (obj instanceof ExtendContractLimitsRequest)
                && Intrinsics.areEqual(this.cardNumber, ((ExtendContractLimitsRequest) obj).cardNumber)
                && Intrinsics.areEqual(this.simulationId, ((ExtendContractLimitsRequest) obj).simulationId);
    }

    @Override
    public int hashCode() {
        // Computed as cardNumber.hashCode() * 31 + simulationId.hashCode(). The null branches
        // yield 0, but the final fields are only set after the constructor checks, so they are not
        // reached.
        return ((this.cardNumber != null ? this.cardNumber.hashCode() : 0) * 31
                + (this.simulationId != null ? this.simulationId.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "ExtendContractLimitsRequest(cardNumber=" + this.cardNumber
                + ", simulationId=" + this.simulationId + ')';
    }

}
