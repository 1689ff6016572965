/*
 * Request-side methods read a domain request and build the outbound DTO, adding values taken from
 * the running device. Response-side methods copy DTO getters into domain constructors.
 * toIdentification and toContractLog pass their nested parts to toClientContract and
 * toAdvertising. Every method is static and the class holds no fields, so the conversions share no
 * state and can be called in any order. Each constructor call is positional, so the arguments must
 * follow the target's parameter order exactly.
 */
package app.enterprise.mapping;

import android.os.Build;

import com.braroto.login.data.enterprise.remote.dto.AdvertisingDTO;
import com.braroto.login.data.enterprise.remote.dto.ClientContractDTO;
import com.braroto.login.data.enterprise.remote.dto.EnterpriseContractLogDTO;
import com.braroto.login.data.enterprise.remote.dto.EnterpriseContractLogRequestDTO;
import com.braroto.login.data.enterprise.remote.dto.IdentificationEnterpriseDTO;
import com.braroto.login.data.enterprise.remote.dto.IdentificationRequestEnterpriseDTO;
import com.braroto.login.data.enterprise.remote.dto.ProvisionMigrationEnterpriseDTO;
import com.braroto.login.data.enterprise.remote.dto.ProvisionMigrationRequestEnterpriseDTO;

import app.auth2.AccessInfo;
import app.auth2.ClientContract;
import app.auth2.ConfirmationRequest;
import app.auth2.IdentificationEnterprise;
import app.auth2.PaymentRequest;
import app.auth2.StubModel;
import app.auth2.ProvisionMigration;
import app.auth2.UrlHolder;

import java.util.ArrayList;


/**
 * Contains transformations between DTO objects (remote layer) and domain objects (domain layer)
 */
public final class EnterpriseDtoMapper {

    // Always ends in a NullPointerException.
    public static final EnterpriseContractLogRequestDTO toContractLogRequest(StubModel $this$transform) {
        $this$transform.fetch();
        throw null;
    }

    /**
     * Request fields are combined with values from getDeviceInfo() and the device's manufacturer
     * from Build.MANUFACTURER, which is not read from the request. The access type is
     * "BIOMETRIC_ACCESS" only when getRememberDevice() equals Boolean.TRUE; false, null or any
     * other value gives "PIN_ACCESS". getDeviceInfo() is called once per field, so it must not
     * return null.
     */
    public static final IdentificationRequestEnterpriseDTO toIdentificationRequest(PaymentRequest $this$transform) {
        return new IdentificationRequestEnterpriseDTO(
            $this$transform.getPin(),
            $this$transform.getCgid(),
            $this$transform.getDeviceInfo().getOsVersion(),
            $this$transform.getDeviceInfo().getPlatform(),
            $this$transform.getDeviceInfo().getOsName(),
            $this$transform.getDeviceInfo().getAppVersion(),
            $this$transform.getDeviceInfo().getScreenResolution(),
            $this$transform.getDeviceInfo().getTimezone(),
            $this$transform.getDeviceId(),
            $this$transform.getScreenName(),
            $this$transform.getHistory(),
            $this$transform.getSessionId(),
            $this$transform.getOtp(),
            Build.MANUFACTURER,
            $this$transform.getSecurityInfo(),
            Boolean.TRUE.equals($this$transform.getRememberDevice()) ? "BIOMETRIC_ACCESS" : "PIN_ACCESS",
            $this$transform.getScreenSize(),
            $this$transform.getDeviceDensity(),
            $this$transform.getAvailableOperations()
        );
    }

    /**
     * The constructor is positional. The device OS version fills two slots, and platform and
     * variant are the DTO's defaults ("ANDROID") whatever the request holds.
     */
    public static final ProvisionMigrationRequestEnterpriseDTO toProvisionMigrationRequest(ConfirmationRequest $this$transform) {
        return new ProvisionMigrationRequestEnterpriseDTO(
            $this$transform.getUser(),
            $this$transform.getPin(),
            $this$transform.getDeviceInfo().getOsVersion(),
            $this$transform.getRnd(),
            $this$transform.getDeviceInfo().getAppVersion(),
            $this$transform.getDeviceInfo().getDeviceModel(),
            $this$transform.getDeviceInfo().getOsVersion(),
            "ANDROID",
            $this$transform.getDeviceInfo().getDeviceName(),
            $this$transform.getDeviceInfo().getPlatform(),
            "ANDROID",
            $this$transform.getDeviceInfo().getScreenResolution(),
            $this$transform.getLanguage(),
            $this$transform.getToken()
        );
    }

    public static final UrlHolder toAdvertising(AdvertisingDTO $this$transform) {
        return new UrlHolder(
            $this$transform.getVersion(),
            $this$transform.getUrl(),
            $this$transform.getEnableJavascript()
        );
    }

    /**
     * Copies eleven fields in order, from the contract ID through the card format. Adding a field
     * on either side means updating this positional call.
     */
    public static final ClientContract toClientContract(ClientContractDTO $this$transform) {
        return new ClientContract(
            $this$transform.getIdClientContract(),
            $this$transform.getClientNumber(),
            $this$transform.getIdContract(),
            $this$transform.getContractDenomination(),
            $this$transform.getNotifHashId(),
            $this$transform.getNumPendingSign(),
            $this$transform.getLanguage(),
            $this$transform.getAccountFormat(),
            $this$transform.getDateFormat(),
            $this$transform.getAmountFormat(),
            $this$transform.getCardFormat()
        );
    }

    public static final AccessInfo toContractLog(EnterpriseContractLogDTO $this$transform) {
        AdvertisingDTO advertising;
        return new AccessInfo(
            $this$transform.getResult(),
            $this$transform.getDateLastAccess(),
            $this$transform.getDatetimeLastAccess(),
            $this$transform.getUnreadMessages(),
            $this$transform.getShowUnreadMessages(),
            (advertising = $this$transform.getAdvertising()) != null ? EnterpriseDtoMapper.toAdvertising(advertising) : null,
            $this$transform.getInternalCampaignUrl()
        );
    }

    public static final IdentificationEnterprise toIdentification(IdentificationEnterpriseDTO $this$transform) {
        Iterable<ClientContractDTO> contractList = $this$transform.getContractList();
        // collectionSizeOrDefault sizes the list to the contract count when the source is a
        // Collection, and to 10 otherwise. Contracts are converted one by one and keep their
        // source order.
        ArrayList<ClientContract> contracts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contractList, 10));
        for (ClientContractDTO dto : contractList) {
            contracts.add(EnterpriseDtoMapper.toClientContract(dto));
        }
        return new IdentificationEnterprise(
            $this$transform.getResult(),
            $this$transform.getClientId(),
            $this$transform.getUserName(),
            contracts
        );
    }

    /**
     * Copies the result, cgid, nlicencia, platform and warning in order, with no defaults or
     * checks.
     */
    public static final ProvisionMigration toProvisionMigration(ProvisionMigrationEnterpriseDTO $this$transform) {
        return new ProvisionMigration(
            $this$transform.getResult(),
            $this$transform.getCgid(),
            $this$transform.getNlicencia(),
            $this$transform.getPlatform(),
            $this$transform.getWarning()
        );
    }
}
