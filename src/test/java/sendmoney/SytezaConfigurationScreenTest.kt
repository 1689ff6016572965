package sendmoney

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.banking.model.Result
import app.evririx.SytezaNewUserRequest
import com.braroto.overview.presentation.personalizeapp.activities.PersonalizeAppActivity
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import start.StandInDevice.started
import start.StandInDevice.withText
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentConfirmDataOnBoarding
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentFinalOnBoarding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.views
import start.StandInDevice.waitFor
import syteza.remote.SytezaUserRemoteSource

/** Syteza's configuration from the app's personalisation, on a bank of its own (the sign-up's test needs the customer not signed up). */
@RunWith(RobolectricTestRunner::class)
class SytezaConfigurationScreenTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    /**
     * The Syteza card of the app's personalisation (PersonalizeAppActivity) opens the send-money screen for the
     * configuration, which opens SytezaActivity configuring: the data screen shows the service's account; another one
     * picked from its sheet and the conditions accepted, the configuration button sends it and ends on the last screen,
     * and the bank then holds the service on that account.
     */
    @Test
    fun thePersonalisationMovesTheServiceToAnotherAccount() {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        val onboarding = OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
            SytezaSessionRepository(SessionStore()), koin.get())
        runBlocking { onboarding.executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null)) }
        val personalise = Robolectric.buildActivity(PersonalizeAppActivity::class.java).setup().get()
        val card = personalise.findViewById<View>(R.id.secondCardSection)
        waitFor { card.isShown }
        card.performClick()
        val sendMoney = Robolectric.buildActivity(SendMoneyActivity::class.java, started(personalise, SendMoneyActivity::class.java)).setup().get()
        val syteza = Robolectric.buildActivity(SytezaActivity::class.java, started(sendMoney, SytezaActivity::class.java)).setup().get()

        val data = showing(syteza, FragmentConfirmDataOnBoarding::class.java)
        waitFor { withText(data.requireView(), "Cuenta Online") != null }
        data.requireView().findViewById<View>(R.id.mainConstraintLayoutViewAccount).performClick()
        var sheet: View? = null
        waitFor { sheet = data.childFragmentManager.findFragmentByTag("AccountCardSelectorTAG")?.view; sheet?.let { withText(it, "Cuenta Ahorro") } != null }
        generateSequence(withText(sheet!!, "Cuenta Ahorro")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { withText(data.requireView(), "Cuenta Ahorro") != null }
        data.requireView().findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()   // the conditions accepted
        val configure = views(data.requireView(), MaterialButton::class.java).single { it.isShown }
        assertTrue(configure.isEnabled)
        configure.performClick()
        showing(syteza, FragmentFinalOnBoarding::class.java)
        val start = runBlocking { onboarding.executeSytezaInit() } as Result.Success
        assertTrue(start.data.iban!!.replace(" ", "").endsWith("0002"))
    }
}
