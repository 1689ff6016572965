/*
 * Bundles a list of Consent entries, a header string, a PermitDenied text block and an optional
 * Campaign. The constructor and copy both reject null for the first three, while campaign may be
 * null in either path. copy$default decides which fields to take from an existing response by a
 * bit mask and then calls copy, which builds a new instance and leaves the source untouched.
 * equals and hashCode cover all four fields, so nested Consent, PermitDenied and Campaign values
 * are compared by content.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class ConsultAdvertisingResponse implements Serializable {
   public final List<Consent> consents;
   public final String consentsHeader;
   public final PermitDenied permissionsDenied;
   public final Campaign campaign;

   public ConsultAdvertisingResponse(
      List<Consent> consents,
      String consentsHeader,
      PermitDenied permissionsDenied,
      Campaign campaign
   ) {
      // campaign is not passed to Intrinsics.checkNotNullParameter, unlike the other three fields.
      Intrinsics.checkNotNullParameter(consents, "consents");
      Intrinsics.checkNotNullParameter(consentsHeader, "consentsHeader");
      Intrinsics.checkNotNullParameter(permissionsDenied, "permissionsDenied");
      this.consents = consents;
      this.consentsHeader = consentsHeader;
      this.permissionsDenied = permissionsDenied;
      this.campaign = campaign;
   }

   public final Campaign getCampaign() {
      return this.campaign;
   }

   public final List<Consent> getConsents() {
      return this.consents;
   }

   public final String getConsentsHeader() {
      return this.consentsHeader;
   }

   public final PermitDenied getPermissionsDenied() {
      return this.permissionsDenied;
   }

   // Each set bit in the mask keeps the current value of that field
   public static ConsultAdvertisingResponse copy$default(
      ConsultAdvertisingResponse response, List consents, String consentsHeader, PermitDenied permissionsDenied, Campaign campaign, int mask, Object marker
   ) {
      // Bits map as 1 consents, 2 consentsHeader, 4 permissionsDenied, 8 campaign; for example
      // mask 5 keeps the current consents and permissionsDenied and takes consentsHeader and
      // campaign from the arguments.
      if ((mask & 1) != 0) {
         consents = response.consents;
      }

      if ((mask & 2) != 0) {
         consentsHeader = response.consentsHeader;
      }

      if ((mask & 4) != 0) {
         permissionsDenied = response.permissionsDenied;
      }

      if ((mask & 8) != 0) {
         campaign = response.campaign;
      }

      // A field whose bit is clear comes from the argument as given, so a null consents,
      // consentsHeader or permissionsDenied passed that way is still rejected by the checks in
      // copy.
      return response.copy(consents, consentsHeader, permissionsDenied, campaign);
   }

   public final ConsultAdvertisingResponse copy(
      List<Consent> consents, String consentsHeader, PermitDenied permissionsDenied, Campaign campaign
   ) {
      Intrinsics.checkNotNullParameter(consents, "consents");
      Intrinsics.checkNotNullParameter(consentsHeader, "consentsHeader");
      Intrinsics.checkNotNullParameter(permissionsDenied, "permissionsDenied");
      return new ConsultAdvertisingResponse(consents, consentsHeader, permissionsDenied, campaign);
   }

   @Override
   public String toString() {
      return "ConsultAdvertisingResponse(consents="
         + this.consents
         + ", consentsHeader="
         + this.consentsHeader
         + ", permissionsDenied="
         + this.permissionsDenied
         + ", campaign="
         + this.campaign
         + ")";
   }

   @Override
   public int hashCode() {
      // Computes ((c*31+h)*31+p)*31+m over the four field hashes with 0 for null; because campaign
      // may be null, a response without a campaign adds 0 in the last step.
      List consentList = this.consents;
      int result = (consentList != null ? consentList.hashCode() : 0) * 31;
      String header = this.consentsHeader;
      int fieldHash;
      if (header != null) {
         fieldHash = header.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      PermitDenied denied = this.permissionsDenied;
      if (denied != null) {
         fieldHash = denied.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      Campaign campaignValue = this.campaign;
      return result + (campaignValue != null ? campaignValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Each field is compared through Intrinsics.areEqual, so a null campaign equals only
         // another null campaign.
         if (other instanceof ConsultAdvertisingResponse) {
            ConsultAdvertisingResponse that = (ConsultAdvertisingResponse)other;
            if (Intrinsics.areEqual(this.consents, that.consents)
               && Intrinsics.areEqual(this.consentsHeader, that.consentsHeader)
               && Intrinsics.areEqual(this.permissionsDenied, that.permissionsDenied)
               && Intrinsics.areEqual(this.campaign, that.campaign)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
