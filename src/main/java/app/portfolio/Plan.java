/*
 * Holds fourteen values for one plan as an immutable Serializable object: eight Strings, one Date
 * and five Amounts in public final fields. Its fields overlap with Fund, but it drops euroBalance,
 * nextContributionDate and ownerShip and adds inputLimit and minimumInput. The constructor,
 * equals, hashCode and toString all follow the constructor's parameter order. Because equals and
 * hashCode cover exactly the same fourteen fields, a new field must be added to all of them at
 * once. Seven fields have getters; the others are read directly.
 */
package app.portfolio;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;

public final class Plan implements Serializable {
  
   public final String account;
  
   public final Date assessmentDate;
  
   public final Amount balance;
  
   public final String data;
  
   public final Amount inputLimit;
  
   public final String modality;
  
   public final Amount minimumInput;
  
   public final String notificationHashId;
  
   public final String participation;
  
   public final Amount liquidationValue;
  
   public final Amount fee;
  
   public final String indicator;
  
   public final String periodicity;
  
   public final String availability;
  
   /**
    * Arguments are positional and ordered unlike the field declarations: account comes tenth,
    * after periodicity, and the two limit Amounts come just before notificationHashId.
    */
   public Plan(String data, String modality, String participation, Date assessmentDate, Amount liquidationValue, Amount balance, Amount fee, String indicator, String periodicity, String account, String availability, Amount inputLimit, Amount minimumInput, String notificationHashId) {
      // The eight Strings go to Intrinsics.checkNotNullParameter; the Date and five Amounts do not and may be null.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(modality, "modality");
      Intrinsics.checkNotNullParameter(participation, "participation");
      Intrinsics.checkNotNullParameter(indicator, "indicator");
      Intrinsics.checkNotNullParameter(periodicity, "periodicity");
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(availability, "availability");
      Intrinsics.checkNotNullParameter(notificationHashId, "notificationHashId");
      this.data = data;
      this.modality = modality;
      this.participation = participation;
      this.assessmentDate = assessmentDate;
      this.liquidationValue = liquidationValue;
      this.balance = balance;
      this.fee = fee;
      this.indicator = indicator;
      this.periodicity = periodicity;
      this.account = account;
      this.availability = availability;
      this.inputLimit = inputLimit;
      this.minimumInput = minimumInput;
      this.notificationHashId = notificationHashId;
   }
  
   public final String getAccount() {
      return this.account;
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
  
   public final Amount getInputLimit() {
      return this.inputLimit;
   }
  
   public final Amount getMinimumInput() {
      return this.minimumInput;
   }
  
   public final String getModality() {
      return this.modality;
   }
  
   /**
    * True only when all fourteen fields match via Intrinsics.areEqual; the same instance short-circuits to true.
    */
   public boolean equals(Object other) {
      // Returns true at once for the same instance. A null argument fails instanceof and, like any
      // non-Plan or any field mismatch, ends at return false.
      boolean result = true;
      if (this != other) {
         if (other instanceof Plan) {
            Plan plan = (Plan)other;
            // Fields are compared in constructor order, and evaluation stops at the first
            // difference. Intrinsics.areEqual counts two nulls as equal, so Plans whose Date or
            // Amounts are null in the same places still match.
            if (Intrinsics.areEqual(this.data, plan.data) && Intrinsics.areEqual(this.modality, plan.modality) && Intrinsics.areEqual(this.participation, plan.participation) && Intrinsics.areEqual(this.assessmentDate, plan.assessmentDate) && Intrinsics.areEqual(this.liquidationValue, plan.liquidationValue) && Intrinsics.areEqual(this.balance, plan.balance) && Intrinsics.areEqual(this.fee, plan.fee) && Intrinsics.areEqual(this.indicator, plan.indicator) && Intrinsics.areEqual(this.periodicity, plan.periodicity) && Intrinsics.areEqual(this.account, plan.account) && Intrinsics.areEqual(this.availability, plan.availability) && Intrinsics.areEqual(this.inputLimit, plan.inputLimit) && Intrinsics.areEqual(this.minimumInput, plan.minimumInput) && Intrinsics.areEqual(this.notificationHashId, plan.notificationHashId)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }
  
   /**
    * Computes running = (running + fieldHash) * 31 across the fields in constructor order,
    * beginning with the data hash and counting null fields as 0; hash and nextHash alternate as
    * the running value. There are thirteen multiplies, so a data hash h contributes h*31^13 in
    * wrapping int arithmetic, and notificationHashId is added at the end unmultiplied.
    */
   public int hashCode() {
      int lastHash = 0;
      String text = this.data;
      int hash;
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
      // Each field's hash is added before the multiply, so exchanging the values of two fields,
      // such as data and modality, usually gives a different hash.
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
      amount = this.fee;
      if (amount != null) {
         hash = amount.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.indicator;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      text = this.periodicity;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.account;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      text = this.availability;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      // limitAmount is reused for minimumInput below. Both may be null, and a null contributes 0
      // here.
      Amount limitAmount = this.inputLimit;
      if (limitAmount != null) {
         nextHash = limitAmount.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (hash + nextHash) * 31;
      limitAmount = this.minimumInput;
      if (limitAmount != null) {
         hash = limitAmount.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.notificationHashId;
      if (text != null) {
         lastHash = text.hashCode();
      }
      // hash, not nextHash, holds the running value here because it was assigned at the thirteenth
      // multiply. lastHash is 0 for a null notificationHashId.
      return hash + lastHash;
   }
  
   /**
    * Lists all fourteen fields in constructor order. A null Date or Amount prints as null, and
    * assessmentDate uses Date.toString in the default time zone.
    */
   public String toString() {
      return "Plan(data=" + this.data + ", modality=" + this.modality + ", participation=" + this.participation + ", assessmentDate=" + this.assessmentDate + ", liquidationValue=" + this.liquidationValue + ", balance=" + this.balance + ", fee=" + this.fee + ", indicator=" + this.indicator + ", periodicity=" + this.periodicity + ", account=" + this.account + ", availability=" + this.availability + ", inputLimit=" + this.inputLimit + ", minimumInput=" + this.minimumInput + ", notificationHashId=" + this.notificationHashId + ")";
   }
}
