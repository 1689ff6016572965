package sendmoney

import android.app.Application
import app.banking.model.Result
import app.bizummailbox.SytezaMailboxDataSource
import app.callara.PaySytezaOperation
import app.callara.SytezaUseCase
import app.evririx.SytezaNewUserRequest
import app.mailbox.usecase.GetSytezaMailboxItemUC
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.pending.SytezaMailboxRepositoryImpl
import app.syteza.remote.SytezaOperationRepositoryImpl
import app.talnorio.DocumentStatus
import app.usecase2.BaseUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer
import syteza.RemoteSytezaOperationDataSource
import syteza.mailbox.repository.SytezaPendingRepository
import syteza.remote.SytezaUserRemoteSource
import usecases.UseCase3

/**
 * A friend's instant-payment request, received in the mailbox, paid through the operation's use cases
 * over SytezaOperationRepositoryImpl and RemoteSytezaOperationDataSource (as the Syteza module
 * registers them): its detail names the friend and the amount; once paid the bank holds it accepted,
 * and a second payment is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SytezaRequestPaymentTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun aFriendsRequestIsPaidOnce() = runBlocking {
        server = StandInLogin.loggedIn()
        val talratia = TalratiaCommands(StandInLogin.Environment)
        val payments = SytezaUserRemoteSource(NetworkIntegrationHolder.integration, talratia)
        suspendCoroutineUninterceptedOrReturn<Any?> { done -> payments.createUser(SytezaNewUserRequest("CTA0001", null, null, null), done) }
        val mailbox = GetSytezaMailboxItemUC(
            SytezaMailboxRepositoryImpl(SytezaPendingRepository(NetworkIntegrationHolder.integration), SytezaMailboxDataSource())
        )
        val reference = (mailbox.run(UseCase3.UseCaseEmpty()) as Result.Success).data.pendingMailboxItems.single().operationReference
        val operations = SytezaOperationRepositoryImpl(RemoteSytezaOperationDataSource(NetworkIntegrationHolder.integration, talratia))
        val detail = SytezaUseCase(operations)
        val pay = PaySytezaOperation(operations, object : BaseUseCase() {
            override suspend fun run(params: UseCase3.UseCaseEmpty) = Result.Success(UseCase3.UseCaseEmpty())
        })

        val asked = (detail.run(SytezaUseCase.Params(reference)) as Result.Success).data
        assertEquals(DocumentStatus.PENDING, asked.operation.status)
        assertEquals(1500L, asked.operation.centsAmount)
        assertEquals("600000002", asked.operation.phone)
        assertEquals("600000002", asked.beneficiary.phone)

        assertTrue(pay.run(PaySytezaOperation.PayParams(reference)) is Result.Success)
        val paid = (detail.run(SytezaUseCase.Params(reference)) as Result.Success).data
        assertEquals(DocumentStatus.ACCEPTED, paid.operation.status)
        assertTrue(pay.run(PaySytezaOperation.PayParams(reference)) is Result.Failure)
    }
}
