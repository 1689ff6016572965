/*
 * Holds fifteen values for one fund as an immutable Serializable object: nine Strings, two Dates
 * and four Amounts, each kept in a public final field that is never reassigned after construction.
 * The constructor, equals, hashCode and toString all visit the fields in the order of the
 * constructor parameters, not the order in which the fields are declared. Because equals and
 * hashCode cover exactly the same fifteen fields, a new field has to be added to the constructor
 * and to all three methods together, or equal Funds could hash differently. Only four fields have
 * getters; the rest are read directly.
 */
package app.portfolio;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;

public final class Fund implements Serializable {
  
   public final Date assessmentDate;
  
   public final Amount balance;
  
   public final String data;
  
   public final String modality;
  
   public final String participation;
  
   public final Amount liquidationValue;
  
   public final Amount euroBalance;
  
   public final Amount fee;
  
   public final String indicator;
  
   public final String periodicity;
  
   public final String account;
  
   public final String availability;
  
   public final Date nextContributionDate;
  
   public final String ownerShip;
  
   public final String notificationHashId;
  
   /**
    * Parameters are ordered differently from the field declarations, so callers must pass
    * arguments positionally in this order; for instance, euroBalance comes after balance and
    * before fee.
    */
   public Fund(String data, String modality, String participation, Date assessmentDate, Amount liquidationValue, Amount balance, Amount euroBalance, Amount fee, String indicator, String periodicity, String account, String availability, Date nextContributionDate, String ownerShip, String notificationHashId) {
      // Only the nine Strings are passed to Intrinsics.checkNotNullParameter; the two Dates and four Amounts are not and may
      // be null.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(modality, "modality");
      Intrinsics.checkNotNullParameter(participation, "participation");
      Intrinsics.checkNotNullParameter(indicator, "indicator");
      Intrinsics.checkNotNullParameter(periodicity, "periodicity");
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(availability, "availability");
      Intrinsics.checkNotNullParameter(ownerShip, "ownerShip");
      Intrinsics.checkNotNullParameter(notificationHashId, "notificationHashId");
      this.data = data;
      this.modality = modality;
      this.participation = participation;
      this.assessmentDate = assessmentDate;
      this.liquidationValue = liquidationValue;
      this.balance = balance;
      this.euroBalance = euroBalance;
      this.fee = fee;
      this.indicator = indicator;
      this.periodicity = periodicity;
      this.account = account;
      this.availability = availability;
      this.nextContributionDate = nextContributionDate;
      this.ownerShip = ownerShip;
      this.notificationHashId = notificationHashId;
   }
  
   public final Date getAssessmentDate() {
      return this.assessmentDate;
   }
  
   public final Amount getBalance() {
      return this.balance;
   }
  
   public final String getData() {
      return this.data;
   }
  
   public final String getModality() {
      return this.modality;
   }
  
   /**
    * Equal only when all fifteen fields match through Intrinsics.areEqual; the same instance returns true at
    * once.
    */
   public boolean equals(Object other) {
      // result stays true and is returned both for the same instance and for a full match. A null
      // argument, another type or any differing field reaches return false instead.
      boolean result = true;
      if (this != other) {
         if (other instanceof Fund) {
            Fund fund = (Fund)other;
            // The && chain stops at the first mismatch. Intrinsics.areEqual treats two nulls as
            // equal and otherwise calls equals, so two Funds with null Dates or Amounts in the
            // same places can still be equal.
            if (Intrinsics.areEqual(this.data, fund.data) && Intrinsics.areEqual(this.modality, fund.modality) && Intrinsics.areEqual(this.participation, fund.participation) && Intrinsics.areEqual(this.assessmentDate, fund.assessmentDate) && Intrinsics.areEqual(this.liquidationValue, fund.liquidationValue) && Intrinsics.areEqual(this.balance, fund.balance) && Intrinsics.areEqual(this.euroBalance, fund.euroBalance) && Intrinsics.areEqual(this.fee, fund.fee) && Intrinsics.areEqual(this.indicator, fund.indicator) && Intrinsics.areEqual(this.periodicity, fund.periodicity) && Intrinsics.areEqual(this.account, fund.account) && Intrinsics.areEqual(this.availability, fund.availability) && Intrinsics.areEqual(this.nextContributionDate, fund.nextContributionDate) && Intrinsics.areEqual(this.ownerShip, fund.ownerShip) && Intrinsics.areEqual(this.notificationHashId, fund.notificationHashId)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }
  
   /**
    * Folds the fields in constructor order as running = (running + fieldHash) * 31, starting from
    * the data hash, with a null field counting as 0; the locals hash and nextHash only take turns
    * holding the running value. The data hash h is multiplied fourteen times, ending as h*31^14
    * with int overflow wrapping, while notificationHashId is added last with no multiply.
    */
   public int hashCode() {
      int lastHash = 0;
      String text = this.data;
      int hash;
      // Each field is tested for null and mapped to 0 instead of having hashCode called on it,
      // which covers the Dates and Amounts that the constructor lets through as null.
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash *= 31;
      text = this.modality;
      int nextHash;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      // Each step adds the newest field hash before multiplying, so order matters: swapping the
      // values of modality and participation generally changes the result.
      nextHash = (nextHash + hash) * 31;
      text = this.participation;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      Date date = this.assessmentDate;
      if (date != null) {
         nextHash = date.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      Amount amount = this.liquidationValue;
      if (amount != null) {
         hash = amount.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      amount = this.balance;
      if (amount != null) {
         nextHash = amount.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      amount = this.euroBalance;
      if (amount != null) {
         hash = amount.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      amount = this.fee;
      if (amount != null) {
         nextHash = amount.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      text = this.indicator;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.periodicity;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      text = this.account;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.availability;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      Date contributionDate = this.nextContributionDate;
      if (contributionDate != null) {
         hash = contributionDate.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.ownerShip;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      text = this.notificationHashId;
      if (text != null) {
         lastHash = text.hashCode();
      }
      // lastHash stays 0 when notificationHashId is null, so the result is then just the running
      // value after the fourteenth multiply.
      return nextHash + lastHash;
   }
  
   /**
    * Prints every field in constructor order. Nulls appear as the text null, and Dates use
    * Date.toString, so the output depends on the default time zone.
    */
   public String toString() {
      return "Fund(data=" + this.data + ", modality=" + this.modality + ", participation=" + this.participation + ", assessmentDate=" + this.assessmentDate + ", liquidationValue=" + this.liquidationValue + ", balance=" + this.balance + ", euroBalance=" + this.euroBalance + ", fee=" + this.fee + ", indicator=" + this.indicator + ", periodicity=" + this.periodicity + ", account=" + this.account + ", availability=" + this.availability + ", nextContributionDate=" + this.nextContributionDate + ", ownerShip=" + this.ownerShip + ", notificationHashId=" + this.notificationHashId + ")";
   }
}
