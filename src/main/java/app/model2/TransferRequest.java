/*
 * Transfer payload: client contract, product and order identifiers, a destination account with an
 * optional SWIFT code, sender data, a Receiver and optional Notices, concept, amount and currency,
 * an optional PeriodicSending schedule, the selected operation, expenses, a formatted amount and
 * the beneficiary's location and address. The constructor null-checks four arguments and stores
 * the rest as given. Equality and hashing cover all twenty fields in declaration order and rely on
 * the equals and hashCode of Receiver, Notices and PeriodicSending for the nested values.
 */
package app.model2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account2.PeriodicSending;

import kotlin.jvm.internal.Intrinsics;

public final class TransferRequest {

  /**
   * The only non-final field, so it can be reassigned after construction; because it feeds equals
   * and hashCode, changing it changes both.
   */
  @NonNull
  public String clientContractId;
  @NonNull
  public final String productId;
  @NonNull
  public final String orderId;
  @Nullable
  public final String onlineUserId;
  @NonNull
  public final String accountTo;
  @Nullable
  public final String swiftCode;
  @NonNull
  public final String originSender;
  @Nullable
  public final String otherSender;
  @NonNull
  public final Receiver receiver;
  /**
   * Optional notification targets; a null here is not equal to a Notices whose two fields are both
   * null.
   */
  @Nullable
  public final Notices notices;
  @Nullable
  public final String concept;
  @Nullable
  public final String amount;
  @Nullable
  public final String currency;
  /**
   * Optional schedule, compared and hashed through PeriodicSending's own equals and hashCode.
   */
  @Nullable
  public final PeriodicSending periodicTransaction;
  @Nullable
  public final String instantTransaction;
  @NonNull
  public final String selectedOperation;
  @Nullable
  public final String transferExpenses;
  @Nullable
  public final String formattedAmount;
  @Nullable
  public final String locationBeneficiary;
  @Nullable
  public final String addressBeneficiary;

  public TransferRequest(@NonNull String clientContractId, @NonNull String productId,
      @NonNull String orderId, @Nullable String onlineUserId, @NonNull String accountTo,
      @Nullable String swiftCode, @NonNull String originSender, @Nullable String otherSender,
      @NonNull Receiver receiver, @Nullable Notices notices, @Nullable String concept,
      @Nullable String amount, @Nullable String currency,
      @Nullable PeriodicSending periodicTransaction, @Nullable String instantTransaction,
      @NonNull String selectedOperation, @Nullable String transferExpenses,
      @Nullable String formattedAmount, @Nullable String locationBeneficiary,
      @Nullable String addressBeneficiary) {
    // Only accountTo, originSender, receiver and selectedOperation are checked here and throw on
    // null; clientContractId, productId and orderId carry @NonNull but are stored without a check.
    Intrinsics.checkNotNullParameter(accountTo, "accountTo");
    Intrinsics.checkNotNullParameter(originSender, "originSender");
    Intrinsics.checkNotNullParameter(receiver, "receiver");
    Intrinsics.checkNotNullParameter(selectedOperation, "selectedOperation");
    this.clientContractId = clientContractId;
    this.productId = productId;
    this.orderId = orderId;
    this.onlineUserId = onlineUserId;
    this.accountTo = accountTo;
    this.swiftCode = swiftCode;
    this.originSender = originSender;
    this.otherSender = otherSender;
    this.receiver = receiver;
    this.notices = notices;
    this.concept = concept;
    this.amount = amount;
    this.currency = currency;
    this.periodicTransaction = periodicTransaction;
    this.instantTransaction = instantTransaction;
    this.selectedOperation = selectedOperation;
    this.transferExpenses = transferExpenses;
    this.formattedAmount = formattedAmount;
    this.locationBeneficiary = locationBeneficiary;
    this.addressBeneficiary = addressBeneficiary;
  }


  /**
   * Never null, since accountTo is checked in the constructor.
   */
  @NonNull
  public final String getAccountTo() {
    return this.accountTo;
  }

  @Nullable
  public final String getAddressBeneficiary() {
    return this.addressBeneficiary;
  }


  @Nullable
  public final String getAmount() {
    return this.amount;
  }


  @Nullable
  public final String getConcept() {
    return this.concept;
  }


  @Nullable
  public final String getCurrency() {
    return this.currency;
  }


  @Nullable
  public final String getFormattedAmount() {
    return this.formattedAmount;
  }

  @Nullable
  public final String getInstantTransaction() {
    return this.instantTransaction;
  }


  @Nullable
  public final String getLocationBeneficiary() {
    return this.locationBeneficiary;
  }


  @Nullable
  public final Notices getNotices() {
    return this.notices;
  }


  /**
   * Never null, since originSender is checked in the constructor.
   */
  @NonNull
  public final String getOriginSender() {
    return this.originSender;
  }


  @Nullable
  public final PeriodicSending getPeriodicTransaction() {
    return this.periodicTransaction;
  }


  /**
   * Never null, since receiver is checked in the constructor and the field is final.
   */
  @NonNull
  public final Receiver getReceiver() {
    return this.receiver;
  }


  @Nullable
  public final String getSwiftCode() {
    return this.swiftCode;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Identical references return true at once; otherwise the object must be a TransferRequest and
    // every field must match through Intrinsics.areEqual, which treats two nulls as equal.
    if (this != obj) {
      if (!(obj instanceof TransferRequest)) {
        return false;
      }

      TransferRequest other = (TransferRequest) obj;
      if (!Intrinsics.areEqual(this.clientContractId, other.clientContractId)
          || !Intrinsics.areEqual(this.productId, other.productId) || !Intrinsics.areEqual(
          this.orderId, other.orderId) || !Intrinsics.areEqual(this.onlineUserId,
          other.onlineUserId) || !Intrinsics.areEqual(this.accountTo, other.accountTo)
          || !Intrinsics.areEqual(this.swiftCode, other.swiftCode) || !Intrinsics.areEqual(
          this.originSender, other.originSender) || !Intrinsics.areEqual(this.otherSender,
          other.otherSender) || !Intrinsics.areEqual(this.receiver, other.receiver)
          || !Intrinsics.areEqual(this.notices, other.notices) || !Intrinsics.areEqual(
          this.concept, other.concept) || !Intrinsics.areEqual(this.amount, other.amount)
          || !Intrinsics.areEqual(this.currency, other.currency) || !Intrinsics.areEqual(
          this.periodicTransaction, other.periodicTransaction) || !Intrinsics.areEqual(
          this.instantTransaction, other.instantTransaction) || !Intrinsics.areEqual(
          this.selectedOperation, other.selectedOperation) || !Intrinsics.areEqual(
          this.transferExpenses, other.transferExpenses) || !Intrinsics.areEqual(
          this.formattedAmount, other.formattedAmount) || !Intrinsics.areEqual(
          this.locationBeneficiary, other.locationBeneficiary) || !Intrinsics.areEqual(
          this.addressBeneficiary, other.addressBeneficiary)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String text = this.clientContractId;
    // Field hashes are folded in declaration order as (hash + h) * 31, with 0 for a null field;
    // the first term is clientContractId's hash times 31.
    int hash = (text != null ? text.hashCode() : 0) * 31;
    text = this.productId;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.orderId;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.onlineUserId;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.accountTo;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.swiftCode;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.originSender;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.otherSender;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    Receiver receiverValue = this.receiver;
    // receiver is never null after construction, so the 0 branch here is not taken.
    hash = (hash + (receiverValue != null ? receiverValue.hashCode() : 0)) * 31;
    Notices noticesValue = this.notices;
    hash = (hash + (noticesValue != null ? noticesValue.hashCode() : 0)) * 31;
    text = this.concept;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.amount;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.currency;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    PeriodicSending periodic = this.periodicTransaction;
    hash = (hash + (periodic != null ? periodic.hashCode() : 0)) * 31;
    text = this.instantTransaction;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.selectedOperation;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.transferExpenses;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.formattedAmount;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.locationBeneficiary;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.addressBeneficiary;
    // The last field is added without a further multiply by 31, the same scheme used by Receiver
    // and TransferResponse.
    int last = text != null ? text.hashCode() : 0;
    return hash + last;
  }

  @Override
  public String toString() {
    // Lists every field; receiver and notices appear through their own toString, e.g.
    // receiver=Receiver(name=..., ...).
    return "TransferRequest(clientContractId=" + this.clientContractId + ", productId="
        + this.productId + ", orderId=" + this.orderId + ", onlineUserId=" + this.onlineUserId
        + ", accountTo=" + this.accountTo + ", swiftCode=" + this.swiftCode + ", originSender="
        + this.originSender + ", otherSender=" + this.otherSender + ", receiver=" + this.receiver
        + ", notices=" + this.notices + ", concept=" + this.concept + ", amount=" + this.amount
        + ", currency=" + this.currency + ", periodicTransaction=" + this.periodicTransaction
        + ", instantTransaction=" + this.instantTransaction + ", selectedOperation="
        + this.selectedOperation + ", transferExpenses=" + this.transferExpenses
        + ", formattedAmount=" + this.formattedAmount + ", locationBeneficiary="
        + this.locationBeneficiary + ", addressBeneficiary=" + this.addressBeneficiary + ")";
  }
}
