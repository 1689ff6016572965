/*
 * Immutable commission quote for a transfer: a result string, a favorite URL, the amount as text
 * and in cents, two currency values, an equivalent annual tax, two percentage commissions, and
 * flags for immediate transfer, internal transfer and a required address. It extends BaseAccount
 * but hands every parent constructor value as null and keeps its own copies of these values.
 * Equality, hashing and the text form cover all fourteen of its own fields and nothing from the
 * parent.
 */
package app.model2;

import androidx.annotation.Nullable;

import app.account2.BaseAccount;

import kotlin.jvm.internal.Intrinsics;

public final class TransferCommission extends BaseAccount {

  @Nullable
  public final String result;
  @Nullable
  public final String favoriteURL;
  @Nullable
  public final String amount;
  /**
   * Cents amount held as a Long; nothing ties it to the text amount, and either may be null
   * independently.
   */
  @Nullable
  public final Long amountCents;
  @Nullable
  public final String currency;
  @Nullable
  public final String currencyHost;
  @Nullable
  public final String equivalentAnnualTax;
  @Nullable
  public final String percentageCommission;
  @Nullable
  public final String percentageCommissionPerTenThousand;
  public final boolean inmediateTransferSupported;
  /**
   * Neither annotated nor null-checked, so it may be null whatever inmediateTransferSupported
   * holds.
   */
  public final Long inmediateTransferAmountCents;
  public final String inmediateTransferAmount;
  public final boolean internal;
  public final boolean addressRequired;

  public TransferCommission(@Nullable String result, @Nullable String favoriteURL,
      @Nullable String amount, @Nullable Long amountCents, @Nullable String currency,
      @Nullable String currencyHost, @Nullable String equivalentAnnualTax,
      @Nullable String percentageCommission, @Nullable String percentageCommissionPerTenThousand,
      boolean inmediateTransferSupported, Long inmediateTransferAmountCents,
      String inmediateTransferAmount, boolean internal, boolean addressRequired) {
    // Every parent value is passed as null; the parent's state plays no part in equals, hashCode
    // or toString here.
    super(null, null, null, null, null, null, null, null, null, 511, null);
    this.result = result;
    this.favoriteURL = favoriteURL;
    this.amount = amount;
    this.amountCents = amountCents;
    this.currency = currency;
    this.currencyHost = currencyHost;
    this.equivalentAnnualTax = equivalentAnnualTax;
    this.percentageCommission = percentageCommission;
    this.percentageCommissionPerTenThousand = percentageCommissionPerTenThousand;
    this.inmediateTransferSupported = inmediateTransferSupported;
    this.inmediateTransferAmountCents = inmediateTransferAmountCents;
    this.inmediateTransferAmount = inmediateTransferAmount;
    this.internal = internal;
    this.addressRequired = addressRequired;
  }

  @Nullable
  public String getAmount() {
    return this.amount;
  }

  @Nullable
  public Long getAmountCents() {
    return this.amountCents;
  }

  @Nullable
  public String getCurrency() {
    return this.currency;
  }

  @Nullable
  public String getCurrencyHost() {
    return this.currencyHost;
  }

  @Nullable
  public String getEquivalentAnnualTax() {
    return this.equivalentAnnualTax;
  }

  @Nullable
  public String getFavoriteURL() {
    return this.favoriteURL;
  }

  public final String getInmediateTransferAmount() {
    return this.inmediateTransferAmount;
  }

  public final Long getInmediateTransferAmountCents() {
    return this.inmediateTransferAmountCents;
  }

  public final boolean isInmediateTransferSupported() {
    return this.inmediateTransferSupported;
  }

  @Nullable
  public String getPercentageCommission() {
    return this.percentageCommission;
  }

  @Nullable
  public String getPercentageCommissionPerTenThousand() {
    return this.percentageCommissionPerTenThousand;
  }

  @Nullable
  public String getResult() {
    return this.result;
  }

  public final boolean isAddressRequired() {
    return this.addressRequired;
  }

  public final boolean isInternal() {
    return this.internal;
  }

  /**
   * The class is final, so only another TransferCommission can be equal; a plain BaseAccount with
   * the same values never is.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (!(obj instanceof TransferCommission)) {
        return false;
      }

      TransferCommission other = (TransferCommission) obj;
      // Compares all fourteen own fields: booleans by value and the rest through
      // Intrinsics.areEqual, which treats two nulls as equal.
      if (!Intrinsics.areEqual(this.getResult(), other.getResult())
          || !Intrinsics.areEqual(this.getFavoriteURL(), other.getFavoriteURL())
          || !Intrinsics.areEqual(this.getAmount(), other.getAmount())
          || !Intrinsics.areEqual(this.getAmountCents(), other.getAmountCents())
          || !Intrinsics.areEqual(this.getCurrency(), other.getCurrency())
          || !Intrinsics.areEqual(this.getCurrencyHost(), other.getCurrencyHost())
          || !Intrinsics.areEqual(this.getEquivalentAnnualTax(), other.getEquivalentAnnualTax())
          || !Intrinsics.areEqual(this.getPercentageCommission(), other.getPercentageCommission())
          || !Intrinsics.areEqual(this.getPercentageCommissionPerTenThousand(),
          other.getPercentageCommissionPerTenThousand())
          || this.inmediateTransferSupported != other.inmediateTransferSupported
          || !Intrinsics.areEqual(this.inmediateTransferAmountCents,
          other.inmediateTransferAmountCents)
          || !Intrinsics.areEqual(this.inmediateTransferAmount, other.inmediateTransferAmount)
          || this.internal != other.internal || this.addressRequired != other.addressRequired) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Starts with result's hash times 31; each following field adds its hash (0 for null) and is
    // multiplied by 31 again.
    String text = this.getResult();
    int hash = (text != null ? text.hashCode() : 0) * 31;
    text = this.getFavoriteURL();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.getAmount();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    Long cents = this.getAmountCents();
    hash = (hash + (cents != null ? cents.hashCode() : 0)) * 31;
    text = this.getCurrency();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.getCurrencyHost();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.getEquivalentAnnualTax();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.getPercentageCommission();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.getPercentageCommissionPerTenThousand();
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    boolean flag = this.inmediateTransferSupported;
    // From here the same folding continues, with each boolean adding 1 when true and 0 when false.
    int withFlag = hash + (flag ? 1 : 0);
    hash = withFlag * 31;
    cents = this.inmediateTransferAmountCents;
    hash += cents != null ? cents.hashCode() : 0;
    hash *= 31;
    text = this.inmediateTransferAmount;
    hash += text != null ? text.hashCode() : 0;
    hash *= 31;
    flag = this.internal;
    withFlag = hash;
    // Same effect as adding (internal ? 1 : 0), matching how the other booleans are folded in.
    if (flag) {
      withFlag = hash + 1;
    }

    // The last term is added without a multiply; e.g. if every field is null or false except
    // addressRequired, the hash is 0 * 31 + 1 = 1.
    hash = (withFlag * 31) + (this.addressRequired ? 1 : 0);
    return hash;
  }

  @Override
  public String toString() {
    // The two last flags are labelled isInternal and isAddressRequired in the text, unlike the
    // field names.
    return "TransferCommission(result=" + this.getResult() + ", favoriteURL=" + this.getFavoriteURL()
        + ", amount=" + this.getAmount() + ", amountCents=" + this.getAmountCents() + ", currency="
        + this.getCurrency() + ", currencyHost=" + this.getCurrencyHost() + ", equivalentAnnualTax="
        + this.getEquivalentAnnualTax() + ", percentageCommission=" + this.getPercentageCommission()
        + ", percentageCommissionPerTenThousand=" + this.getPercentageCommissionPerTenThousand()
        + ", inmediateTransferSupported=" + this.inmediateTransferSupported
        + ", inmediateTransferAmountCents=" + this.inmediateTransferAmountCents
        + ", inmediateTransferAmount=" + this.inmediateTransferAmount + ", isInternal="
        + this.internal + ", isAddressRequired=" + this.addressRequired + ")";
  }
}
