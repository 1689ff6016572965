/*
 * Checks the mailbox's read flags on BankServer through MailboxRemoteDataSource in a logged-in
 * session. setUp logs in before each test and builds the data source on
 * NetworkIntegrationHolder.integration; tearDown stops the server. firstPage queries page 1, casts
 * the result to BaseResult.Success and maps it with toQueryResponseVO, so a failed query fails the
 * test with a ClassCastException.
 */
package correspondence

import android.app.Application
import app.errordata.BaseResult
import app.mailbox.MailboxApi
import app.mailbox.model.MailboxQueryRequest
import app.mailbox.remote.MailboxRemoteDataSource
import app.network.bridge.NetworkIntegrationHolder
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkMessageReadRequestDTO
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import mailbox.mapper.toQueryRequestDTO
import mailbox.mapper.toQueryResponseVO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * The mailbox as the app reads it (MailboxRemoteDataSource and the mailbox mappers) in a logged-in
 * session: the first page of messages, then one message marked read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailboxReadTest {

    private lateinit var server: BankServer
    private lateinit var mailbox: MailboxApi

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        mailbox = MailboxRemoteDataSource(NetworkIntegrationHolder.integration)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aMessageMarkedReadLeavesOneUnread() = runBlocking {
        val first = firstPage()
        assertEquals(1, first.page)
        // The server begins each test with two unread messages on the first page.
        assertEquals(2, first.unreadMailCount)
        assertTrue(first.mailItems.none { it.read })

        // The message is marked by the apiID of the first item listed.
        val marked = mailbox.markMessageRead(MailboxMarkMessageReadRequestDTO(first.mailItems[0].apiID))
        assertTrue("mark read: $marked", marked is BaseResult.Success)
        // unreadMessages is a string: two unread minus the one marked gives "1".
        assertEquals("1", (marked as BaseResult.Success).data.unreadMessages)

        // The page is read again from the server, so the read flags reflect the server's state
        // after the mark.
        val again = firstPage()
        assertEquals(1, again.unreadMailCount)
        assertTrue(again.mailItems.first { it.apiID == first.mailItems[0].apiID }.read)
        // The message that was not marked must still be unread.
        assertFalse(again.mailItems.first { it.apiID != first.mailItems[0].apiID }.read)
    }

    private suspend fun firstPage() =
        (mailbox.queryMailbox(MailboxQueryRequest(pageNumber = 1).toQueryRequestDTO()) as BaseResult.Success).data.toQueryResponseVO()
}
