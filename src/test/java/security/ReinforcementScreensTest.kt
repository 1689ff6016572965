package security

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding6.ConfirmationBinding
import app.security2.SecurityPreferencesStore
import com.alnezo.presentation.activity.FPSetupActivity
import com.alnezo.presentation.activity.ReinforcementPermissionsActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The security reinforcement's notifications link (`examplebank.personal://permisos/refuerzo/notificaciones`) once
 * logged in, over the overview: with the device's notifications off, DeeplinkActivity hands it to the deep-link
 * controller and ReinforcementPermissionsHandler opens ReinforcementPermissionsActivity on the notifications prompt
 * (its icon, title and text). "Configurar" opens the system's notification settings and closes the screen, and the
 * bank keeps the choice for this terminal (RefuerzoPermisos); opened again, "No volver a mostrar" closes it and the
 * bank keeps that choice instead. With the notifications on, the link opens nothing. The camera's link, once the camera
 * is allowed, opens a prompt that closes at once and sends nothing; the fingerprint's "Configurar" opens its set-up.
 */
@RunWith(RobolectricTestRunner::class)
class ReinforcementScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theNotificationsLinkAsksForThemAndTheBankKeepsTheChoice() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)

        var prompt = opened(overview)
        val screen = prompt.get()
        assertEquals("Notification title", screen.findViewById<TextView>(R.id.confirmationTitleText).text.toString())
        assertEquals("Notification reinforcement label", screen.findViewById<TextView>(R.id.bodyText).text.toString())
        assertNotNull(screen.findViewById<ImageView>(R.id.secondaryIcon).drawable)
        screen.findViewById<MainButtonView>(R.id.confirmationMainButton).btnMainButton.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        waitFor({ server.reinforcements() }) { Regex("NotificationsRequest@\\w+=CONFIGURAR").containsMatchIn(server.reinforcements()) }
        prompt.pause().stop().destroy()

        prompt = opened(overview)
        val root = prompt.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.findBinding<ConfirmationBinding>(root)!!.secondaryButton.performClick()
        waitFor { prompt.get().isFinishing }
        waitFor({ server.reinforcements() }) { Regex("NotificationsRequest@\\w+=NO_MOSTRAR_MAS").containsMatchIn(server.reinforcements()) }
        prompt.pause().stop().destroy()

        notifications.setNotificationsEnabled(true)
        link()
        assertNull(shadowOf(overview).nextStartedActivity)

        // the camera's prompt (the link while the gallery is not allowed) closes at once when the camera is
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        prompt = opened(overview, "camara")
        waitFor { prompt.get().isFinishing }
        assertNull(shadowOf(prompt.get()).nextStartedActivity)
        assertFalse(server.reinforcements().contains("StorageRequest"))
        prompt.pause().stop().destroy()

        // the fingerprint's prompt (no fingerprint login yet) opens its set-up
        prompt = opened(overview, "biometria")
        prompt.get().findViewById<MainButtonView>(R.id.confirmationMainButton).btnMainButton.performClick()
        started(prompt.get(), FPSetupActivity::class.java)
        assertTrue(prompt.get().isFinishing)
        waitFor({ server.reinforcements() }) { Regex("FingerprintRequest@\\w+=CONFIGURAR").containsMatchIn(server.reinforcements()) }
    }

    /**
     * The overview's own fingerprint offer: the onboarding done, a fingerprint enrolled and the offer not declined
     * (ShouldShowFingerprintDialog), the overview opens the fingerprint prompt (its redirect) as the first screen it starts,
     * not the onboarding; "No volver a mostrar" closes it and the offer is kept off.
     */
    @Test
    fun theOverviewOffersTheFingerprintUntilDeclined() {
        StandInDevice.fingerprintEnrolled(true)
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        val prompt = Robolectric.buildActivity(ReinforcementPermissionsActivity::class.java,
            started(overview, ReinforcementPermissionsActivity::class.java)).setup().get()
        DataBindingUtil.findBinding<ConfirmationBinding>(prompt.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .secondaryButton.performClick()
        waitFor { prompt.isFinishing }
        waitFor { !KoinContextHandler.get().get<SecurityPreferencesStore>().isFingerprintDialogEnabled }
    }

    /** The reinforcement's link given to DeeplinkActivity, which ends once it has handed the link on. */
    private fun link(reinforcement: String = "notificaciones") {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://permisos/refuerzo/$reinforcement"))).setup().pause().stop().destroy()
    }

    /** The reinforcement's link given, the prompt that the overview then opens. */
    private fun opened(overview: Activity, reinforcement: String = "notificaciones"): ActivityController<ReinforcementPermissionsActivity> {
        link(reinforcement)
        return Robolectric.buildActivity(ReinforcementPermissionsActivity::class.java,
            started(overview, ReinforcementPermissionsActivity::class.java)).setup()
    }
}
