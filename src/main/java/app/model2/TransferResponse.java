/*
 * Holds the outcome of a transfer: a result text, an operation reference, optional amount and
 * cents amount as text, a total as an Amount object, and an optional favorite URL. Nothing is
 * null-checked at construction. Equality and hashing cover all six fields, the total through
 * Amount's own equals and hashCode.
 */
package app.model2;

import androidx.annotation.Nullable;

import app.offer.Amount;

import kotlin.jvm.internal.Intrinsics;

public final class TransferResponse {

  public final String result;
  public final String operationReference;
  @Nullable
  public final String amount;
  public final Amount total;
  @Nullable
  public final String centsAmount;

  public TransferResponse(String result, String operationReference, @Nullable String amount,
      Amount total, @Nullable String centsAmount, @Nullable String favoriteURL) {
    this.result = result;
    this.operationReference = operationReference;
    this.amount = amount;
    this.total = total;
    this.centsAmount = centsAmount;
    // favoriteURL is declared further down but is final and has no initializer, so assigning it
    // here works like the other fields.
    this.favoriteURL = favoriteURL;
  }

  @Nullable
  public final String getFavoriteURL() {
    return this.favoriteURL;
  }

  @Nullable
  public final String favoriteURL;

  /**
   * Only favoriteURL and operationReference have getters; the other fields are read directly.
   */
  public final String getOperationReference() {
    return this.operationReference;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof TransferResponse)) {
        return false;
      }

      TransferResponse other = (TransferResponse) obj;
      if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(
          this.operationReference, other.operationReference) || !Intrinsics.areEqual(this.amount,
          other.amount) || !Intrinsics.areEqual(this.total, other.total) || !Intrinsics.areEqual(
          this.centsAmount, other.centsAmount) || !Intrinsics.areEqual(this.favoriteURL,
          other.favoriteURL)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String text = this.result;
    int hash = (text != null ? text.hashCode() : 0) * 31;
    text = this.operationReference;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.amount;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    Amount totalValue = this.total;
    // total's hash comes from Amount.hashCode, so two responses with equal Amount totals and equal
    // other fields hash alike.
    hash = (hash + (totalValue != null ? totalValue.hashCode() : 0)) * 31;
    text = this.centsAmount;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.favoriteURL;
    return hash + (text != null ? text.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TransferResponse(result=" + this.result + ", operationReference="
        + this.operationReference + ", amount=" + this.amount + ", total=" + this.total
        + ", centsAmount=" + this.centsAmount + ", favoriteURL=" + this.favoriteURL + ")";
  }
}
