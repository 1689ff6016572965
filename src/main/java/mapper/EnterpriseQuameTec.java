/*
 * Static mappers between provisioning domain objects and their remote DTOs. Three build request
 * DTOs from a domain request and its device, and three turn response DTOs into domain results.
 * Each request mapper reads the user, session and device fields one by one and passes them
 * positionally to the DTO constructor, so the argument order must follow that DTO's own
 * constructor.
 */
package mapper;

import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckRequestDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckResponseDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitRequestDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitResponseDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorRequestDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorResponseDTO;

import domain.EnterpriseProvisionCheck;
import domain.EnterpriseProvisionCheckResult;
import domain.EnterpriseProvisionInit;
import domain.EnterpriseProvisionSecondFactor;
import domain.EnterpriseProvisionSecondFactorResult;

import enterprise.EnterpriseProvisionInitResult;

import java.util.List;

public final class EnterpriseQuameTec {
    /**
     * source and its device must be non-null, since getDevice() is dereferenced for every device
     * field. The device id fills both the device and terminal slots, and the app version fills
     * both the app version and build slots.
     */
    public static final EnterpriseProvisionCheckRequestDTO toCheckRequest(EnterpriseProvisionCheck source) {
        String username = source.getUsername();
        String password = source.getPassword();
        String companyId = source.getCompanyId();
        String deviceId = source.getDevice().getDeviceId();
        String brand = source.getDevice().getBrand();
        String deviceModel = source.getDevice().getModel();
        String terminalId = source.getDevice().getDeviceId();
        String osVersion = source.getDevice().getOsVersion();
        String appVersion = source.getDevice().getAppVersion();
        String language = source.getDevice().getLanguage();
        String timeZone = source.getDevice().getTimeZone();
        String sessionId = source.getSessionId();
        String appBuild = source.getDevice().getAppVersion();
        return new EnterpriseProvisionCheckRequestDTO(username, password, companyId, deviceId, brand, deviceModel,
                terminalId, osVersion, appVersion, appBuild, language, timeZone, sessionId);
    }

    /**
     * Reads the same fields as toCheckRequest, plus the permissions list.
     */
    public static final EnterpriseProvisionInitRequestDTO toInitRequest(EnterpriseProvisionInit source) {
        String username = source.getUsername();
        String password = source.getPassword();
        String companyId = source.getCompanyId();
        String deviceId = source.getDevice().getDeviceId();
        String brand = source.getDevice().getBrand();
        String deviceModel = source.getDevice().getModel();
        String terminalId = source.getDevice().getDeviceId();
        String osVersion = source.getDevice().getOsVersion();
        String appVersion = source.getDevice().getAppVersion();
        String language = source.getDevice().getLanguage();
        String timeZone = source.getDevice().getTimeZone();
        String sessionId = source.getSessionId();
        String appBuild = source.getDevice().getAppVersion();
        // The permissions list goes from the domain object to the DTO as given; of the three
        // requests, only this one carries it.
        List<String> permissions = source.getPermissions();
        // Unlike toCheckRequest, deviceId is passed before companyId here; because the arguments
        // are positional, this order is tied to this DTO's constructor.
        return new EnterpriseProvisionInitRequestDTO(username, password, deviceId, companyId, brand, deviceModel,
                terminalId, osVersion, appVersion, appBuild, language, timeZone, sessionId, permissions);
    }

    /**
     * Carries the one-time code instead of a password and has no company id; as in the other
     * mappers, the device id and the app version each fill two slots.
     */
    public static final EnterpriseProvisionSecondFactorRequestDTO toSecondFactorRequest(
            EnterpriseProvisionSecondFactor source) {
        String username = source.getUsername();
        String code = source.getCode();
        String deviceId = source.getDevice().getDeviceId();
        String brand = source.getDevice().getBrand();
        String deviceModel = source.getDevice().getModel();
        String terminalId = source.getDevice().getDeviceId();
        String osVersion = source.getDevice().getOsVersion();
        String appVersion = source.getDevice().getAppVersion();
        String language = source.getDevice().getLanguage();
        String timeZone = source.getDevice().getTimeZone();
        String sessionId = source.getSessionId();
        String appBuild = source.getDevice().getAppVersion();
        // The second argument is left to its default value
        return new EnterpriseProvisionSecondFactorRequestDTO(username, null, deviceId, code, brand, deviceModel,
                terminalId, osVersion, appVersion, appBuild, language, timeZone, sessionId, 2, null);
    }

    /**
     * Maps five response fields; the trailing arguments are constants rather than response data.
     */
    public static final EnterpriseProvisionInitResult toInitResult(EnterpriseProvisionInitResponseDTO response) {
        return new EnterpriseProvisionInitResult(response.getStatus(), response.getMessage(), response.getPhone(),
                response.getEmail(), response.getToken(), null, 32, null);
    }

    /**
     * Copies all seven fields straight across, including OTP type and attempt count, with no
     * conversion.
     */
    public static final EnterpriseProvisionCheckResult toCheckResult(EnterpriseProvisionCheckResponseDTO response) {
        return new EnterpriseProvisionCheckResult(response.getStatus(), response.getMessage(), response.getPhone(),
                response.getEmail(), response.getOtpType(), response.getToken(), response.getAttempts());
    }

    public static final EnterpriseProvisionSecondFactorResult toSecondFactorResult(
            EnterpriseProvisionSecondFactorResponseDTO response) {
        // Only the status is kept; the other response fields are dropped.
        return new EnterpriseProvisionSecondFactorResult(response.getStatus());
    }
}
