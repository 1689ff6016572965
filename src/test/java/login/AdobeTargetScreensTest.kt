package login

import android.app.Activity
import com.adobe.marketing.mobile.Target
import com.braroto.bancamovil.android_ui_core.presentation.adobeTarget.AdobeTargetActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import login.PinLoginScreensTest.Companion.started
import login.PinLoginScreensTest.Companion.typedOnTheLoginScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice

/**
 * The marketing curtain at login: with an offer for the login's mbox (BM_CORTINILLA_INICIO, which the marketing
 * stand-in answers only once a test puts it), the PIN login (AdobeTargetService's data layer listener, LoadAdobeTarget)
 * opens AdobeTargetActivity with the offer; its button closes it, and the login goes on to the overview.
 */
@RunWith(RobolectricTestRunner::class)
class AdobeTargetScreensTest : OnStandInDevice() {

    @After
    fun noOffer() = Target.putOffer("BM_CORTINILLA_INICIO", null)

    @After
    fun koin() = stopKoin()

    @Test
    fun theOfferShownAtLoginClosesOnItsButtonAndTheOverviewFollows() {
        Target.putOffer("BM_CORTINILLA_INICIO", """{"tipo":"basico","color_fondo_claro":"#FFFFFF",
            "texto":"<p>Tu tarjeta sin comisiones</p>","boton_principal":{"texto":"Ver oferta","url_accion":""}}""")
        val login = typedOnTheLoginScreen(server, "1234")
        val intent = started(login) { it.component?.className == AdobeTargetActivity::class.java.name }

        val curtain = Robolectric.buildActivity(AdobeTargetActivity::class.java, intent).setup().get()
        val button = curtain.findViewById<MainButtonView>(R.id.actionButton).btnMainButton
        assertEquals("Ver oferta", button.text.toString())
        button.performClick()
        assertTrue(curtain.isFinishing)
        shadowOf(login).receiveResult(intent, Activity.RESULT_CANCELED, null)
        started(login) { it.component?.className == OverviewActivity::class.java.name }
    }

    /** An offer whose background colour is empty is shown on the curtain's own background, with its button. */
    @Test
    fun anOfferWithAnEmptyBackgroundColourIsShown() {
        Target.putOffer("BM_CORTINILLA_INICIO", """{"tipo":"basico","color_fondo_claro":"",
            "texto":"<p>Tu tarjeta sin comisiones</p>","boton_principal":{"texto":"Ver oferta","url_accion":""}}""")
        val login = typedOnTheLoginScreen(server, "1234")
        val intent = started(login) { it.component?.className == AdobeTargetActivity::class.java.name }

        val curtain = Robolectric.buildActivity(AdobeTargetActivity::class.java, intent).setup().get()
        assertEquals("Ver oferta", curtain.findViewById<MainButtonView>(R.id.actionButton).btnMainButton.text.toString())
    }
}
