/*
 * Converts remote client DTOs into domain objects. toPersonalInfo maps the top-level record and
 * calls toPhone, toEmail and toAddress for the nested parts, and the phone and email mappers call
 * toOtpConfig. A null nested DTO yields a null domain field without a call, so each nested mapper
 * receives a non-null argument. Nullable flags go through DtoMappersKt.fromNullableBoolean before
 * they reach the domain constructors.
 */
package app.mapper5;

import app.client.address.ClientAddress;
import app.client.address.ClientEmail;
import app.client.address.ClientPersonalInfo;
import app.client.address.ClientPhone;
import app.client.address.ConfigurationOTP;

import app.data.mapper2.DtoMappersKt;

import com.braroto.overview.data.remote.dto.ClientAddressDTO;
import com.braroto.overview.data.remote.dto.ClientEmailDTO;
import com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO;
import com.braroto.overview.data.remote.dto.ClientPhoneDTO;
import com.braroto.overview.data.remote.dto.ConfigurationOTPDTO;

/** Maps the client DTOs of the remote layer to their domain models. */
public final class ClientMapperKt {
   public static final ClientPersonalInfo toPersonalInfo(ClientPersonalInfoDTO $this$toPersonalInfo) {
      // The getter names do not match the domain fields: getName supplies the document number,
      // getClientName the name, and getFirstName and getSecondName the two surnames. The
      // constructor takes the name first and the document number fourth.
      String documentNumber = $this$toPersonalInfo.getName();
      String name = $this$toPersonalInfo.getClientName();
      String firstSurname = $this$toPersonalInfo.getFirstName();
      String secondSurname = $this$toPersonalInfo.getSecondName();
      ClientPhoneDTO phoneDto = $this$toPersonalInfo.getPhone();
      ClientPhone phone = phoneDto != null ? toPhone(phoneDto) : null;
      ClientEmailDTO emailDto = $this$toPersonalInfo.getEmail();
      ClientEmail email = emailDto != null ? toEmail(emailDto) : null;
      ClientAddressDTO addressDto = $this$toPersonalInfo.getAddress();
      ClientAddress address = addressDto != null ? toAddress(addressDto) : null;
      return new ClientPersonalInfo(name, firstSurname, secondSurname, documentNumber, email, phone, address);
   }

   public static final ClientPhone toPhone(ClientPhoneDTO $this$toPhone) {
      boolean validated = DtoMappersKt.fromNullableBoolean($this$toPhone.getValidated());
      String number = $this$toPhone.getPhone();
      String prefix = $this$toPhone.getPrefix();
      String country = $this$toPhone.getCountryCode();
      ConfigurationOTPDTO otpDto = $this$toPhone.getConfigurationOTP();
      ConfigurationOTP configurationOTP = otpDto != null ? toOtpConfig(otpDto) : null;
      // The constructor order is validated, country, prefix, number, OTP config, which differs
      // from the order the values are read above.
      return new ClientPhone(validated, country, prefix, number, configurationOTP);
   }

   public static final ClientEmail toEmail(ClientEmailDTO $this$toEmail) {
      boolean validated = DtoMappersKt.fromNullableBoolean($this$toEmail.getValidated());
      String emailValue = $this$toEmail.getEmail();
      ConfigurationOTPDTO otpDto = $this$toEmail.getConfigurationOTP();
      ConfigurationOTP configurationOTP = otpDto != null ? toOtpConfig(otpDto) : null;
      return new ClientEmail(validated, emailValue, configurationOTP);
   }

   public static final ClientAddress toAddress(ClientAddressDTO $this$toAddress) {
      String postalCode = $this$toAddress.getPostalCode();
      String country = $this$toAddress.getCountryCode();
      String state = $this$toAddress.getProvinceCode();
      // getMunicipalyCode supplies district, getProvinceCode state, getLines block and
      // getExtension complement, and all ten values go to the constructor in that constructor's
      // own order.
      String district = $this$toAddress.getMunicipalyCode();
      String roadType = $this$toAddress.getRoadTypeCode();
      String city = $this$toAddress.getLocation();
      String street = $this$toAddress.getStreet();
      String number = $this$toAddress.getNumber();
      String block = $this$toAddress.getLines();
      String complement = $this$toAddress.getExtension();
      return new ClientAddress(postalCode, country, state, district, roadType, city, street, number, block, complement);
   }

   public static final ConfigurationOTP toOtpConfig(ConfigurationOTPDTO $this$toOtpConfig) {
      // The length code is narrowed with an int cast before it becomes the OTP code length.
      int lengthCode = (int)$this$toOtpConfig.getLengthCode();
      boolean onlyNumbers = DtoMappersKt.fromNullableBoolean($this$toOtpConfig.getNumberCode());
      return new ConfigurationOTP(lengthCode, onlyNumbers);
   }
}
