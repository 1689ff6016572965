package sendmoney

import account.Account
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.banking.model.Result
import app.evririx.SytezaStatus
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.transfer2.TransferableAccount
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import com.braroto.bancamovil.particulares.R
import android.content.ContextWrapper
import app.mapping8.TransferableDetailViewModel
import app.navigation4.Navigator
import app.upload.SytezaForm
import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentConfirmDataOnBoarding
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentFinalOnBoarding
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentInitOnboarding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository2.GPRepositoryImpl
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.views
import start.StandInDevice.waitFor
import stubs.backend.BankServer
import syteza.remote.SytezaUserRemoteSource

/**
 * Syteza from the send-money menu (the menu's view model with an account; its Syteza item opens
 * SytezaActivity as SendMoneyActivity does, through app.navigation4.Navigator): for a customer not signed up, the start leads to the sign-up's account screen, then to the
 * data screen, whose conditions accepted let it sign the customer up with that account; the sign-up
 * ends on its last screen, and the bank then starts the service for the customer as signed up.
 */
@RunWith(RobolectricTestRunner::class)
class SytezaScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSendMoneyMenuSignsTheCustomerUpAndSends() {
        val (syteza, account) = signUpFromTheSendMoneyMenu(server)
        showing(syteza, FragmentFinalOnBoarding::class.java)
        assertSignedUpWith(account)
    }

    /** Back on the sign-up's data screen goes back to its account screen, and the sign-up stays open. */
    @Test
    fun backOnTheDataScreenGoesBackToTheAccountScreen() {
        val (syteza, _) = toTheSignUpDataScreen(server)
        showing(syteza, FragmentConfirmDataOnBoarding::class.java)
        syteza.onBackPressed()
        showing(syteza, FragmentInitOnboarding::class.java) { "finishing ${syteza.isFinishing}" }
        assertTrue(!syteza.isFinishing)
    }
}

/** Logged in, the send-money menu's Syteza item and its account screen, whose next is pressed. */
internal fun toTheSignUpDataScreen(server: BankServer): Pair<SytezaActivity, Account> {
    val koin = KoinContextHandler.get()
    val positions = GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
    StandInDevice.logIn(server)
    val account = positions.getBankAccounts().first()
    // the send-money menu's view model with the account (SendMoneyActivity's "Source"); its Syteza item's event is
    // opened as the activity's observer opens it
    val menu = koin.get<TransferableDetailViewModel>()
    menu.setSource(TransferableAccount(notificationHashId = account.notificationHashId))
    var opened: Intent? = null
    menu.featureNavigation.observeForever { event ->
        event.getContentIfNotHandled()?.let { transferable ->
            Navigator.INSTANCE.openFeature(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
                override fun startActivity(intent: Intent) { opened = intent }
            }, SytezaForm.Form(fromTransferableVO = transferable))
        }
    }
    menu.onFourthItemClick()                       // the menu's Syteza item
    assertEquals(SytezaActivity::class.java.name, opened!!.component!!.className)
    val syteza = Robolectric.buildActivity(SytezaActivity::class.java, opened!!).setup().get()

    val accountScreen = showing(syteza, FragmentInitOnboarding::class.java).requireView()
    val next = views(accountScreen, MaterialButton::class.java).single()
    waitFor { next.isEnabled }                     // the menu's account is the sign-up's
    next.performClick()
    return syteza to account
}

/** Logged in, the send-money menu's Syteza item, its account screen and data screen, whose sign-up is pressed. */
internal fun signUpFromTheSendMoneyMenu(server: BankServer): Pair<SytezaActivity, Account> {
    val (syteza, account) = toTheSignUpDataScreen(server)
    val dataScreen = showing(syteza, FragmentConfirmDataOnBoarding::class.java).requireView()
    // the chosen account's description: its available balance, with the amount (the balance less its hold)
    val balance = { views(dataScreen, TextView::class.java).map { it.text.toString() }.filter { "Available balance" in it } }
    waitFor({ "${balance()}" }) { balance().any { it.substringAfter("Available balance").filter(Char::isDigit) == "${account.available?.cents}" } }
    val signUp = views(dataScreen, MaterialButton::class.java).first()
    assertTrue(!signUp.isEnabled)
    dataScreen.findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()   // the conditions accepted
    assertTrue(signUp.isEnabled)
    signUp.performClick()
    return syteza to account
}

/** The bank starts the service for the customer as signed up, with [account]. */
internal fun assertSignedUpWith(account: Account) {
    val start = runBlocking {
        OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
            SytezaSessionRepository(SessionStore()), KoinContextHandler.get().get()).executeSytezaInit()
    } as Result.Success
    assertEquals(SytezaStatus.Ok, start.data.sytezaUserStatus)
    assertEquals(account.iban?.replace(" ", ""), start.data.iban?.replace(" ", ""))
}
