package sendmoney

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.os.bundleOf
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.views
import start.StandInDevice.waitFor
import syteza.remote.SytezaUserRemoteSource
import java.io.File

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
        val syteza = Robolectric.buildActivity(SytezaActivity::class.java, configuration()).setup().get()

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

    /**
     * A photo picked on the configuration's data screen goes up with the configuration (the upload service, then
     * SytezaConfigurar with its id); when the configuration opens again, its start downloads it (SytezaDescargarFoto)
     * and the data screen shows it: its picture is loaded from the photo saved under the name the bank gave.
     */
    @Test
    fun theConfiguredPhotoShowsWhenTheConfigurationOpensAgain() {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        runBlocking {
            OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
                SytezaSessionRepository(SessionStore()), koin.get()).executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null))
        }
        val opening = configuration()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val first = Robolectric.buildActivity(SytezaActivity::class.java, Intent(opening)).setup().get()
        val data = showing(first, FragmentConfirmDataOnBoarding::class.java)
        // the service's account: the first, or the one the other test of this bank moved it to
        waitFor { withText(data.requireView(), "Cuenta Online") != null || withText(data.requireView(), "Cuenta Ahorro") != null }
        data.requireView().findViewById<View>(R.id.headerText).performClick()   // the picker, whose answer is the photo
        data.childFragmentManager.setFragmentResult("IMAGE_PICKER_RESULT", bundleOf("IMAGE_DATA" to Uri.fromFile(picked).toString()))
        waitFor { first.viewModel.getPhotoUriLiveData().value != null }
        data.requireView().findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()
        views(data.requireView(), MaterialButton::class.java).single { it.isShown }.performClick()
        showing(first, FragmentFinalOnBoarding::class.java)

        val again = Robolectric.buildActivity(SytezaActivity::class.java, Intent(opening)).setup().get()
        showing(again, FragmentConfirmDataOnBoarding::class.java)
        waitFor { again.viewModel.getPhotoUriLiveData().value != null }
        assertEquals("photo.jpg", again.viewModel.getPhotoUriLiveData().value!!.lastPathSegment)
        assertTrue(File(again.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "photo.jpg").length() > 0)
    }

    /** The personalisation's Syteza card, opening the send-money screen, which opens Syteza configuring: that intent. */
    private fun configuration(): Intent {
        val personalise = Robolectric.buildActivity(PersonalizeAppActivity::class.java).setup().get()
        val card = personalise.findViewById<View>(R.id.secondCardSection)
        waitFor { card.isShown }
        card.performClick()
        val sendMoney = Robolectric.buildActivity(SendMoneyActivity::class.java, started(personalise, SendMoneyActivity::class.java)).setup().get()
        return started(sendMoney, SytezaActivity::class.java)
    }
}
