package preauthorize

import android.app.Application
import app.banking.model.Result
import app.network.bridge.NetworkIntegrationHolder
import data.repository.PreauthorizeNotRepositoryImpl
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
import usecases.GetPreauthorizeNotInterestUseCase

/** The banner's "never show again" call (GetPreauthorizeNotInterestUseCase, as PreauthorizeActionsViewModel runs it): the bank no longer shows the offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotInterestedTest {

    private lateinit var server: BankServer

    @Before
    fun setUp() = runBlocking { server = StandInLogin.loggedIn() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anOfferTheCustomerIsNotInterestedInIsNoLongerShown() = runBlocking {
        assertTrue(server.shownOffers().contains("PRE01"))
        val notInterested = GetPreauthorizeNotInterestUseCase(PreauthorizeNotRepositoryImpl(
            multipartupload.PreauthorizeNotRepositoryImpl(NetworkIntegrationHolder.integration)))
        val done = notInterested.run(GetPreauthorizeNotInterestUseCase.IdProductParams("PRE01"))
        assertTrue("not interested: $done", done is Result.Success)
        assertEquals(false, server.shownOffers().contains("PRE01"))
    }
}
