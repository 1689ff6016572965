package login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.braroto.app2app.presentation.activity.App2AppActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.AppLinksActivity
import login.PinLoginScreensTest.Companion.started
import login.PinLoginScreensTest.Companion.typedOnTheLoginScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice

/**
 * The access another app asks for, through its screens: the bank's app link (the asking app's return address in its
 * redirect_uri), resolved through the manifest as Android delivers it, opens AppLinksActivity,
 * the PIN typed on the login screen logs in for that app (the bank's Autenticacion names it), and the login opens
 * App2AppActivity (IntentFactory.createDetailIntent, NavigationIntents, AppIntentHelper.createApp2AppIntent) with the
 * app and its scopes; authorised, the bank grants the access and the app is sent back to its address with the code.
 */
@RunWith(RobolectricTestRunner::class)
class App2AppScreensTest : OnStandInDevice() {

    @Test
    fun theAskingAppIsAuthorisedAndGetsItsCodeBack() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.bank.example/app2app?redirect_uri=https%3A%2F%2Fagregador.example%2Fvuelta"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val entry = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(AppLinksActivity::class.java.name, entry)
        Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity::class.java), link).setup()
        val login = typedOnTheLoginScreen(server, "1234")
        val intent = started(login) { it.component?.className == App2AppActivity::class.java.name }

        val screen = Robolectric.buildActivity(App2AppActivity::class.java, intent).setup().get()
        assertEquals("Agregador te pide acceso a tu banca", screen.binding.textTitle.text.toString())
        screen.binding.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        screen.binding.recycler.layout(0, 0, 1080, 1920)
        assertEquals("Ver sus cuentas y saldos",
            screen.binding.recycler.getChildAt(0).findViewById<TextView>(R.id.itemText).text.toString())

        screen.binding.button.btnMainButton.performClick()
        val back = started(screen) { it.action == Intent.ACTION_VIEW }.data.toString()
        assertEquals("https://agregador.example/vuelta?code=", back.substringBefore("code=") + "code=")
        assertEquals("Agregador [CUENTAS]", server.app2appGrant(back.substringAfter("code=")))
    }
}
