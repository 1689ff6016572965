/*
 * The three request mappers build their device block the same way: deviceId fills both deviceID
 * and terminalID, appVersion fills version, swVersion fills softwareVersion and deviceModel fills
 * devName. They differ only in what identifies the step. Init sends alias with PIN and the
 * suspicious libraries, check sends user with the SMS code, and second factor sends nActiva. The
 * response mappers copy DTO fields into the answers, and the second-factor answer is built from
 * result alone.
 */
package provision.mapper

import app.base.ProvisionInitResponse
import app.provision2.EnterpriseProvisionCheckRequest
import app.provision2.EnterpriseProvisionCheckResponse
import app.provision2.EnterpriseProvisionInitRequest
import app.provision2.EnterpriseProvisionSecondFactorRequest
import app.provision2.EnterpriseProvisionSecondFactorResponse
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckResponseDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitResponseDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorResponseDTO

/*
 * The enterprise provisioning's requests to their DTOs and the DTOs back to the answers, as
 * RepositoryEnterpriseImpl calls them; the device fields go into the DTO slots of the same names.
 */

fun EnterpriseProvisionInitRequest.toInitRequest() = EnterpriseProvisionInitRequestDTO(
    user = alias, PIN = pin, deviceID = deviceInfo.deviceId, rND = rnd, version = deviceInfo.appVersion,
    buildVersion = deviceInfo.buildVersion, terminalID = deviceInfo.deviceId, platform = deviceInfo.platform,
    devName = deviceInfo.deviceModel, vendor = deviceInfo.vendor, variant = deviceInfo.variant,
    softwareVersion = deviceInfo.swVersion, language = language, suspiciousLib = suspiciousLibraries
)

/**
 * Sends no PIN and no suspicious-library list; the SMS code from smsOtpValor goes into smsOTP and
 * the user unchanged into user. Like init, it writes the same deviceId twice, as deviceID and
 * terminalID.
 */
fun EnterpriseProvisionCheckRequest.toCheckRequest() = EnterpriseProvisionCheckRequestDTO(
    user = user, smsOTP = smsOtpValor, rND = rnd, deviceID = deviceInfo.deviceId, version = deviceInfo.appVersion,
    buildVersion = deviceInfo.buildVersion, terminalID = deviceInfo.deviceId, platform = deviceInfo.platform,
    devName = deviceInfo.deviceModel, vendor = deviceInfo.vendor, variant = deviceInfo.variant,
    softwareVersion = deviceInfo.swVersion, language = language
)

/** The DTO's NACTIVA slot (named user) carries the activation; its CGID keeps the DTO's default. */
fun EnterpriseProvisionSecondFactorRequest.toSecondFactorRequest() = EnterpriseProvisionSecondFactorRequestDTO(
    user = nActiva, deviceID = deviceInfo.deviceId, rND = rnd, version = deviceInfo.appVersion,
    buildVersion = deviceInfo.buildVersion, terminalID = deviceInfo.deviceId, platform = deviceInfo.platform,
    devName = deviceInfo.deviceModel, vendor = deviceInfo.vendor, variant = deviceInfo.variant,
    softwareVersion = deviceInfo.swVersion, language = language
)

/**
 * Uses named arguments, so the field order of ProvisionInitResponse does not matter. Note the case
 * change: the DTO's nActiva lands in nactiva.
 */
fun EnterpriseProvisionInitResponseDTO.toInitResponse() =
    ProvisionInitResponse(result = result, changePIN = changePIN, MSISDN = MSISDN, cGID = cGID, nactiva = nActiva)

/**
 * Passes its seven values by position: result, changePIN, MSISDN, cGID, licence, shared, advice.
 * Reordering the constructor's parameters of the same type would silently swap values, for example
 * licence with shared.
 */
fun EnterpriseProvisionCheckResponseDTO.toCheckResponse() =
    EnterpriseProvisionCheckResponse(result, changePIN, MSISDN, cGID, licence, shared, advice)

/**
 * The answer is built from result alone; any other value on the DTO does not reach the caller.
 */
fun EnterpriseProvisionSecondFactorResponseDTO.toSecondFactorResponse() = EnterpriseProvisionSecondFactorResponse(result)
