/*
 * Holds the six values of a provisioning check request: device info, language, nActiva, rnd,
 * smsOtpValor and user. All six must be non-null at construction and are kept in final fields.
 * Equality, hashing and the text form are derived from them alone.
 */
package app.provision2;

import app.banking.model.DeviceInfo;
import app.base.BaseProvisionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseProvisionCheckRequest extends BaseProvisionRequest {
   public final DeviceInfo deviceInfo;
   public final String language;
   public final String nActiva;
   public final String rnd;
   public final String smsOtpValor;
   public final String user;

   public DeviceInfo getDeviceInfo() {
      return this.deviceInfo;
   }

   public String getLanguage() {
      return this.language;
   }

   public String getNActiva() {
      return this.nActiva;
   }

   public String getRnd() {
      return this.rnd;
   }

   public String getSmsOtpValor() {
      return this.smsOtpValor;
   }

   public String getUser() {
      return this.user;
   }

   /**
    * Each argument is checked before any field is set, so a null anywhere throws and no partly
    * built object is returned.
    */
   public EnterpriseProvisionCheckRequest(DeviceInfo deviceInfo, String language, String nActiva, String rnd, String smsOtpValor, String user) {
      Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(nActiva, "nActiva");
      Intrinsics.checkNotNullParameter(rnd, "rnd");
      Intrinsics.checkNotNullParameter(smsOtpValor, "smsOtpValor");
      Intrinsics.checkNotNullParameter(user, "user");
      this.deviceInfo = deviceInfo;
      this.language = language;
      this.nActiva = nActiva;
      this.rnd = rnd;
      this.smsOtpValor = smsOtpValor;
      this.user = user;
   }

   @Override
   public String toString() {
      // Prints all six fields by name in declaration order, values included.
      return "EnterpriseProvisionCheckRequest(deviceInfo=" + this.getDeviceInfo() + ", language=" + this.getLanguage() + ", nActiva=" + this.getNActiva() + ", rnd=" + this.getRnd() + ", smsOtpValor=" + this.getSmsOtpValor() + ", user=" + this.getUser() + ")";
   }

   @Override
   public int hashCode() {
      DeviceInfo info = this.getDeviceInfo();
      // A 31-multiplier fold in field order, equal to h1*31^5 + h2*31^4 + ... + h6 in int
      // arithmetic that wraps on overflow. For example, if every field hashes to 1, the result is
      // 29583456. The null branches give 0 for a null field.
      int result = (info != null ? info.hashCode() : 0) * 31;
      String value = this.getLanguage();
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.getNActiva();
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.getRnd();
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.getSmsOtpValor();
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.getUser();
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EnterpriseProvisionCheckRequest) {
            EnterpriseProvisionCheckRequest request = (EnterpriseProvisionCheckRequest)other;
            // Compares all six fields pairwise with null-tolerant equality. The first mismatch, or
            // an object of another type, gives false.
            if (Intrinsics.areEqual(this.getDeviceInfo(), request.getDeviceInfo()) && Intrinsics.areEqual(this.getLanguage(), request.getLanguage()) && Intrinsics.areEqual(this.getNActiva(), request.getNActiva()) && Intrinsics.areEqual(this.getRnd(), request.getRnd()) && Intrinsics.areEqual(this.getSmsOtpValor(), request.getSmsOtpValor()) && Intrinsics.areEqual(this.getUser(), request.getUser())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
