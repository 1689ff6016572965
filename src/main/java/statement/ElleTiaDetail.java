/*
 * Immutable, serializable record for one bill entry. It holds a key, a bill date, the amount as
 * text and as optional Long cents, a business name, card account and card numbers, two optional
 * Integers, a town and a bill type. The constructor rejects null for five strings. equals,
 * hashCode and toString each cover all eleven fields in constructor order, so a change to one must
 * be mirrored in the other two. RenraTraDetailResponse keeps a list of these, and its equality
 * depends on this equals through List equality.
 */
package statement;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of detail for a deferred purchase. Its fields match ElleTiaMovement exactly, but
 * instanceof keeps instances of the two classes from ever comparing equal.
 */
public final class ElleTiaDetail implements Serializable {
   public final String billAmount;
   /**
    * Boxed and unchecked, so it can be null while billAmount holds text, or the reverse.
    */
   public final Long billAmountCents;
   public final Date billDate;
   public final String billType;
   public final String businessName;
   public final String cardAccountNumber;
   public final String cardNumber;
   public final String collectionKey;
   public final Integer feeCardNumber;
   public final Integer statementNumber;
   public final String town;

   /**
    * Five strings go through Intrinsics.checkNotNullParameter, including both card numbers, which ElleTiaMovement does
    * not pass. The date, bill amount text and cents, town and both Integers are stored as given
    * and may be null.
    */
   public ElleTiaDetail(String collectionKey, Date billDate, String billAmount, Long billAmountCents, String businessName, String cardAccountNumber, Integer statementNumber, Integer feeCardNumber, String cardNumber, String town, String billType) {
      // The checks run in this order, so when several arguments are null the error names
      // collectionKey first.
      Intrinsics.checkNotNullParameter(collectionKey, "collectionKey");
      Intrinsics.checkNotNullParameter(businessName, "businessName");
      Intrinsics.checkNotNullParameter(cardAccountNumber, "cardAccountNumber");
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      Intrinsics.checkNotNullParameter(billType, "billType");
      this.collectionKey = collectionKey;
      this.billDate = billDate;
      this.billAmount = billAmount;
      this.billAmountCents = billAmountCents;
      this.businessName = businessName;
      this.cardAccountNumber = cardAccountNumber;
      this.statementNumber = statementNumber;
      this.feeCardNumber = feeCardNumber;
      this.cardNumber = cardNumber;
      this.town = town;
      this.billType = billType;
   }

   /**
    * Compares all eleven fields, boxed numbers included, through Intrinsics.areEqual. The amount's text and cent
    * forms are compared separately, with no check that they agree.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ElleTiaDetail) {
            ElleTiaDetail that = (ElleTiaDetail)other;
            if(!Intrinsics.areEqual(this.collectionKey, that.collectionKey) || !Intrinsics.areEqual(this.billDate, that.billDate) || !Intrinsics.areEqual(this.billAmount, that.billAmount) || !Intrinsics.areEqual(this.billAmountCents, that.billAmountCents) || !Intrinsics.areEqual(this.businessName, that.businessName) || !Intrinsics.areEqual(this.cardAccountNumber, that.cardAccountNumber) || !Intrinsics.areEqual(this.statementNumber, that.statementNumber) || !Intrinsics.areEqual(this.feeCardNumber, that.feeCardNumber) || !Intrinsics.areEqual(this.cardNumber, that.cardNumber) || !Intrinsics.areEqual(this.town, that.town) || !Intrinsics.areEqual(this.billType, that.billType)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getBillAmount() {
      return this.billAmount;
   }

   public final Date getBillDate() {
      return this.billDate;
   }

   public final String getBusinessName() {
      return this.businessName;
   }

   public final String getCollectionKey() {
      return this.collectionKey;
   }

   public final String getTown() {
      return this.town;
   }

   /**
    * Folds eleven terms as hash * 31 + next in constructor order. Every field is a reference here,
    * so each one maps null to 0 and otherwise uses its own hashCode.
    */
   public int hashCode() {
      String text = this.collectionKey;
      int nullHash = 0;
      int collectionKeyHash;
      if(text != null) {
         collectionKeyHash = text.hashCode();
      } else {
         collectionKeyHash = 0;
      }

      Date date = this.billDate;
      int billDateHash;
      if(date != null) {
         billDateHash = date.hashCode();
      } else {
         billDateHash = 0;
      }

      text = this.billAmount;
      int billAmountHash;
      if(text != null) {
         billAmountHash = text.hashCode();
      } else {
         billAmountHash = 0;
      }

      Long cents = this.billAmountCents;
      int billAmountCentsHash;
      if(cents != null) {
         // A boxed Long hashes like the primitive, so 2599 cents contributes 2599, and null
         // contributes 0, the same as a zero amount.
         billAmountCentsHash = cents.hashCode();
      } else {
         billAmountCentsHash = 0;
      }

      text = this.businessName;
      int businessNameHash;
      if(text != null) {
         businessNameHash = text.hashCode();
      } else {
         businessNameHash = 0;
      }

      text = this.cardAccountNumber;
      int cardAccountNumberHash;
      if(text != null) {
         cardAccountNumberHash = text.hashCode();
      } else {
         cardAccountNumberHash = 0;
      }

      Integer number = this.statementNumber;
      int statementNumberHash;
      if(number != null) {
         statementNumberHash = number.hashCode();
      } else {
         statementNumberHash = 0;
      }

      // Integer hashes are their values, so feeCardNumber 3 contributes 3 and null contributes 0.
      number = this.feeCardNumber;
      int feeCardNumberHash;
      if(number != null) {
         feeCardNumberHash = number.hashCode();
      } else {
         feeCardNumberHash = 0;
      }

      text = this.cardNumber;
      int cardNumberHash;
      if(text != null) {
         cardNumberHash = text.hashCode();
      } else {
         cardNumberHash = 0;
      }

      text = this.town;
      int townHash;
      if(text != null) {
         townHash = text.hashCode();
      } else {
         townHash = 0;
      }

      text = this.billType;
      int billTypeHash = nullHash;
      if(text != null) {
         billTypeHash = text.hashCode();
      }

      // Each term is multiplied by 31 once for every later field, so collectionKey's hash is
      // scaled by 31 to the tenth power, with wraparound, while billType's hash is added unscaled.
      return (((((((((collectionKeyHash * 31 + billDateHash) * 31 + billAmountHash) * 31 + billAmountCentsHash) * 31 + businessNameHash) * 31 + cardAccountNumberHash) * 31 + statementNumberHash) * 31 + feeCardNumberHash) * 31 + cardNumberHash) * 31 + townHash) * 31 + billTypeHash;
   }

   /**
    * Begins with the class name, so in logs a detail can be told apart from a movement that has
    * the same fields.
    */
   public String toString() {
      return "ElleTiaDetail(collectionKey=" + this.collectionKey + ", billDate=" + this.billDate + ", billAmount=" + this.billAmount + ", billAmountCents=" + this.billAmountCents + ", businessName=" + this.businessName + ", cardAccountNumber=" + this.cardAccountNumber + ", statementNumber=" + this.statementNumber + ", feeCardNumber=" + this.feeCardNumber + ", cardNumber=" + this.cardNumber + ", town=" + this.town + ", billType=" + this.billType + ")";
   }
}
