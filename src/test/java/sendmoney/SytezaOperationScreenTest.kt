package sendmoney

import android.view.View
import android.widget.TextView
import app.banking.model.Result
import app.callara.SytezaUseCase
import app.evririx.SytezaNewUserRequest
import app.mailbox.usecase.GetSytezaMailboxItemUC
import app.navigation3.IntentFactory
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.talnorio.DocumentStatus
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.syteza.presentation.activities.SytezaOperationActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import stubs.backend.BankServer
import syteza.remote.SytezaUserRemoteSource
import usecases.UseCase3

/**
 * A friend's instant-payment request, received in the mailbox, opened as the mailbox opens it (the app's intent
 * factory for the item's id and type): SytezaOperationActivity shows the request with the friend's name, and its pay
 * button pays it, which opens the success screen; the bank then holds the request accepted.
 */
@RunWith(RobolectricTestRunner::class)
class SytezaOperationScreenTest : OnStandInDevice() {

    @Test
    fun aFriendsRequestIsPaidFromItsScreen() {
        val (screen, reference) = openRequest(server)
        val koin = KoinContextHandler.get()
        StandInDevice.waitFor { screen.findViewById<View>(R.id.btn_send_syteza) != null }
        assertEquals("MARTA RUIZ", screen.findViewById<TextView>(R.id.titleText).text.toString())

        screen.findViewById<View>(R.id.btn_send_syteza).performClick()
        StandInDevice.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(SuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val paid = runBlocking { koin.get<SytezaUseCase>().run(SytezaUseCase.Params(reference)) }
        assertTrue(paid is Result.Success && paid.data.operation.status == DocumentStatus.ACCEPTED)
    }

    companion object {
        /** Logged in and registered for instant payments, the bank's pending request opened as the mailbox opens it: its screen and reference. */
        fun openRequest(server: BankServer): Pair<SytezaOperationActivity, String> {
            StandInDevice.logIn(server)
            val koin = KoinContextHandler.get()
            val request = runBlocking {
                val payments = SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
                suspendCoroutineUninterceptedOrReturn<Any?> { done -> payments.createUser(SytezaNewUserRequest("CTA0001", null, null, null), done) }
                (koin.get<GetSytezaMailboxItemUC>().run(UseCase3.UseCaseEmpty()) as Result.Success).data.pendingMailboxItems.single()
            }
            val intent = koin.get<IntentFactory>().createIntent(request.operationReference, request.type)
            return Robolectric.buildActivity(SytezaOperationActivity::class.java, intent).setup().get() to request.operationReference
        }
    }
}
