package onboarding

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.alerts.AlertType
import app.banking.model.Result
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.overview.usecase.FetchCardListUseCase
import app.security2.SecurityPreferencesStore
import app.session.ActivityTracker
import app.receipts.OnboardingCompletedFragment
import app.receipts.OnboardingNotificationsFragment
import com.alnezo.presentation.activity.FPSetupActivity
import com.braroto.android_onboarding.presentation.activities.InitialAlertConfigurationActivity
import com.braroto.android_onboarding.presentation.activities.OnboardingActivity
import com.braroto.android_onboarding.presentation.fragments.InitialAlertConfigurationFragment
import com.braroto.android_onboarding.presentation.fragments.InitialAlertConfigurationInitFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import kotlinx.coroutines.runBlocking
import login.PinLoginScreensTest
import login.PinLoginScreensTest.Companion.typedOnTheLoginScreen
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import security.FingerprintSetupScreensTest
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.fingerprintEnrolled
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import ui.documents.DocumentsFragment
import usecases.UseCase3

/**
 * The onboarding, over the overview: on a device that hasn't done it, the overview a keypad login opens starts
 * OnboardingActivity on its first load (`Redirect.ToOnboarding`), and the onboarding's link
 * (`examplebank.personal://permisos/onboarding`, through DeeplinkActivity and the deep-link controller) opens nothing.
 * With no fingerprint hardware its first page is the notifications' (enabled, first time); its button hands the bank's
 * alert state to the alerts' set-up wizard, whose contract and alert the bank keeps; the wizard's result leads to the
 * completed page, whose button closes the onboarding. Done, the device keeps it done: the link opens the onboarding,
 * and the overview of the next login starts none. With a fingerprint enrolled the onboarding opens the fingerprint
 * set-up first, and the overview offers no fingerprint login beside it; with the device's notifications off its page
 * is the denied one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FingerprintSetupScreensTest.DevicePrompt::class])
class OnboardingScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theOverviewLeadsThroughTheAlertsToTheEndAndTheLinkThen() {
        val onboarding = opened(loggedIn(typedOnTheLoginScreen(server, "1234"))).get()
        openTheLink()
        waitFor { true }
        assertNull(shadowOf(onboarding).nextStartedActivity)

        val notifications = page(onboarding, OnboardingNotificationsFragment::class.java)
        assertEquals(onboarding.getString(R.string.onboarding_notifications_first_title), notifications.findViewById<TextView>(R.id.tvFPSetupTitle).text.toString())
        notifications.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()

        val request = started(onboarding, InitialAlertConfigurationActivity::class.java)
        val wizard = Robolectric.buildActivity(InitialAlertConfigurationActivity::class.java, request).setup().get()
        val conditions = showing(wizard, InitialAlertConfigurationInitFragment::class.java)
        (conditions.childFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG") as DocumentsFragment).setAcceptChecked(true)
        conditions.requireView().findViewById<View>(R.id.btnContinue).performClick()
        var step: Fragment = showing(wizard, InitialAlertConfigurationFragment::class.java)
        step.requireView().findViewById<CompoundButton>(R.id.swActivation).performClick()   // the income alert on
        for (next in 1..5) {
            step.requireView().findViewById<View>(R.id.actionButton).performClick()
            if (next < 5) step = showing(wizard, InitialAlertConfigurationFragment::class.java, step)
        }
        waitFor { wizard.isFinishing }
        assertTrue(runBlocking {
            (KoinContextHandler.get().get<FetchCardListUseCase>().execute(UseCase3.UseCaseEmpty()) as Result.Success).data.alerts!!
                .first { it.type == AlertType.INCOME }.on
        })
        shadowOf(onboarding).receiveResult(request, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)

        val completed = page(onboarding, OnboardingCompletedFragment::class.java)
        assertEquals(onboarding.getString(R.string.onboarding_completed_title), completed.findViewById<TextView>(R.id.tvFPSetupTitle).text.toString())
        completed.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        waitFor { onboarding.isFinishing }
        assertTrue(KoinContextHandler.get().get<SecurityPreferencesStore>().isOnboardingCompleted())

        openTheLink()
        started(KoinContextHandler.get().get<ActivityTracker>().currentActivity!!, OnboardingActivity::class.java)
        val again = loggedIn(typedOnTheLoginScreen(server, "1234", provisioned = true))
        var idled = 0
        waitFor { ++idled > 10 }
        assertNull(shadowOf(again).nextStartedActivity)
    }

    /**
     * A fingerprint enrolled and not yet set up: the onboarding's prompt opens the fingerprint set-up (FPSetupActivity),
     * run to its end; its result brings the notifications page, and the device is then ready for the fingerprint login.
     */
    @Test
    fun theFingerprintIsSetUpBeforeTheNotifications() {
        fingerprintEnrolled(true)
        StandInDevice.logIn(server, onboarded = false)
        val onboarding = opened(Robolectric.buildActivity(OverviewActivity::class.java).setup().get()).get()
        val request = started(onboarding, FPSetupActivity::class.java)
        val setup = Robolectric.buildActivity(FPSetupActivity::class.java, request).setup().get()
        FingerprintSetupScreensTest.throughTheSteps(setup)
        shadowOf(onboarding).receiveResult(request, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)

        val notifications = page(onboarding, OnboardingNotificationsFragment::class.java)
        assertEquals(onboarding.getString(R.string.onboarding_notifications_first_title), notifications.findViewById<TextView>(R.id.tvFPSetupTitle).text.toString())
        assertTrue(runBlocking { (KoinContextHandler.get().get<IsDeviceReadyForFingerprintAuth>().run(UseCase3.UseCaseEmpty()) as Result.Success).data })
        assertNull(shadowOf(onboarding).nextStartedActivity)   // the overview started no fingerprint offer beside the onboarding
    }

    /**
     * The device's notifications off: the denied page, whose button opens the system's notification settings for the
     * app; back from them with the notifications on, the enabled page, whose button opens the alerts' wizard.
     */
    @Test
    fun theDeniedPageOpensTheSettingsAndComesBackToTheAlerts() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        StandInDevice.logIn(server, onboarded = false)
        val controller = opened(Robolectric.buildActivity(OverviewActivity::class.java).setup().get())
        val onboarding = controller.get()
        val denied = page(onboarding, OnboardingNotificationsFragment::class.java)
        assertEquals(onboarding.getString(R.string.onboarding_notifications_denied_title), denied.findViewById<TextView>(R.id.tvFPSetupTitle).text.toString())
        denied.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val settings = shadowOf(onboarding).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(onboarding.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        controller.pause().stop()
        notifications.setNotificationsEnabled(true)
        controller.restart().resume()
        val enabled = page(onboarding, OnboardingNotificationsFragment::class.java, denied)
        assertEquals(onboarding.getString(R.string.onboarding_notifications_enabled_title), enabled.findViewById<TextView>(R.id.tvFPSetupTitle).text.toString())
        enabled.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        started(onboarding, InitialAlertConfigurationActivity::class.java)
    }

    /** The onboarding the [overview] starts. */
    private fun opened(overview: OverviewActivity): ActivityController<OnboardingActivity> =
        Robolectric.buildActivity(OnboardingActivity::class.java, started(overview, OnboardingActivity::class.java)).setup()

    /** The overview the [login] opens. */
    private fun loggedIn(login: LoginActivity2): OverviewActivity = Robolectric.buildActivity(OverviewActivity::class.java,
        PinLoginScreensTest.started(login) { it.component?.className == OverviewActivity::class.java.name }).setup().get()

    private fun openTheLink() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://permisos/onboarding"))).setup()
    }

    /** The onboarding's page once it is a [page] with its view, other than [previous]. */
    private fun page(onboarding: OnboardingActivity, page: Class<out Fragment>, previous: View? = null): View {
        var shown: Fragment? = null
        waitFor({ "on $shown" }) {
            shown = onboarding.supportFragmentManager.findFragmentById(R.id.nav_onboarding_host_fragment)
            page.isInstance(shown) && shown!!.view != null && shown!!.view !== previous
        }
        return shown!!.requireView()
    }
}
