/*
 * Routes the overview's deep links. createDeeplinkMatchers pairs eight entries with integer codes,
 * and onDeeplinkEvent matches the incoming URI and acts on the code. Codes 10 to 50 select an
 * overview tab by writing index 0 to 4 into the shared counter holder. Code 60 opens the
 * personal-information screen. Codes 70 and 71 load the client's personal info and open the e-mail
 * change screen, with 71 going straight to validation and carrying the "otp" query value. Every
 * screen is started on whatever activity the tracker reports as current.
 */
package overview.deeplink

import client.GetClientPersonalInfoUseCase
import app.email.ChangeEmailState
import app.email.OtpConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.navigation2.AppNavigator
import app.banking.model.ViewState
import app.session.ActivityTracker
import app.deeplink.ui.CounterStateHolder
import app.deeplink.ui.DeeplinkConf
import app.deeplink.ui.DeeplinkManager
import app.deeplink.ui.DeeplinkRequest
import app.deeplink.ui.DeeplinkScreen
import usecases.UseCase

class OverviewDeeplinkManager(
    private val activityProvider: ActivityTracker,
    private val overviewTabPositionChanger: CounterStateHolder,
    private val getClientPersonalInfoUC: GetClientPersonalInfoUseCase
) : DeeplinkManager() {

    /**
     * Returns true for every URI, even one whose code matches no branch, in which case nothing
     * else happens.
     */
    override fun onDeeplinkEvent(deeplinkEvent: DeeplinkRequest): Boolean {
        // Codes are the ones registered in createDeeplinkMatchers
        when (uriMatcher.match(deeplinkEvent.originUri)) {
            // Codes 10 through 50 map in order to tab positions 0 through 4; for example, the
            // "seguros" entry carries code 50 and selects position 4.
            10 -> {
                overviewTabPositionChanger.setCount(0)
            }
            20 -> {
                overviewTabPositionChanger.setCount(1)
            }
            30 -> {
                overviewTabPositionChanger.setCount(2)
            }
            40 -> {
                overviewTabPositionChanger.setCount(3)
            }
            50 -> {
                overviewTabPositionChanger.setCount(4)
            }
            60 -> {
                openProfile()
            }
            70 -> {
                navigateToChangeEmail()
            }
            71 -> {
                // The otp argument is null when the URI has no "otp" parameter, and OtpConfig then
                // receives a null otp.
                navigateToChangeEmail(true, deeplinkEvent.originUri.getQueryParameter("otp"))
            }
        }
        return true
    }

    /**
     * No condition is checked, so every deep link passes.
     */
    override fun isAllowed(deeplinkEvent: DeeplinkRequest): Boolean {
        return true
    }

    /**
     * The three "perfil" entries differ only by path (none, "cambio_correo",
     * "cambio_correo/validar"), giving codes 60, 70 and 71; every entry lists
     * DeeplinkScreen.SESSION.
     */
    override fun createDeeplinkMatchers(): List<DeeplinkConf> {
        return listOf(
            DeeplinkConf("cuentas", null, 10, listOf(DeeplinkScreen.SESSION)),
            DeeplinkConf("tarjetas", null, 20, listOf(DeeplinkScreen.SESSION)),
            DeeplinkConf(
                "prestamos",
                null,
                30,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                "inversiones",
                null,
                40,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf("seguros", null, 50, listOf(DeeplinkScreen.SESSION)),
            DeeplinkConf("perfil", null, 60, listOf(DeeplinkScreen.SESSION)),
            DeeplinkConf(
                "perfil",
                "cambio_correo",
                70,
                listOf(DeeplinkScreen.SESSION)
            ),
            DeeplinkConf(
                "perfil",
                "cambio_correo/validar",
                71,
                listOf(DeeplinkScreen.SESSION)
            )
        )
    }

    fun navigateToChangeEmail(goToValidate: Boolean = false, otpReceived: String? = null) {
        // GlobalScope ties the collection to no screen's lifecycle, and each Success the flow
        // emits starts the e-mail screen again.
        GlobalScope.launch {
            getClientPersonalInfoUC.invoke(UseCase.UseCaseEmpty()).collect {
                // States other than Success are ignored, so a failed lookup opens nothing.
                if (it is ViewState.Success) {
                    val data = it.data
                    // Length and the numeric flag are overwritten only when the e-mail's OTP
                    // configuration supplies them; otherwise OtpConfig keeps its own values.
                    val otpConfig = OtpConfig(otp = otpReceived).apply {
                        data.email?.configurationOTP?.lengthCode?.let {
                            length = it
                        }
                        data.email?.configurationOTP?.isNumberCode?.let {
                            isNumeric = it
                        }
                    }

                    startChangeEmailScreen(
                        ChangeEmailState(
                            email = data.email?.email,
                            goToValidate = goToValidate,
                            otpConfig = otpConfig
                        )
                    )
                }
            }

        }
    }

    fun openProfile() {
        // When no activity is current, nothing opens.
        activityProvider.currentActivity?.let { it.startActivity(AppNavigator.INSTANCE.personalInfoIntent(it)) }
    }

    private fun startChangeEmailScreen(changeEmailState: ChangeEmailState) {
        activityProvider.currentActivity?.let {
            it.startActivity(
                AppNavigator.INSTANCE.changeEmailIntent(it, changeEmailState)
            )
        }
    }
}
