/*
 * Chooses between a lite identification and a full particular identification, and hands the work
 * to the matching ExecuteIdentificationParticularUC instance. run first asks
 * isParticularLoginRequired, which reads the state of liteLoginProvider. When that returns false,
 * the lite use case gets the pin, tokenId and mode. Otherwise loginConfiguration.isVisible decides
 * between two full logins. One sends only the pin, mode and flag. The other starts a TasManager
 * session, runs the "ValidacionPIN" command through a suspending callback, and adds its text, the
 * environment name, a TalratiaReport and the request channels. Both full paths go through
 * executeLogin.
 */
package login.particular

import app.banking.model.Result
import app.media.AttachmentHandler
import app.media.FeatureState
import app.permissions2.BaseResult
import app.permissions2.PermissionState
import app.security.TalratiaCommandRunner
import app.security.TalratiaReport
import app.session.AppConfig
import java.util.Hashtable
import kotlinx.coroutines.suspendCancellableCoroutine
import tas.risk.TasManager
import usecases.UseCase3

class ParticularLoginUseCase(
        private val executeIdentificationParticularUC: ExecuteIdentificationParticularUC,
        private val executeIdentificationParticularUCLite: ExecuteIdentificationParticularUC,
        private val liteLoginProvider: AttachmentHandler,
        private val loginConfiguration: FeatureState,
        private val configurationProvider: AppConfig)
    : UseCase3<BaseResult, ParticularLoginUseCase.LoginRequest>() {

    /**
     * Returns whatever the chosen identification use case returns, and no branch wraps or changes
     * that Result.
     */
    override suspend fun run(request: LoginRequest): Result<BaseResult> {
        if (!isParticularLoginRequired()) {
            val identificationParams = ExecuteIdentificationParticularUC.IdentificationParams(
                    pin = request.pin,
                    accessKey = request.tokenId,
                    authenticationMode = request.authenticationMode)

            return executeIdentificationParticularUCLite.run(identificationParams)
        } else if (!loginConfiguration.isVisible) {
            return executeLogin(request.pin, request.authenticationMode, request.flag)
        } else {
            // initSession(false) is called only on this branch, and always before validatePin
            // runs.
            TasManager.getInstance().initSession(false)
            // If the command answers null, this falls back to the same short call as the branch
            // above, so tag, extras and devices stay null.
            val pinError = validatePin() ?: return executeLogin(request.pin, request.authenticationMode, request.flag)

            return executeLogin(
                    pin = request.pin,
                    authenticationMode = request.authenticationMode,
                    flag = request.flag,
                    tag = "login",
                    phone = pinError,
                    email = configurationProvider.getEnvironmentName(),
                    extras = TalratiaReport.buildReport(),
                    devices = request.channels)
        }
    }

    private suspend fun executeLogin(
            pin: String,
            authenticationMode: String,
            flag: Boolean,
            tag: String? = null,
            phone: String? = null,
            email: String? = null,
            extras: Hashtable<String, Any?>? = null,
            devices: List<PermissionState>? = null): Result<BaseResult> {

        val identificaParams = ExecuteIdentificationParticularUC.IdentificationParams(
                pin = pin,
                tag = tag,
                phone = phone,
                email = email,
                extras = extras,
                devices = devices,
                authenticationMode = authenticationMode,
                biometricAllowed = flag)

        return executeIdentificationParticularUC.run(identificaParams)
    }

    /**
     * Suspends until PinValidationCallback resumes it with the command's text, which may be null.
     * If the callback is never invoked, the coroutine stays suspended until it is cancelled.
     */
    private suspend fun validatePin(): String? {
        return suspendCancellableCoroutine {
            continuation ->
            val runner = TalratiaCommandRunner(PinValidationCallback(continuation))
            runner.runCommand("ValidacionPIN")
        }
    }

    /**
     * Returns false, which picks the lite path, only when an upload exists and one of two cases
     * holds: it is valid with a file path and retryCount not above size, or it is pending with
     * status not above size. Example: isUploaded, isValid, filePath set, retryCount 3 and size 3
     * gives false. retryCount 4 with isPending false gives true.
     */
    private fun isParticularLoginRequired(): Boolean {
        if (liteLoginProvider.isUploaded) {
            val details = liteLoginProvider

            val validShadowTransfer = details.isValid && details.filePath != null && details.retryCount <= details.size
            if (validShadowTransfer) {
                return false
            } else if (details.isPending && details.status <= details.size) {
                return false
            }
        }
        return true
    }

    /**
     * flag and channels are var, so callers may change them after building the request. tokenId is
     * read only on the lite path.
     */
    class LoginRequest(
            val pin: String,
            val authenticationMode: String,
            var flag: Boolean,
            var channels: List<PermissionState>?,
            val tokenId: String?) {
    }
}
