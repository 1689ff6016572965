/*
 * Builds the server addresses the network layer asks for through URLManagerInterface, each
 * starting with baseUrl. The front, auto-provision and reset-PIN addresses share one shape: a path
 * segment, the OS version from DeviceInfo, a fixed version string, the uppercase SHA-1 hex of the
 * value read by getNActivaUC, and the app locale from the network integration. The upload
 * addresses instead append the current session id from KeyManager as a ";jsessionid=" path
 * parameter, read again on each call.
 */
package app.talratia

import analytics.ReadStringUseCase
import app.banking.model.Result
import app.network.bridge.NetworkIntegrationHolder
import com.braroto.abancanetwork.utils.URLManagerInterface
import device.DeviceInfo
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import security.KeyManager
import usecases.UseCase3

internal class URLManagerImpl(private val getNActivaUC: ReadStringUseCase) : URLManagerInterface {

    /**
     * Scheme and host of every server address below, without a trailing '/'. Read once, when this
     * manager is created, from the system property "bank.baseUrl" (e.g. http://127.0.0.1:8089 for
     * a local stand-in server); without it, the bank's host.
     */
    private val baseUrl: String = System.getProperty("bank.baseUrl", "https://mobile.bank.example").trimEnd('/')

    /**
     * Uppercase SHA-1 hex of [nativa], or of the stored "NACTIVA" form when [nativa] is null.
     * Returns "00000001" when there is no value and "00000000" when hashing fails.
     */
    fun sha1Hex(nativa: String?): String {
        return try {
            // The stored "NACTIVA" form is read only when nativa is null, so an empty string is
            // hashed as it is. The return inside this expression ends the whole function with the
            // fixed marker.
            val text = nativa ?: NetworkIntegrationHolder.getIntegration().persistenceGetForm("NACTIVA") ?: return "00000001"
            val digest = MessageDigest.getInstance("SHA-1")
            val hash = digest.digest(text.toByteArray(Charset.forName("UTF-8")))
            val sb = StringBuilder()
            for (b in hash) {
                // Each byte becomes two uppercase hex digits, and "%02X" prints a negative Byte as
                // its unsigned value (-1 gives "FF"), so the 20 digest bytes give 40 characters.
                sb.append(String.format("%02X", b))
            }
            sb.toString()
        } catch (e: Exception) {
            "00000000"
        }
    }

    override fun getAutoProvisionFrontURL(applicationVisibleVersion: String?): String {
        val nii = NetworkIntegrationHolder.getIntegration()
        val appLocale = nii.appLocale
        val osVer = DeviceInfo.INSTANCE.osVersion
        // runBlocking holds the calling thread until the use case finishes. Any result other than
        // Result.Success, or null data, becomes "", so the hash step still runs.
        val currentNActiva = (runBlocking { getNActivaUC.run(usecases.UseCase.UseCaseEmpty()) } as? Result.Success)?.data ?: ""
        val xxx = sha1Hex(currentNActiva)
        // Example: osVer "13" and locale "es" give
        // "<baseUrl>/api/v2/reg/N/ANDROID/13/11.11.1/<hash>/es".
        return "$baseUrl/api/v2/reg/N/ANDROID/$osVer/11.11.1/$xxx/$appLocale"
    }

    override fun getErrorReportURL(): String {
        TODO("Not yet implemented")
    }

    override fun getFaqClickURL(): String {
        TODO("Not yet implemented")
    }

    override fun getFaqPopularURL(): String {
        TODO("Not yet implemented")
    }

    override fun getFaqRatingURL(): String {
        TODO("Not yet implemented")
    }

    override fun getFaqSearchURL(): String {
        TODO("Not yet implemented")
    }

    override fun getFaqTitleSearchURL(): String {
        TODO("Not yet implemented")
    }

    override fun getFrontURL(): String {
        val nii = NetworkIntegrationHolder.getIntegration()
        val appLocale = nii.appLocale
        val osVer = DeviceInfo.INSTANCE.osVersion
        val currentNActiva = (runBlocking { getNActivaUC.run(usecases.UseCase.UseCaseEmpty()) } as? Result.Success)?.data ?: ""
        val xxx = sha1Hex(currentNActiva)
        // Same shape as the auto-provision address, differing only in the "input" segment.
        return "$baseUrl/api/v2/input/N/ANDROID/$osVer/11.11.1/$xxx/$appLocale"
    }

    override fun getMarcarLeidoURL(): String {
        TODO("Not yet implemented")
    }

    override fun getOnboardingEnvSelectionUrl(): String {
        TODO("Not yet implemented")
    }

    override fun getResetPinUrl(applicationVisibleVersion: String?): String {
        val nii = NetworkIntegrationHolder.getIntegration()
        val appLocale = nii.appLocale
        val osVer = DeviceInfo.INSTANCE.osVersion
        val currentNActiva = (runBlocking { getNActivaUC.run(usecases.UseCase.UseCaseEmpty()) } as? Result.Success)?.data ?: ""
        val xxx = sha1Hex(currentNActiva)
        // Same shape again, under the "rstpin" segment.
        return "$baseUrl/api/v2/rstpin/N/ANDROID/$osVer/11.11.1/$xxx/$appLocale"
    }

    override fun getUploadFileURL(fileId: String?): String {
        // With fileId "42" this gives "<baseUrl>/api/v2/files/42;jsessionid=<id>"; when fileId is
        // null, the id segment is left out.
        return if (fileId != null) {
            "$baseUrl/api/v2/files/$fileId;jsessionid=${KeyManager.getInstance().getSessionId()}"
        } else {
            "$baseUrl/api/v2/files;jsessionid=${KeyManager.getInstance().getSessionId()}"
        }
    }

    override fun getUploadMultipartURL(uploadId: String?): String {
        // Same scheme as getUploadFileURL, under the "upload" segment and keyed by uploadId.
        return if (uploadId != null) {
            "$baseUrl/api/v2/upload/$uploadId;jsessionid=${KeyManager.getInstance().getSessionId()}"
        } else {
            "$baseUrl/api/v2/upload;jsessionid=${KeyManager.getInstance().getSessionId()}"
        }
    }

    override fun updateURL(url: String?) {
        TODO("Not yet implemented")
    }
}
