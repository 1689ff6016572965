package sendmoney

import account.Account
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import app.navigation4.Navigator
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.transfer2.TransferableAccount
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import login.StandInLogin
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import repository2.GPRepositoryImpl
import start.StandInDevice.waitFor

/**
 * Logged in, the send-money screen as the app's navigator opens it for the first of the customer's accounts that
 * [account] picks (as the global position gives them), once its [option] shows, with that option tapped.
 */
fun sendMoneyOption(option: Int, account: (Account) -> Boolean = { true }): SendMoneyActivity {
    val koin = KoinContextHandler.get()
    val positions = GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
    var entry: Intent? = null
    Navigator.INSTANCE.openSendMoney(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun startActivity(intent: Intent) { entry = intent }
    }, TransferableAccount(notificationHashId = positions.getBankAccounts().first(account).notificationHashId))
    val sendMoney = Robolectric.buildActivity(SendMoneyActivity::class.java, entry).setup().get()
    waitFor { sendMoney.findViewById<View>(option)?.visibility == View.VISIBLE }
    sendMoney.findViewById<View>(option).performClick()
    return sendMoney
}
