package app.portfolio;

import app.kotlin.mapping.j_2;
import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization writes every field, so each non-null Amount held here must itself be
 * serializable.
 */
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
    * Parameter order differs from field declaration order; equals, hashCode and toString all
    * follow parameter order.
    */
   public Fund(String data, String modality, String participation, Date assessmentDate, Amount liquidationValue, Amount balance, Amount euroBalance, Amount fee, String indicator, String periodicity, String account, String availability, Date nextContributionDate, String ownerShip, String notificationHashId) {
      // Only the nine Strings are passed to j_2.e; the two Dates and four Amounts are not and may
      // be null.
      j_2.e(data, "data");
      j_2.e(modality, "modality");
      j_2.e(participation, "participation");
      j_2.e(indicator, "indicator");
      j_2.e(periodicity, "periodicity");
      j_2.e(account, "account");
      j_2.e(availability, "availability");
      j_2.e(ownerShip, "ownerShip");
      j_2.e(notificationHashId, "notificationHashId");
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
  
   /**
    * Only four fields have getters; the rest are public final and read directly.
    */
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
    * Equal only when all fifteen fields match through j_2.a; the same instance returns true at
    * once.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof Fund) {
            Fund fund = (Fund)other;
            if (j_2.a(this.data, fund.data) && j_2.a(this.modality, fund.modality) && j_2.a(this.participation, fund.participation) && j_2.a(this.assessmentDate, fund.assessmentDate) && j_2.a(this.liquidationValue, fund.liquidationValue) && j_2.a(this.balance, fund.balance) && j_2.a(this.euroBalance, fund.euroBalance) && j_2.a(this.fee, fund.fee) && j_2.a(this.indicator, fund.indicator) && j_2.a(this.periodicity, fund.periodicity) && j_2.a(this.account, fund.account) && j_2.a(this.availability, fund.availability) && j_2.a(this.nextContributionDate, fund.nextContributionDate) && j_2.a(this.ownerShip, fund.ownerShip) && j_2.a(this.notificationHashId, fund.notificationHashId)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }
  
   /**
    * Folds each field hash as acc = (acc + h) * 31, in constructor order, with null counting 0;
    * int overflow wraps. Any field added to equals must be added here too.
    */
   public int hashCode() {
      // Stays 0 when notificationHashId is null, so it then adds nothing.
      int lastHash = 0;
      String text = this.data;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      // hash and nextHash take turns holding the running total; each step reads the other one.
      hash *= 31;
      text = this.modality;
      int nextHash;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      // With data "a" (97) and modality "b" (98): (98 + 97·31)·31 = 96255.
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
      // nextHash holds the total after ownerShip, so notificationHashId is added without a final
      // multiply.
      return nextHash + lastHash;
   }
  
   public String toString() {
      return "Fund(data=" + this.data + ", modality=" + this.modality + ", participation=" + this.participation + ", assessmentDate=" + this.assessmentDate + ", liquidationValue=" + this.liquidationValue + ", balance=" + this.balance + ", euroBalance=" + this.euroBalance + ", fee=" + this.fee + ", indicator=" + this.indicator + ", periodicity=" + this.periodicity + ", account=" + this.account + ", availability=" + this.availability + ", nextContributionDate=" + this.nextContributionDate + ", ownerShip=" + this.ownerShip + ", notificationHashId=" + this.notificationHashId + ")";
   }
}
