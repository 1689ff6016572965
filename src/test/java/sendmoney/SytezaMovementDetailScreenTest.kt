package sendmoney

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.banking.model.Result
import app.bellaro.SytezaExecuteUC
import app.evririx.Periodicity
import app.evririx.SendMode
import app.evririx.SytezaContact
import app.evririx.SytezaNewUserRequest
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.ui.resources.AccountNavigator
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import com.braroto.syteza.presentation.activities.SytezaMovementDetailActivity
import com.quataro.presentation.detail.activities.AccountDetailActivity
import com.quataro.presentation.detail.fragments.AccountDetailFragment
import com.teldelix.widgets.components.row.MovementRowView
import kotlinx.coroutines.runBlocking
import login.StandInLogin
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
import repository2.GPRepositoryImpl
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import syteza.remote.SytezaUserRemoteSource
import com.braroto.bancamovil.particulares.R
import java.io.File
import java.time.Duration

/**
 * A Syteza send's movement opened from the account's detail (AccountDetailActivity, as the accounts list opens it):
 * the account's movement opens SytezaMovementDetailActivity, which loads the operation from the bank and shows the
 * friend it went to.
 */
@RunWith(RobolectricTestRunner::class)
class SytezaMovementDetailScreenTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun aSytezaMovementOpensItsDetailFromTheAccount() {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        val sent = runBlocking {
            OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
                SytezaSessionRepository(SessionStore()), koin.get()).executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null))
            koin.get<SytezaExecuteUC>().run(SytezaExecuteUC.Params(Periodicity.Send, 1250, "Cena", null, SendMode.DEFAULT, listOf(SytezaContact("600000001", "Luis"))))
        }
        assertTrue("$sent", sent is Result.Success)
        val sytezaDetail = Robolectric.buildActivity(SytezaMovementDetailActivity::class.java, openedFromTheAccount()).setup().get()
        // the friend's row of the operation the bank gives (the header shows the movement's concept)
        waitFor { withText(sytezaDetail.window.decorView) { it == "LUIS PEREZ" } != null }
    }

    /**
     * A send with a picture (the send form's attachment: uploaded, then sent with its id): its movement's detail
     * downloads the operation's document (SytezaDescargarDocumento) and shows the picture.
     */
    @Test
    fun aSendsPictureShowsInItsDetail() {
        val sytezaDetail = Robolectric.buildActivity(SytezaMovementDetailActivity::class.java, aSendWithAPicture()).setup().get()
        waitFor { sytezaDetail.findViewById<View>(R.id.imageAttached)?.isShown == true }
    }

    /** The friend's row shows, under the friend's name, the phone the send went to. */
    @Test
    fun aSytezaMovementsDetailShowsTheFriendsPhone() {
        val sytezaDetail = Robolectric.buildActivity(SytezaMovementDetailActivity::class.java, aSendWithAPicture()).setup().get()
        waitFor { withText(sytezaDetail.window.decorView) { it.filter(Char::isDigit) == "600000001" } != null }
    }

    /** The send's picture, tapped in its detail, opens once: turning the device does not open it again. */
    @Test
    fun aSendsPictureOpensOnceWhenTapped() {
        val sytezaDetail = Robolectric.buildActivity(SytezaMovementDetailActivity::class.java, aSendWithAPicture()).setup()
        var picture: View? = null
        // Picasso hands a loaded image to the screen 200 ms after it decodes it, in the device's time
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            picture = sytezaDetail.get().findViewById(R.id.imageAttached); picture?.hasOnClickListeners() == true
        }
        picture!!.performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(sytezaDetail.get()).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        sytezaDetail.recreate()
        waitFor { sytezaDetail.get().findViewById<View>(R.id.imageAttached)?.isShown == true }
        assertNull(shadowOf(sytezaDetail.get()).nextStartedActivity)
    }

    /** Logged in and signed up, a send with a picture; its movement's detail as the account opens it: that intent. */
    private fun aSendWithAPicture(): Intent {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val sent = runBlocking {
            OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
                SytezaSessionRepository(SessionStore()), koin.get()).executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null))
            koin.get<SytezaExecuteUC>().run(SytezaExecuteUC.Params(Periodicity.Send, 1250, "Cena", Uri.fromFile(picked), SendMode.DEFAULT, listOf(SytezaContact("600000001", "Luis"))))
        }
        assertTrue("$sent", sent is Result.Success)
        return openedFromTheAccount()
    }

    /** The first account's detail, as the accounts list opens it; its Syteza movement opened: that intent. */
    private fun openedFromTheAccount(): Intent {
        val positions = GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), KoinContextHandler.get().get(), KoinContextHandler.get().get(), KoinContextHandler.get().get())
        val intent = AccountNavigator.INSTANCE.createAccountDetailIntent(RuntimeEnvironment.getApplication(), positions.getBankAccounts().first())
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get()
        val screen = showing(detail, AccountDetailFragment::class.java)
        var movement: View? = null
        waitFor { movement = withText(screen.requireView()) { "Pago inmediato a LUIS PEREZ" in it }; movement != null }
        generateSequence(movement) { it.parent as? View }.first { it is MovementRowView }.performClick()
        return StandInDevice.started(detail, SytezaMovementDetailActivity::class.java)
    }

    private fun withText(root: View, text: (String) -> Boolean): View? = when {
        root is TextView && text(root.text?.toString() ?: "") && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
