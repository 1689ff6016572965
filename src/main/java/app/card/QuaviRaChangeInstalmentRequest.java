/*
 * An immutable value in which a card number and three int locators pick the movement and an
 * Instalment from app.offer carries the instalment data. All five values are fixed at construction
 * and are used in equals, hashCode and toString in constructor order.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Instalment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request to change the instalments of one movement. Here pocket is an int, whereas
 * QuaviRaChangePocketRequest takes its destination pocket as text.
 */
public final class QuaviRaChangeInstalmentRequest {

    @NotNull
    public final String cardNumber;
    public final int extractNumber;

    /**
     * Compared through Instalment's own equals, so two requests match only as far as that class
     * defines equality.
     */
    @NotNull
    public final Instalment instalments;
    public final int movementNumber;
    public final int pocket;

    /**
     * pocket, extractNumber and movementNumber are three adjacent ints, so swapping them compiles.
     * instalments is required here, unlike in QuaviRaChangePocketRequest where it may be null.
     */
    public QuaviRaChangeInstalmentRequest(@NotNull String cardNumber, int pocket, int extractNumber, int movementNumber, @NotNull Instalment instalments) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(instalments, "instalments");
        this.cardNumber = cardNumber;
        this.pocket = pocket;
        this.extractNumber = extractNumber;
        this.movementNumber = movementNumber;
        this.instalments = instalments;
    }

    @NotNull
    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final int getExtractNumber() {
        return this.extractNumber;
    }

    @NotNull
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
     * Checks the String, then the three ints, then the Instalment, and returns false at the first
     * mismatch. Null or another type also gives false.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof QuaviRaChangeInstalmentRequest) {
                QuaviRaChangeInstalmentRequest quaviRaChangeInstalmentRequest = (QuaviRaChangeInstalmentRequest) obj;
                if (!Intrinsics.areEqual(this.cardNumber, quaviRaChangeInstalmentRequest.cardNumber) || this.pocket != quaviRaChangeInstalmentRequest.pocket || this.extractNumber != quaviRaChangeInstalmentRequest.extractNumber || this.movementNumber != quaviRaChangeInstalmentRequest.movementNumber || !Intrinsics.areEqual(this.instalments, quaviRaChangeInstalmentRequest.instalments)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Example: cardNumber "1" (49) with pocket 1, extractNumber 2 and movementNumber 3 gives
     * 45284335 before the instalment hash is added. Swapping to 3, 2, 1 gives 45343855, so the
     * position of each int counts.
     */
    public int hashCode() {
        String cardNumber = this.cardNumber;
        int result = ((((cardNumber == null ? 0 : cardNumber.hashCode()) * 31 + this.pocket) * 31 + this.extractNumber) * 31 + this.movementNumber) * 31;
        Instalment instalment = this.instalments;
        return result + (instalment != null ? instalment.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("QuaviRaChangeInstalmentRequest(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", pocket=");
        sb.append(this.pocket);
        sb.append(", extractNumber=");
        sb.append(this.extractNumber);
        sb.append(", movementNumber=");
        sb.append(this.movementNumber);
        sb.append(", instalments=");
        sb.append(this.instalments);
        sb.append(")");
        return sb.toString();
    }
}
