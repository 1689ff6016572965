/*
 * Immutable value record for one blocked-amount movement, with seven final fields set once in the
 * constructor, where only description and blockId are checked for null. Equality, hashing and the
 * text form all cover every field, so two records match only when each field matches by equals,
 * including both dates. Instances are Serializable, so the Amount and Date fields are serialized
 * with them.
 */
package app.accounts.model;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;

public final class BlockMovement implements Serializable {
    /**
     * Read through the public field; unlike the other fields it has no getter.
     */
    public final String blockId;

    public final Amount amount;
    public final Date automaticUnblockDate;
    public final Date creationDate;
    public final String description;
    public final String icon;

    public final String reason;

    /**
     * Throws if description or blockId is null; icon, reason, amount and both dates may be null,
     * which equals and hashCode treat as a value of their own.
     */
    public BlockMovement(String description, String icon, String blockId, String reason, Amount amount, Date creationDate, Date automaticUnblockDate) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        this.description = description;
        this.icon = icon;
        this.blockId = blockId;
        this.reason = reason;
        this.amount = amount;
        this.creationDate = creationDate;
        this.automaticUnblockDate = automaticUnblockDate;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final Date getAutomaticUnblockDate() {
        return this.automaticUnblockDate;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getReason() {
        return this.reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockMovement)) {
            return false;
        }
        BlockMovement blockMovement = (BlockMovement) obj;
        // Intrinsics.areEqual is null-aware, so two null fields count as equal; two records that
        // differ only in automaticUnblockDate are unequal.
        return Intrinsics.areEqual(this.description, blockMovement.description) && Intrinsics.areEqual(this.icon, blockMovement.icon) && Intrinsics.areEqual(this.blockId, blockMovement.blockId) && Intrinsics.areEqual(this.reason, blockMovement.reason) && Intrinsics.areEqual(this.amount, blockMovement.amount) && Intrinsics.areEqual(this.creationDate, blockMovement.creationDate) && Intrinsics.areEqual(this.automaticUnblockDate, blockMovement.automaticUnblockDate);
    }

    /**
     * Folds the fields in the same order as equals with the factor 31, a null adding 0: with field
     * hashes d, i, b, r, a, c, u the result is ((((((d*31+i)*31+b)*31+r)*31+a)*31+c)*31+u), so
     * equal records hash alike.
     */
    public int hashCode() {
        String descriptionValue = this.description;
        int iHashCode = (descriptionValue != null ? descriptionValue.hashCode() : 0) * 31;
        String iconValue = this.icon;
        int iHashCode2 = (iHashCode + (iconValue != null ? iconValue.hashCode() : 0)) * 31;
        String blockIdValue = this.blockId;
        int iHashCode3 = (iHashCode2 + (blockIdValue != null ? blockIdValue.hashCode() : 0)) * 31;
        String reasonValue = this.reason;
        int iHashCode4 = (iHashCode3 + (reasonValue != null ? reasonValue.hashCode() : 0)) * 31;
        Amount amountValue = this.amount;
        int iHashCode5 = (iHashCode4 + (amountValue != null ? amountValue.hashCode() : 0)) * 31;
        Date creation = this.creationDate;
        int iHashCode6 = (iHashCode5 + (creation != null ? creation.hashCode() : 0)) * 31;
        Date automaticUnblock = this.automaticUnblockDate;
        return iHashCode6 + (automaticUnblock != null ? automaticUnblock.hashCode() : 0);
    }

    public String toString() {
        return "BlockMovement(description=" + this.description + ", icon=" + this.icon + ", blockId=" + this.blockId + ", reason=" + this.reason + ", amount=" + this.amount + ", creationDate=" + this.creationDate + ", automaticUnblockDate=" + this.automaticUnblockDate + ")";
    }
}
