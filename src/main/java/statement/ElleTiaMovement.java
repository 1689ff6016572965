/*
 * Immutable, serializable record for one bill entry. RenraTraMovementsResponse carries these in
 * its movements list. The constructor rejects null for three strings and stores the other eight
 * arguments as given. equals, hashCode and toString cover all eleven fields in constructor order.
 * Six getters cover the amounts, date, business name, key and town; the card numbers and the two
 * Integers are reached only through the public fields.
 */
package statement;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A selectable movement in a deferral list. Its fields mirror ElleTiaDetail, but equals
 * never matches across the two classes.
 */
public final class ElleTiaMovement implements Serializable {
   public final String billAmount;
   public final Long billAmountCents;
   public final Date billDate;
   public final String billType;
   public final String businessName;
   public final String cardAccountNumber;
   /**
    * May be null because the constructor does not check it. In equals, a null value matches only
    * another null.
    */
   public final String cardNumber;
   public final String collectionKey;
   public final Integer feeCardNumber;
   public final Integer statementNumber;
   public final String town;

   /**
    * Only collectionKey, businessName and billType go through Intrinsics.checkNotNullParameter. The card account number and
    * card number are stored as given, so unlike ElleTiaDetail they may be null here.
    */
   public ElleTiaMovement(String collectionKey, Date billDate, String billAmount, Long billAmountCents, String businessName, String cardAccountNumber, Integer statementNumber, Integer feeCardNumber, String cardNumber, String town, String billType) {
      Intrinsics.checkNotNullParameter(collectionKey, "collectionKey");
      Intrinsics.checkNotNullParameter(businessName, "businessName");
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
    * The identity check comes first, then an instanceof test that rejects null and every other
    * type. Next, the eleven fields are compared in constructor order through Intrinsics.areEqual,
    * which counts two nulls as equal.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ElleTiaMovement) {
            ElleTiaMovement that = (ElleTiaMovement)other;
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

   /**
    * Returns the boxed value, so a caller that unboxes it must handle null first.
    */
   public final Long getBillAmountCents() {
      return this.billAmountCents;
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
    * Uses the same eleven-term fold as ElleTiaDetail: hash * 31 + next, in constructor order, with
    * null mapped to 0 and every other field using its own hashCode.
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
         // A boxed Long hashes like the primitive, so 2599 contributes 2599, and null and zero
         // both contribute 0.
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

      number = this.feeCardNumber;
      int feeCardNumberHash;
      if(number != null) {
         feeCardNumberHash = number.hashCode();
      } else {
         feeCardNumberHash = 0;
      }

      // cardNumber may be null here, and in that case it adds 0 to the fold.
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

      // Wraps on int overflow. The earliest fields are scaled by the most powers of 31, so
      // reordering the terms changes every hash.
      return (((((((((collectionKeyHash * 31 + billDateHash) * 31 + billAmountHash) * 31 + billAmountCentsHash) * 31 + businessNameHash) * 31 + cardAccountNumberHash) * 31 + statementNumberHash) * 31 + feeCardNumberHash) * 31 + cardNumberHash) * 31 + townHash) * 31 + billTypeHash;
   }

   /**
    * Prints every field by name, with null values shown as "null".
    */
   public String toString() {
      return "ElleTiaMovement(collectionKey=" + this.collectionKey + ", billDate=" + this.billDate + ", billAmount=" + this.billAmount + ", billAmountCents=" + this.billAmountCents + ", businessName=" + this.businessName + ", cardAccountNumber=" + this.cardAccountNumber + ", statementNumber=" + this.statementNumber + ", feeCardNumber=" + this.feeCardNumber + ", cardNumber=" + this.cardNumber + ", town=" + this.town + ", billType=" + this.billType + ")";
   }
}
