@file:JvmName("IdentificationMappers")

package mapping

import app.identification.IdentificationResult
import app.info.AppInfo
import app.info.AppInfoScope
import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoDTO
import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoScopeDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularLiteDTO

/**
 * The lite identification answer: only the result code and, when the login came from another
 * app, that app's info; a response without APP2APP_INFO gives null info.
 */
fun IdentificationParticularLiteDTO.toLiteState(): IdentificationResult =
    IdentificationResult(result, app2appInfo?.toAppInfo())

/** The calling app as the app-to-app screens show it: name, description, developer, icon, scopes. */
fun App2AppInfoDTO.toAppInfo(): AppInfo =
    AppInfo(appName, appDescription, appDeveloper, iconUrl, appScopes.map { it.toAppInfoScope() })

fun App2AppInfoScopeDTO.toAppInfoScope(): AppInfoScope = AppInfoScope(id, description)
