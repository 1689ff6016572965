/*
 * Carries one direct debit record as an immutable value: fifteen final fields are set once in the
 * constructor, and equals, hashCode and toString all read every field in the same declaration
 * order. Five constructor arguments are rejected when null through
 * Intrinsics.checkNotNullParameter; the rest may be null, and each of the three value methods
 * handles a null field. Eleven fields have getters, and the others are read through the public
 * fields. Because the class is Serializable, serializing an instance also writes the Amount,
 * Channel and Warning objects it holds, so those must be serializable at run time for the write to
 * succeed.
 */
package app.directdebit3;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;
import app.warning.Warning;

import java.io.Serializable;
import java.util.Date;

public final class DirectDebit implements Serializable {
   public final String directDebitId;
   public final String company;
   public final String companyCode;
   /**
    * The Date is kept by reference, not copied. Changing the Date object that was passed in later
    * changes this record's date, its equals result and its hashCode, even though the field is
    * final. highDate behaves the same way.
    */
   public final Date date;
   public final Amount amount;
   /**
    * opTimeStamp, scheme, modTimestamp and periodicity have no getter in this class; they are
    * reached only through their public final fields.
    */
   public final String opTimeStamp;
   public final Channel scheme;
   public final String hashId;
   public final String modTimestamp;
   public final String periodicity;
   public final Date highDate;
   public final String directDebitTit;
   public final String catCode;
   public final String catName;
   public final Warning warning;

   public DirectDebit(String directDebitId, String company, String companyCode, Date date, Amount amount, String opTimeStamp, Channel scheme, String hashId, String modTimestamp, String periodicity, Date highDate, String directDebitTit, String catCode, String catName, Warning warning) {
      // Only these five arguments go through Intrinsics.checkNotNullParameter. date, scheme, hashId, modTimestamp,
      // periodicity, highDate, directDebitTit, catCode, catName and warning are stored as given,
      // null included.
      Intrinsics.checkNotNullParameter(directDebitId, "directDebitId");
      Intrinsics.checkNotNullParameter(company, "company");
      Intrinsics.checkNotNullParameter(companyCode, "companyCode");
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(opTimeStamp, "opTimeStamp");
      // Fields are assigned only after every check has passed, so a null in a checked argument
      // throws before any state is stored and no instance is returned.
      this.directDebitId = directDebitId;
      this.company = company;
      this.companyCode = companyCode;
      this.date = date;
      this.amount = amount;
      this.opTimeStamp = opTimeStamp;
      this.scheme = scheme;
      this.hashId = hashId;
      this.modTimestamp = modTimestamp;
      this.periodicity = periodicity;
      this.highDate = highDate;
      this.directDebitTit = directDebitTit;
      this.catCode = catCode;
      this.catName = catName;
      this.warning = warning;
   }

   public final Amount getAmount() {
      return this.amount;
   }

   public final String getCatCode() {
      return this.catCode;
   }

   public final String getCatName() {
      return this.catName;
   }

   public final String getCompany() {
      return this.company;
   }

   public final String getCompanyCode() {
      return this.companyCode;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getDirectDebitId() {
      return this.directDebitId;
   }

   public final String getDirectDebitTit() {
      return this.directDebitTit;
   }

   public final String getHashId() {
      return this.hashId;
   }

   public final Date getHighDate() {
      return this.highDate;
   }

   public final Warning getWarning() {
      return this.warning;
   }

   @Override
   public boolean equals(Object object) {
      // Identity short-circuits to true. Since the class is final, instanceof admits only
      // DirectDebit. Fields are compared with Intrinsics.areEqual, which treats two nulls as equal
      // and a null against a non-null as unequal. The && chain stops at the first differing field.
      if (this != object) {
         if (object instanceof DirectDebit) {
            DirectDebit other = (DirectDebit)object;
            if (Intrinsics.areEqual(this.directDebitId, other.directDebitId) && Intrinsics.areEqual(this.company, other.company) && Intrinsics.areEqual(this.companyCode, other.companyCode) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.opTimeStamp, other.opTimeStamp) && Intrinsics.areEqual(this.scheme, other.scheme) && Intrinsics.areEqual(this.hashId, other.hashId) && Intrinsics.areEqual(this.modTimestamp, other.modTimestamp) && Intrinsics.areEqual(this.periodicity, other.periodicity) && Intrinsics.areEqual(this.highDate, other.highDate) && Intrinsics.areEqual(this.directDebitTit, other.directDebitTit) && Intrinsics.areEqual(this.catCode, other.catCode) && Intrinsics.areEqual(this.catName, other.catName) && Intrinsics.areEqual(this.warning, other.warning)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String text = this.directDebitId;
      // none is 0, the same value the null branches use. It only seeds warningHash, so a null
      // warning contributes 0 just like any other null field.
      int none = 0;
      int directDebitIdHash;
      if (text != null) {
         directDebitIdHash = text.hashCode();
      } else {
         directDebitIdHash = 0;
      }

      text = this.company;
      int companyHash;
      if (text != null) {
         companyHash = text.hashCode();
      } else {
         companyHash = 0;
      }

      text = this.companyCode;
      int companyCodeHash;
      if (text != null) {
         companyCodeHash = text.hashCode();
      } else {
         companyCodeHash = 0;
      }

      Object item = this.date;
      int dateHash;
      if (item != null) {
         dateHash = item.hashCode();
      } else {
         dateHash = 0;
      }

      item = this.amount;
      int amountHash;
      if (item != null) {
         amountHash = item.hashCode();
      } else {
         amountHash = 0;
      }

      text = this.opTimeStamp;
      int opTimeStampHash;
      if (text != null) {
         opTimeStampHash = text.hashCode();
      } else {
         opTimeStampHash = 0;
      }

      Channel channel = this.scheme;
      int schemeHash;
      if (channel != null) {
         schemeHash = channel.hashCode();
      } else {
         schemeHash = 0;
      }

      text = this.hashId;
      int hashIdHash;
      if (text != null) {
         hashIdHash = text.hashCode();
      } else {
         hashIdHash = 0;
      }

      text = this.modTimestamp;
      int modTimestampHash;
      if (text != null) {
         modTimestampHash = text.hashCode();
      } else {
         modTimestampHash = 0;
      }

      text = this.periodicity;
      int periodicityHash;
      if (text != null) {
         periodicityHash = text.hashCode();
      } else {
         periodicityHash = 0;
      }

      item = this.highDate;
      int highDateHash;
      if (item != null) {
         highDateHash = item.hashCode();
      } else {
         highDateHash = 0;
      }

      text = this.directDebitTit;
      int directDebitTitHash;
      if (text != null) {
         directDebitTitHash = text.hashCode();
      } else {
         directDebitTitHash = 0;
      }

      text = this.catCode;
      int catCodeHash;
      if (text != null) {
         catCodeHash = text.hashCode();
      } else {
         catCodeHash = 0;
      }

      text = this.catName;
      int catNameHash;
      if (text != null) {
         catNameHash = text.hashCode();
      } else {
         catNameHash = 0;
      }

      Warning warningValue = this.warning;
      int warningHash = none;
      if (warningValue != null) {
         warningHash = warningValue.hashCode();
      }

      // Folds the fifteen hashes as h = h * 31 + next in equals order, so objects that are equal
      // under equals get equal hashes. int arithmetic wraps on overflow without error, and
      // directDebitIdHash ends up multiplied by 31 fourteen times, so large and negative results
      // are normal. A field added to equals needs the same field at the same position here, or
      // equal objects may hash differently.
      return (((((((((((((directDebitIdHash * 31 + companyHash) * 31 + companyCodeHash) * 31 + dateHash) * 31 + amountHash) * 31 + opTimeStampHash) * 31 + schemeHash) * 31 + hashIdHash) * 31 + modTimestampHash) * 31 + periodicityHash) * 31 + highDateHash) * 31 + directDebitTitHash) * 31 + catCodeHash) * 31 + catNameHash) * 31 + warningHash;
   }

   @Override
   public String toString() {
      // Prints every field in declaration order. Null fields print as the text null, and each Date
      // prints through Date.toString.
      return "DirectDebit(directDebitId=" + this.directDebitId + ", company=" + this.company + ", companyCode=" + this.companyCode + ", date=" + this.date + ", amount=" + this.amount + ", opTimeStamp=" + this.opTimeStamp + ", scheme=" + this.scheme + ", hashId=" + this.hashId + ", modTimestamp=" + this.modTimestamp + ", periodicity=" + this.periodicity + ", highDate=" + this.highDate + ", directDebitTit=" + this.directDebitTit + ", catCode=" + this.catCode + ", catName=" + this.catName + ", warning=" + this.warning + ")";
   }
}
