/*
 * Delivers push messages straight to the Firebase listener service and counts the notifications it
 * posts. The same message is dropped before a session PIN is saved and shown after it. A message
 * without ttl is also shown during a session. The class installs the key store replacement once
 * and keeps the default uncaught exception handler to restore after every test. It also stops any
 * Koin context an earlier class left running. Each test's application starts its own Koin
 * container, which is then stopped after that test.
 */
package notifications

import android.app.Notification
import android.app.NotificationManager
import app.session.usecase.SaveSessionPinUseCase
import com.braroto.bancamovil.services.BrarotoFCMListenerService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AndroidKeyStoreStandIn
import start.FirebaseStandIn

/**
 * A push message as Firebase hands it to the app's listener (BrarotoFCMListenerService, started by the
 * application's Koin container): shown as a notification only while someone is logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class PushNotificationTest {

    companion object {
        /**
         * Kept so that whatever replaces the default handler during these tests is undone for
         * classes run later.
         */
        private var handler: Thread.UncaughtExceptionHandler? = null

        @BeforeClass
        @JvmStatic
        fun device() {
            AndroidKeyStoreStandIn.install()
            handler = Thread.getDefaultUncaughtExceptionHandler()
            // getOrNull gives null when no container is running. Koin refuses a second start while
            // one is, and this application starts one when built.
            if (KoinContextHandler.getOrNull() != null) stopKoin()
        }

        @AfterClass
        @JvmStatic
        fun restore() = Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aPushIsShownOnlyDuringASession() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(BrarotoFCMListenerService::class.java).create().get()
        // The same message is delivered twice below, so the only difference between the two
        // deliveries is the saved session.
        val push = RemoteMessage.Builder("bank@fcm.googleapis.com").setData(mapOf(
            "type" to "urn:bm:info", "title" to "Transferencia recibida", "txt" to "Ha recibido 50,00 EUR",
            "tmstmp" to "${System.currentTimeMillis() / 1000}", "ttl" to "3600")).build()

        service.onMessageReceived(push)
        // No session PIN has been saved yet, so the service posts nothing.
        assertEquals(0, notifications.size())

        // run is a suspend function, hence runBlocking. Saving "1234" is what marks a session as
        // open here.
        runBlocking { KoinContextHandler.get().get<SaveSessionPinUseCase>().run("1234") }   // as the login keeps its session
        service.onMessageReceived(push)
        // single() also proves the first delivery was not posted later: exactly one notification
        // exists.
        assertEquals("Transferencia recibida", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aPushWithoutTtlIsShownDuringASession() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(BrarotoFCMListenerService::class.java).create().get()
        // Here the session is saved before any push arrives.
        runBlocking { KoinContextHandler.get().get<SaveSessionPinUseCase>().run("1234") }

        // The data map has no "ttl" entry, unlike the push in the test above.
        service.onMessageReceived(RemoteMessage.Builder("bank@fcm.googleapis.com").setData(mapOf(
            "type" to "urn:bm:info", "title" to "Recibo domiciliado", "txt" to "Se ha cargado un recibo de 30,00 EUR",
            "tmstmp" to "${System.currentTimeMillis() / 1000}")).build())
        assertEquals("Recibo domiciliado", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
