package start

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import api.PreferenceStore
import app.banking.model.Result
import app.identification.IdentificationParticular
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import app.security2.SecurityPreferencesStore
import app.session.usecase.SaveSessionPinUseCase
import auth.remote.RemoteDataSourceParticular
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.particular.SaveParticularIdentificationUseCase
import login.particular.SaveParticularIdentificationUseCase.IdentificationRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import repository2.GPRepositoryImpl
import stubs.backend.BankServer

/** The device the screens' tests start on, set up before the application is created and put back after. */
object StandInDevice {
    private var handler: Thread.UncaughtExceptionHandler? = null

    /** The device key store, and the app pointed at a fresh stand-in bank, which it gives. */
    fun start(): BankServer {
        AndroidKeyStoreStandIn.install()
        handler = Thread.getDefaultUncaughtExceptionHandler()
        val server = BankServer.start(0)
        if (KoinContextHandler.getOrNull() != null) stopKoin()
        System.setProperty("bank.baseUrl", "http://127.0.0.1:${server.port()}")
        UrlManagerHolder.urlManager = null
        NetworkIntegrationHolder.integration = null
        return server
    }

    fun stop(server: BankServer) {
        stopKoin()
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /**
     * The application as the PIN login leaves it: the device provisioned (its licence kept), the login's challenge and
     * request, the customer's identification (name, last access) and the session's PIN kept and the global position in
     * the application's cache. The app's traces (Firebase Performance,
     * which the tests don't register) are kept in memory. The device has done the onboarding unless not [onboarded].
     */
    fun logIn(server: BankServer, onboarded: Boolean = true) {
        val koin = KoinContextHandler.get()
        loadKoinModules(module(override = true) { factory<PreferenceStore> { StandInLogin.Traces } })
        runBlocking {
            val licence = StandInLogin.provision(server)
            koin.get<session.store.SessionStore>().apply { refreshToken = licence.first; sessionId = licence.second }   // kept as provisioning keeps it (SaveLicenseUseCase, SaveNLicenseUseCase)
            StandInLogin.challenge(licence)
            val login = RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces)
                .executeLoginV2(StandInLogin.request("1234"), Hashtable())
            val identification = (login as Result.Success).data as IdentificationParticular
            koin.get<SaveParticularIdentificationUseCase>().run(IdentificationRequest(identification))
            GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
                .fetchGPv2()
            koin.get<SaveSessionPinUseCase>().run("1234")
        }
        if (onboarded) koin.get<SecurityPreferencesStore>().setOnboardingCompleted()
    }

    /** A fingerprint [enrolled] on the device or none (Robolectric's BiometricManager reports one). */
    fun fingerprintEnrolled(enrolled: Boolean) = Shadow.extract<ShadowBiometricManager>(
        RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(enrolled)

    /** Runs the main looper until [condition] holds (twenty seconds at the most, as a loaded machine may need); [state] says where it stopped. */
    fun waitFor(state: () -> String = { "" }, condition: () -> Boolean) {
        for (wait in 0 until 200) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (failure: Throwable) {
                throw AssertionError("failed ${state()}", failure)
            }
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("timed out ${state()}", condition())
    }

    /** [text] typed into the shown [field] as a keyboard types it, a character at a time (the field's input type filters it). */
    fun typeInto(field: TextView, text: String) {
        assertTrue("not shown: $field", field.isShown)
        field.requestFocus()
        val keyboard = field.onCreateInputConnection(EditorInfo())
        text.forEach { keyboard.commitText(it.toString(), 1) }
    }

    /** The shown text view under [root] whose text is [text], if any. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text?.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The activity that [from] starts next, once it is a [screen]. */
    fun started(from: Activity, screen: Class<*>): Intent {
        var started: Intent? = null
        waitFor { started = shadowOf(from).nextStartedActivity; started != null }
        assertEquals(screen.name, started!!.component!!.className)
        return started!!
    }

    /** A new [activity], created as the system restores it after a process restart: from its saved state and intent. */
    fun <A : Activity> restored(activity: A): A {
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get()
    }

    /** The PDF that [from] opens next (ACTION_VIEW, application/pdf), as text. */
    fun openedPdf(from: Activity): String {
        var opened: Intent? = null
        waitFor { opened = shadowOf(from).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", opened!!.action to opened!!.type)
        return from.contentResolver.openInputStream(opened!!.data!!)!!.readBytes().toString(Charsets.ISO_8859_1)
    }

    /** Clicks the link of the shown text under [root] that has one, once it has (as TextHelper.setLinkedText links a document's name). */
    fun clickLink(root: View) {
        val links = { text: TextView -> (text.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java) }.orEmpty() }
        var text: TextView? = null
        waitFor { text = views(root, TextView::class.java).firstOrNull { it.isShown && links(it).isNotEmpty() }; text != null }
        links(text!!).first().onClick(text!!)
    }

    /** Each view of [type] under [view], itself included. */
    fun <V : View> views(view: View, type: Class<V>): List<V> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } } ?: emptyList())

    /** The activity's current screen once it is a [screen] other than [previous], with its view. */
    fun <F : Fragment> showing(activity: BaseNavigationActivity<*, *, *>, screen: Class<F>, previous: Fragment? = null,
                               state: () -> String = { "" }): F {
        var shown: Fragment? = null
        waitFor({ "on ${activity.navController.currentDestination?.label} ${state()}" }) {
            shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
            screen.isInstance(shown) && shown !== previous && shown!!.view != null
        }
        return screen.cast(shown)
    }
}

/**
 * The screens' tests: each starts on the stand-in device ([server] its bank), with no fingerprint enrolled unless the
 * test enrolls one, and puts the device back after.
 */
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
abstract class OnStandInDevice {

    @Before
    fun noFingerprint() = StandInDevice.fingerprintEnrolled(false)

    /** androidx's FileProvider keeps each authority's roots in a static cache, which names an earlier test's folders. */
    @Before
    fun freshFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    companion object {
        lateinit var server: BankServer

        @BeforeClass
        @JvmStatic
        fun device() { server = StandInDevice.start() }

        @AfterClass
        @JvmStatic
        fun stop() = StandInDevice.stop(server)
    }
}
