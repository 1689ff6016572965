package correspondence

import android.app.Application
import app.banking.model.Result
import app.bizummailbox.SytezaMailboxDataSource
import app.evririx.SytezaNewUserRequest
import app.mailbox.model.MailboxContentType
import app.mailbox.usecase.GetSytezaMailboxItemUC
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.pending.SytezaMailboxRepositoryImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer
import syteza.mailbox.repository.SytezaPendingRepository
import syteza.remote.SytezaUserRemoteSource
import usecases.UseCase3

/**
 * The instant-payment requests that the mailbox lists (GetSytezaMailboxItemUC over
 * SytezaMailboxRepositoryImpl, SytezaPendingRepository and the Syteza mailbox mapper): none before
 * the customer signs up to the service; afterwards a friend's pending request, with its amount and
 * sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SytezaMailboxRequestsTest {

    private lateinit var server: BankServer

    @Before
    fun setUp() = runBlocking { server = StandInLogin.loggedIn() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aFriendsRequestIsListedOnceSignedUp() = runBlocking {
        assertTrue(requests().pendingMailboxItems.isEmpty())

        // The sign-up itself is the payments' job; here it only opens the service.
        val payments = SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        suspendCoroutineUninterceptedOrReturn<Any?> { done -> payments.createUser(SytezaNewUserRequest("CTA0001", null, null, null), done) }

        val listed = requests()
        assertTrue(listed.canceledMailboxItems.isEmpty())
        val request = listed.pendingMailboxItems.single()
        assertEquals(MailboxContentType.Pending, request.type)
        assertEquals("Cena", request.concept)
        assertEquals("1500", request.mailboxSytezaOperationAmount.centsAmount)
        assertEquals("600000002", request.userMailboxSyteza.phone)
        assertTrue(request.notifHashId.isNotEmpty())
    }

    /** A fresh repository each time, as its cache would otherwise answer the second read. */
    private suspend fun requests() = (GetSytezaMailboxItemUC(
        SytezaMailboxRepositoryImpl(SytezaPendingRepository(NetworkIntegrationHolder.integration), SytezaMailboxDataSource())
    ).run(UseCase3.UseCaseEmpty()) as Result.Success).data
}
