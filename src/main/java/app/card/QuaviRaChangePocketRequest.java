/*
 * Holds a request to move a card movement to another pocket. Card number, entity code, the int
 * pocket, extract number and movement number locate the movement, destinationPocket names the
 * target as text, and an optional Instalment may go with it. Values are fixed at construction, and
 * equals, hashCode and toString all cover the seven fields in constructor order.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Instalment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuaviRaChangePocketRequest {

    @NotNull
    public final String cardNumber;

    /**
     * destinationPocket is text while pocket is an int. Nothing here converts or compares the two.
     */
    @NotNull
    public final String destinationPocket;
    public final int entityCode;
    public final int extractNumber;

    /**
     * May be null. It is the only reference field the constructor does not pass to Intrinsics.checkNotNullParameter,
     * and a null value hashes as 0.
     */
    @Nullable
    public final Instalment instalments;
    public final int movementNumber;
    public final int pocket;

    /**
     * Four ints sit in a row (entityCode, pocket, extractNumber, movementNumber), so swapping two
     * of them compiles unnoticed. The parameter named instalment fills the field instalments.
     */
    public QuaviRaChangePocketRequest(@NotNull String cardNumber, int entityCode, int pocket, int extractNumber, int movementNumber, @NotNull String destinationPocket, @Nullable Instalment instalment) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(destinationPocket, "destinationPocket");
        this.cardNumber = cardNumber;
        this.entityCode = entityCode;
        this.pocket = pocket;
        this.extractNumber = extractNumber;
        this.movementNumber = movementNumber;
        this.destinationPocket = destinationPocket;
        this.instalments = instalment;
    }

    @NotNull
    public final String getCardNumber() {
        return this.cardNumber;
    }

    @NotNull
    public final String getDestinationPocket() {
        return this.destinationPocket;
    }

    public final int getEntityCode() {
        return this.entityCode;
    }

    public final int getExtractNumber() {
        return this.extractNumber;
    }

    /**
     * This is the only getter here that can return null, so callers must handle that case.
     */
    @Nullable
    public final Instalment getInstalments() {
        return this.instalments;
    }

    public final int getMovementNumber() {
        return this.movementNumber;
    }

    public final int getPocket() {
        return this.pocket;
    }

    /**
     * Intrinsics.areEqual returns true for two null instalments, so requests without one can still
     * be equal. A null on one side and a value on the other makes them differ.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof QuaviRaChangePocketRequest) {
                QuaviRaChangePocketRequest quaviRaChangePocketRequest = (QuaviRaChangePocketRequest) obj;
                if (!Intrinsics.areEqual(this.cardNumber, quaviRaChangePocketRequest.cardNumber) || this.entityCode != quaviRaChangePocketRequest.entityCode || this.pocket != quaviRaChangePocketRequest.pocket || this.extractNumber != quaviRaChangePocketRequest.extractNumber || this.movementNumber != quaviRaChangePocketRequest.movementNumber || !Intrinsics.areEqual(this.destinationPocket, quaviRaChangePocketRequest.destinationPocket) || !Intrinsics.areEqual(this.instalments, quaviRaChangePocketRequest.instalments)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Example: cardNumber "1" (49), entityCode 0, pocket 1, extractNumber 2 and movementNumber 3
     * reach 1402860205 before destinationPocket is added. The next multiply by 31 overflows and
     * wraps, as int hashing allows.
     */
    public int hashCode() {
        String cardNumber = this.cardNumber;
        int result = (((((cardNumber == null ? 0 : cardNumber.hashCode()) * 31 + this.entityCode) * 31 + this.pocket) * 31 + this.extractNumber) * 31 + this.movementNumber) * 31;
        String destinationPocket = this.destinationPocket;
        result = (result + (destinationPocket == null ? 0 : destinationPocket.hashCode())) * 31;
        Instalment instalment = this.instalments;
        return result + (instalment != null ? instalment.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("QuaviRaChangePocketRequest(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", entityCode=");
        sb.append(this.entityCode);
        sb.append(", pocket=");
        sb.append(this.pocket);
        sb.append(", extractNumber=");
        sb.append(this.extractNumber);
        sb.append(", movementNumber=");
        sb.append(this.movementNumber);
        sb.append(", destinationPocket=");
        sb.append(this.destinationPocket);
        sb.append(", instalments=");
        sb.append(this.instalments);
        sb.append(")");
        return sb.toString();
    }
}
