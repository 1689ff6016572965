/*
 * Immutable, serializable record holding a collection key and the initial capital as text and
 * cents. It also holds a description, three dates, a leaving reason, two optional Integers, three
 * int counters, a balance kept as a String, and an interest rate string. The constructor rejects
 * null for four strings and stores the rest as given. equals, hashCode and toString all cover the
 * full field set in constructor order, so a new field must be added to all three together. Eight
 * getters cover part of the fields; everything is also public.
 */
package statement;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ElleTia implements Serializable {
   public final Date addedDate;
   /**
    * A primitive, unlike specialPurchaseNumber and accountNumber, so it always has a value and
    * cannot be null.
    */
   public final int actualOutstandingNumber;
   public final String collectionKey;
   public final String initialCapital;
   public final long initialCapitalCents;
   public final int initialTotalOutstanding;
   public final String interestRate;
   public final String leavingReason;
   public final Date lastModifyDate;
   /**
    * Held as a String despite its suffix, so equality compares text: "100" and "0100" are
    * different values.
    */
   public final String outstandingBalanceCents;
   public final int pendingTotalOutstanding;
   public final String situationDescent;
   /**
    * A boxed Integer that may be null. A null here hashes to 0, the same as the value 0, yet
    * equals still tells the two apart.
    */
   public final Integer specialPurchaseNumber;
   public final Date shareDate;
   public final Integer accountNumber;

   /**
    * Parameter order differs from field declaration order, and equals, hashCode and toString all
    * follow the parameter order. Only four strings go through Intrinsics.checkNotNullParameter. The description, leaving
    * reason, all three dates and both Integers are stored as given and may be null.
    */
   public ElleTia(String collectionKey, String initialCapital, long initialCapitalCents, String situationDescent, Date addedDate, Date shareDate, Date lastModifyDate, String leavingReason, Integer specialPurchaseNumber, Integer accountNumber, int actualOutstandingNumber, int initialTotalOutstanding, int pendingTotalOutstanding, String outstandingBalanceCents, String interestRate) {
      // Each check throws at the first null, before any field is assigned, so no half-built object
      // escapes.
      Intrinsics.checkNotNullParameter(collectionKey, "collectionKey");
      Intrinsics.checkNotNullParameter(initialCapital, "initialCapital");
      Intrinsics.checkNotNullParameter(outstandingBalanceCents, "outstandingBalanceCents");
      Intrinsics.checkNotNullParameter(interestRate, "interestRate");
      this.collectionKey = collectionKey;
      this.initialCapital = initialCapital;
      this.initialCapitalCents = initialCapitalCents;
      this.situationDescent = situationDescent;
      this.addedDate = addedDate;
      this.shareDate = shareDate;
      this.lastModifyDate = lastModifyDate;
      this.leavingReason = leavingReason;
      this.specialPurchaseNumber = specialPurchaseNumber;
      this.accountNumber = accountNumber;
      this.actualOutstandingNumber = actualOutstandingNumber;
      this.initialTotalOutstanding = initialTotalOutstanding;
      this.pendingTotalOutstanding = pendingTotalOutstanding;
      this.outstandingBalanceCents = outstandingBalanceCents;
      this.interestRate = interestRate;
   }

   /**
    * All fifteen fields take part. The int counters compare by value, and the boxed Integers
    * compare through Intrinsics.areEqual. The class is final, so instanceof keeps the relation symmetric.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ElleTia) {
            ElleTia that = (ElleTia)other;
            // Stops at the first differing field. The order of the checks affects only speed, not
            // the result.
            if(!Intrinsics.areEqual(this.collectionKey, that.collectionKey) || !Intrinsics.areEqual(this.initialCapital, that.initialCapital) || this.initialCapitalCents != that.initialCapitalCents || !Intrinsics.areEqual(this.situationDescent, that.situationDescent) || !Intrinsics.areEqual(this.addedDate, that.addedDate) || !Intrinsics.areEqual(this.shareDate, that.shareDate) || !Intrinsics.areEqual(this.lastModifyDate, that.lastModifyDate) || !Intrinsics.areEqual(this.leavingReason, that.leavingReason) || !Intrinsics.areEqual(this.specialPurchaseNumber, that.specialPurchaseNumber) || !Intrinsics.areEqual(this.accountNumber, that.accountNumber) || this.actualOutstandingNumber != that.actualOutstandingNumber || this.initialTotalOutstanding != that.initialTotalOutstanding || this.pendingTotalOutstanding != that.pendingTotalOutstanding || !Intrinsics.areEqual(this.outstandingBalanceCents, that.outstandingBalanceCents) || !Intrinsics.areEqual(this.interestRate, that.interestRate)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns the stored Date reference, not a copy, as getShareDate also does.
    */
   public final Date getAddedDate() {
      return this.addedDate;
   }

   public final String getCollectionKey() {
      return this.collectionKey;
   }

   public final long getInitialCapitalCents() {
      return this.initialCapitalCents;
   }

   public final int getInitialTotalOutstanding() {
      return this.initialTotalOutstanding;
   }

   public final String getInterestRate() {
      return this.interestRate;
   }

   public final String getOutstandingBalanceCents() {
      return this.outstandingBalanceCents;
   }

   public final int getPendingTotalOutstanding() {
      return this.pendingTotalOutstanding;
   }

   public final Date getShareDate() {
      return this.shareDate;
   }

   /**
    * Combines fifteen terms with the hash * 31 + next fold in constructor order. Each reference
    * maps null to 0 and otherwise uses its own hashCode.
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

      text = this.initialCapital;
      int initialCapitalHash;
      if(text != null) {
         initialCapitalHash = text.hashCode();
      } else {
         initialCapitalHash = 0;
      }

      // Long.hashCode folds the high half into the low half, so any cent count from 0 to
      // 2,147,483,647 hashes to itself; 5000 contributes 5000.
      int initialCapitalCentsHash = Long.hashCode(this.initialCapitalCents);
      text = this.situationDescent;
      int situationDescentHash;
      if(text != null) {
         situationDescentHash = text.hashCode();
      } else {
         situationDescentHash = 0;
      }

      Date date = this.addedDate;
      int addedDateHash;
      if(date != null) {
         addedDateHash = date.hashCode();
      } else {
         addedDateHash = 0;
      }

      date = this.shareDate;
      int shareDateHash;
      if(date != null) {
         shareDateHash = date.hashCode();
      } else {
         shareDateHash = 0;
      }

      date = this.lastModifyDate;
      int lastModifyDateHash;
      if(date != null) {
         lastModifyDateHash = date.hashCode();
      } else {
         lastModifyDateHash = 0;
      }

      text = this.leavingReason;
      int leavingReasonHash;
      if(text != null) {
         leavingReasonHash = text.hashCode();
      } else {
         leavingReasonHash = 0;
      }

      Integer number = this.specialPurchaseNumber;
      int specialPurchaseNumberHash;
      if(number != null) {
         // Integer.hashCode is the int value itself, so specialPurchaseNumber 7 contributes 7.
         specialPurchaseNumberHash = number.hashCode();
      } else {
         specialPurchaseNumberHash = 0;
      }

      number = this.accountNumber;
      int accountNumberHash;
      if(number != null) {
         accountNumberHash = number.hashCode();
      } else {
         accountNumberHash = 0;
      }

      // The three counters serve directly as hash terms, which matches the by-value comparison
      // equals uses for them.
      int actualOutstandingNumberHash = this.actualOutstandingNumber;
      int initialTotalOutstandingHash = this.initialTotalOutstanding;
      int pendingTotalOutstandingHash = this.pendingTotalOutstanding;
      text = this.outstandingBalanceCents;
      int outstandingBalanceCentsHash;
      if(text != null) {
         outstandingBalanceCentsHash = text.hashCode();
      } else {
         outstandingBalanceCentsHash = 0;
      }

      text = this.interestRate;
      // nullHash stays 0, so a null interestRate adds nothing to the last step.
      int interestRateHash = nullHash;
      if(text != null) {
         interestRateHash = text.hashCode();
      }

      // For the first two terms, collectionKey hash h1 and initialCapital hash h2 give h1 * 31 +
      // h2, and each later term multiplies the running sum by 31 again. Overflow wraps.
      return (((((((((((((collectionKeyHash * 31 + initialCapitalHash) * 31 + initialCapitalCentsHash) * 31 + situationDescentHash) * 31 + addedDateHash) * 31 + shareDateHash) * 31 + lastModifyDateHash) * 31 + leavingReasonHash) * 31 + specialPurchaseNumberHash) * 31 + accountNumberHash) * 31 + actualOutstandingNumberHash) * 31 + initialTotalOutstandingHash) * 31 + pendingTotalOutstandingHash) * 31 + outstandingBalanceCentsHash) * 31 + interestRateHash;
   }

   /**
    * Prints fields in constructor order, not declaration order. Null dates, Integers and strings
    * print as "null".
    */
   public String toString() {
      return "ElleTia(collectionKey=" + this.collectionKey + ", initialCapital=" + this.initialCapital + ", initialCapitalCents=" + this.initialCapitalCents + ", situationDescent=" + this.situationDescent + ", addedDate=" + this.addedDate + ", shareDate=" + this.shareDate + ", lastModifyDate=" + this.lastModifyDate + ", leavingReason=" + this.leavingReason + ", specialPurchaseNumber=" + this.specialPurchaseNumber + ", accountNumber=" + this.accountNumber + ", actualOutstandingNumber=" + this.actualOutstandingNumber + ", initialTotalOutstanding=" + this.initialTotalOutstanding + ", pendingTotalOutstanding=" + this.pendingTotalOutstanding + ", outstandingBalanceCents=" + this.outstandingBalanceCents + ", interestRate=" + this.interestRate + ")";
   }
}
