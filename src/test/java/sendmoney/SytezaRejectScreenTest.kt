package sendmoney

import android.view.View
import app.banking.model.Result
import app.evririx.SytezaNewUserRequest
import app.mailbox.usecase.GetSytezaMailboxItemUC
import app.navigation3.IntentFactory
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.reject.RejectReasonDialog
import com.braroto.bancamovil.particulares.R
import com.braroto.syteza.presentation.activities.SytezaOperationActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor
import syteza.remote.SytezaUserRemoteSource
import usecases.UseCase3

/**
 * A friend's instant-payment request, received in the mailbox and opened as the mailbox opens it, rejected from its
 * screen: the reject button shows RejectReasonDialog, whose reason (trimmed by the view model) goes with the rejection;
 * the screen closes and the bank keeps the request rejected with that reason.
 */
@RunWith(RobolectricTestRunner::class)
class SytezaRejectScreenTest : OnStandInDevice() {

    @Test
    fun aFriendsRequestIsRejectedWithAReason() {
        StandInDevice.logIn(server)
        val koin = KoinContextHandler.get()
        val request = runBlocking {
            val payments = SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
            suspendCoroutineUninterceptedOrReturn<Any?> { done -> payments.createUser(SytezaNewUserRequest("CTA0001", null, null, null), done) }
            (koin.get<GetSytezaMailboxItemUC>().run(UseCase3.UseCaseEmpty()) as Result.Success).data.pendingMailboxItems.single()
        }
        val screen = Robolectric.buildActivity(SytezaOperationActivity::class.java,
            koin.get<IntentFactory>().createIntent(request.operationReference, request.type)).setup().get()
        waitFor { screen.findViewById<View>(R.id.btn_set_datelimit) != null }

        screen.findViewById<View>(R.id.btn_set_datelimit).performClick()
        var dialog: RejectReasonDialog? = null
        waitFor { dialog = screen.supportFragmentManager.findFragmentByTag(RejectReasonDialog::class.java.name) as RejectReasonDialog?
            dialog?.view != null }
        dialog!!.binding.input.setText("  Ya te pague  ")
        dialog!!.binding.button.performClick()
        waitFor { screen.isFinishing }
        assertEquals("RECHAZADA_EN_TRAMITACION Ya te pague", server.sytezaOperation(request.operationReference))
    }
}
