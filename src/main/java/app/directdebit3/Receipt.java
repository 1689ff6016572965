/*
 * Stores one receipt record in twenty public, non-final fields: two Date fields, a ResponseCode,
 * an Amount alongside the String amountEdit, a Channel, three boolean flags and eleven other
 * strings. The constructor enforces non-null for nine arguments and stores the rest as given.
 * equals, hashCode and toString read all twenty fields in declaration order, with the flags
 * handled as primitives. Thirteen accessors exist. The other seven fields are read or written only
 * through the public fields, and any field can be changed or set to null after construction.
 */
package app.directdebit3;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;

public final class Receipt implements Serializable {
   /**
    * regUniqueDirectDebit, amountEdit, accountCharge, resultOp, resultOpL, schemaAdeu and
    * dateLimit have no accessor here and are reached only through their public fields.
    */
   public String regUniqueDirectDebit;
   /**
    * dateAdeudo and dateLimit hold the caller's Date objects by reference, so mutating one after
    * construction changes this receipt's equals and hashCode results.
    */
   public Date dateAdeudo;
   /**
    * stateAdeudo may be null. It enters equals and hashCode through ResponseCode's own methods.
    */
   public ResponseCode stateAdeudo;
   public String descAdeudo;
   /**
    * amountEdit and amount are compared independently, so two receipts with equal Amount objects
    * but different amountEdit strings are not equal.
    */
   public String amountEdit;
   public Amount amount;
   public String accountCharge;
   public String resultOp;
   public String resultOpL;
   public Channel schemaAdeu;
   public String numRemAdeu;
   public String numAdeAdeu;
   public String num;
   public Date dateLimit;
   /**
    * The three flags are primitive booleans: they are never null, are compared with == and are
    * hashed as 1 or 0.
    */
   public boolean allowReject;
   public boolean allowReturn;
   public boolean allowCharge;
   /**
    * hashId is required at construction, while refAdeudo and concept right below it may be null.
    */
   public String hashId;
   public String refAdeudo;
   public String concept;

   public Receipt(String regUniqueDirectDebit, Date dateAdeudo, ResponseCode stateAdeudo, String descAdeudo, String amountEdit, Amount amount, String accountCharge, String resultOp, String resultOpL, Channel schemaAdeu, String numRemAdeu, String numAdeAdeu, String num, Date dateLimit, boolean allowReject, boolean allowReturn, boolean allowCharge, String hashId, String refAdeudo, String concept) {
      // Nine arguments go through Intrinsics.checkNotNullParameter. dateAdeudo, stateAdeudo, accountCharge, schemaAdeu, num,
      // dateLimit, refAdeudo and concept are stored as given, null included.
      Intrinsics.checkNotNullParameter(regUniqueDirectDebit, "regUniqueDirectDebit");
      Intrinsics.checkNotNullParameter(descAdeudo, "descAdeudo");
      Intrinsics.checkNotNullParameter(amountEdit, "amountEdit");
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(resultOp, "resultOp");
      Intrinsics.checkNotNullParameter(resultOpL, "resultOpL");
      Intrinsics.checkNotNullParameter(numRemAdeu, "numRemAdeu");
      Intrinsics.checkNotNullParameter(numAdeAdeu, "numAdeAdeu");
      Intrinsics.checkNotNullParameter(hashId, "hashId");
      // All assignments follow the nine checks, so a null in a checked argument throws before any
      // field is set.
      this.regUniqueDirectDebit = regUniqueDirectDebit;
      this.dateAdeudo = dateAdeudo;
      this.stateAdeudo = stateAdeudo;
      this.descAdeudo = descAdeudo;
      this.amountEdit = amountEdit;
      this.amount = amount;
      this.accountCharge = accountCharge;
      this.resultOp = resultOp;
      this.resultOpL = resultOpL;
      this.schemaAdeu = schemaAdeu;
      this.numRemAdeu = numRemAdeu;
      this.numAdeAdeu = numAdeAdeu;
      this.num = num;
      this.dateLimit = dateLimit;
      this.allowReject = allowReject;
      this.allowReturn = allowReturn;
      this.allowCharge = allowCharge;
      this.hashId = hashId;
      this.refAdeudo = refAdeudo;
      this.concept = concept;
   }

   public final boolean isAllowCharge() {
      return this.allowCharge;
   }

   public final boolean isAllowReject() {
      return this.allowReject;
   }

   public final boolean isAllowReturn() {
      return this.allowReturn;
   }

   public final Amount getAmount() {
      return this.amount;
   }

   public final String getConcept() {
      return this.concept;
   }

   /**
    * Returns the stored Date object itself, so a change made to it through this getter alters the
    * receipt.
    */
   public final Date getDateAdeudo() {
      return this.dateAdeudo;
   }

   public final String getDescAdeudo() {
      return this.descAdeudo;
   }

   public final String getHashId() {
      return this.hashId;
   }

   /**
    * May return null, because num is not checked in the constructor.
    */
   public final String getNum() {
      return this.num;
   }

   public final String getNumAdeAdeu() {
      return this.numAdeAdeu;
   }

   public final String getNumRemAdeu() {
      return this.numRemAdeu;
   }

   public final String getRefAdeudo() {
      return this.refAdeudo;
   }

   /**
    * Returns the stored ResponseCode, which is null when none was given.
    */
   public final ResponseCode getStateAdeudo() {
      return this.stateAdeudo;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         // Since the class is final, instanceof admits only Receipt; any other type, or null,
         // gives false.
         if (object instanceof Receipt) {
            Receipt other = (Receipt)object;
            // The flags compare with ==, and every other field goes through Intrinsics.areEqual. The field order
            // matches hashCode.
            if (Intrinsics.areEqual(this.regUniqueDirectDebit, other.regUniqueDirectDebit) && Intrinsics.areEqual(this.dateAdeudo, other.dateAdeudo) && Intrinsics.areEqual(this.stateAdeudo, other.stateAdeudo) && Intrinsics.areEqual(this.descAdeudo, other.descAdeudo) && Intrinsics.areEqual(this.amountEdit, other.amountEdit) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.accountCharge, other.accountCharge) && Intrinsics.areEqual(this.resultOp, other.resultOp) && Intrinsics.areEqual(this.resultOpL, other.resultOpL) && Intrinsics.areEqual(this.schemaAdeu, other.schemaAdeu) && Intrinsics.areEqual(this.numRemAdeu, other.numRemAdeu) && Intrinsics.areEqual(this.numAdeAdeu, other.numAdeAdeu) && Intrinsics.areEqual(this.num, other.num) && Intrinsics.areEqual(this.dateLimit, other.dateLimit) && this.allowReject == other.allowReject && this.allowReturn == other.allowReturn && this.allowCharge == other.allowCharge && Intrinsics.areEqual(this.hashId, other.hashId) && Intrinsics.areEqual(this.refAdeudo, other.refAdeudo) && Intrinsics.areEqual(this.concept, other.concept)) {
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
      // Each reference field hashes to its own hashCode, or 0 when null, and the results are
      // folded as h = h * 31 + next in the field order that equals uses. This keeps equal receipts
      // on equal hashes.
      String text = this.regUniqueDirectDebit;
      int none = 0;
      int regUniqueDirectDebitHash;
      if (text != null) {
         regUniqueDirectDebitHash = text.hashCode();
      } else {
         regUniqueDirectDebitHash = 0;
      }

      // item is an Object variable reused for every non-String field, so the Date, ResponseCode,
      // Amount and Channel hashes all come from their own hashCode overrides by dynamic dispatch.
      Object item = this.dateAdeudo;
      int dateAdeudoHash;
      if (item != null) {
         dateAdeudoHash = item.hashCode();
      } else {
         dateAdeudoHash = 0;
      }

      item = this.stateAdeudo;
      int stateAdeudoHash;
      if (item != null) {
         stateAdeudoHash = item.hashCode();
      } else {
         stateAdeudoHash = 0;
      }

      text = this.descAdeudo;
      int descAdeudoHash;
      if (text != null) {
         descAdeudoHash = text.hashCode();
      } else {
         descAdeudoHash = 0;
      }

      text = this.amountEdit;
      int amountEditHash;
      if (text != null) {
         amountEditHash = text.hashCode();
      } else {
         amountEditHash = 0;
      }

      item = this.amount;
      int amountHash;
      if (item != null) {
         amountHash = item.hashCode();
      } else {
         amountHash = 0;
      }

      text = this.accountCharge;
      int accountChargeHash;
      if (text != null) {
         accountChargeHash = text.hashCode();
      } else {
         accountChargeHash = 0;
      }

      text = this.resultOp;
      int resultOpHash;
      if (text != null) {
         resultOpHash = text.hashCode();
      } else {
         resultOpHash = 0;
      }

      text = this.resultOpL;
      int resultOpLHash;
      if (text != null) {
         resultOpLHash = text.hashCode();
      } else {
         resultOpLHash = 0;
      }

      item = this.schemaAdeu;
      int schemaAdeuHash;
      if (item != null) {
         schemaAdeuHash = item.hashCode();
      } else {
         schemaAdeuHash = 0;
      }

      text = this.numRemAdeu;
      int numRemAdeuHash;
      if (text != null) {
         numRemAdeuHash = text.hashCode();
      } else {
         numRemAdeuHash = 0;
      }

      text = this.numAdeAdeu;
      int numAdeAdeuHash;
      if (text != null) {
         numAdeAdeuHash = text.hashCode();
      } else {
         numAdeAdeuHash = 0;
      }

      text = this.num;
      int numHash;
      if (text != null) {
         numHash = text.hashCode();
      } else {
         numHash = 0;
      }

      item = this.dateLimit;
      int dateLimitHash;
      if (item != null) {
         dateLimitHash = item.hashCode();
      } else {
         dateLimitHash = 0;
      }

      // Flags add 1 or 0 here, not the 1231 or 1237 that Boolean.hashCode gives. Five fields
      // follow allowReject in the fold, so two receipts that differ only in that flag have hashes
      // that differ by 31^5 = 28629151.
      int allowRejectHash = this.allowReject ? 1 : 0;
      int allowReturnHash = this.allowReturn ? 1 : 0;
      int allowChargeHash = this.allowCharge ? 1 : 0;

      text = this.hashId;
      int hashIdHash;
      if (text != null) {
         hashIdHash = text.hashCode();
      } else {
         hashIdHash = 0;
      }

      text = this.refAdeudo;
      int refAdeudoHash;
      if (text != null) {
         refAdeudoHash = text.hashCode();
      } else {
         refAdeudoHash = 0;
      }

      text = this.concept;
      // none (0) seeds conceptHash, so a null concept adds 0, like every other null branch.
      int conceptHash = none;
      if (text != null) {
         conceptHash = text.hashCode();
      }

      // The fold multiplies regUniqueDirectDebitHash by 31 nineteen times; int overflow wraps
      // silently and negative results are normal. A new field must go into equals and into this
      // expression at the same position.
      return ((((((((((((((((((regUniqueDirectDebitHash * 31 + dateAdeudoHash) * 31 + stateAdeudoHash) * 31 + descAdeudoHash) * 31 + amountEditHash) * 31 + amountHash) * 31 + accountChargeHash) * 31 + resultOpHash) * 31 + resultOpLHash) * 31 + schemaAdeuHash) * 31 + numRemAdeuHash) * 31 + numAdeAdeuHash) * 31 + numHash) * 31 + dateLimitHash) * 31 + allowRejectHash) * 31 + allowReturnHash) * 31 + allowChargeHash) * 31 + hashIdHash) * 31 + refAdeudoHash) * 31 + conceptHash;
   }

   @Override
   public String toString() {
      // Prints all twenty fields in declaration order, with the flags as true or false and nulls
      // as null.
      return "Receipt(regUniqueDirectDebit=" + this.regUniqueDirectDebit + ", dateAdeudo=" + this.dateAdeudo + ", stateAdeudo=" + this.stateAdeudo + ", descAdeudo=" + this.descAdeudo + ", amountEdit=" + this.amountEdit + ", amount=" + this.amount + ", accountCharge=" + this.accountCharge + ", resultOp=" + this.resultOp + ", resultOpL=" + this.resultOpL + ", schemaAdeu=" + this.schemaAdeu + ", numRemAdeu=" + this.numRemAdeu + ", numAdeAdeu=" + this.numAdeAdeu + ", num=" + this.num + ", dateLimit=" + this.dateLimit + ", allowReject=" + this.allowReject + ", allowReturn=" + this.allowReturn + ", allowCharge=" + this.allowCharge + ", hashId=" + this.hashId + ", refAdeudo=" + this.refAdeudo + ", concept=" + this.concept + ")";
   }
}
