package accounts

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.globalposition.GlobalPositionRequest
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.personalizeapp.activities.PersonalizeAppActivity
import com.quataro.presentation.configuration.ConfigurationAccountsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The profile menu's personalisation option (PersonalizeAppActivity): its first card opens the accounts' configuration
 * (ConfigurationAccountsActivity, through the account settings deep link), which lists the customer's accounts as the
 * bank keeps them, each shown; one unticked is hidden at the bank, and the global position, fetched again as the screen
 * does on leaving, no longer holds it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsConfigurationScreensTest : OnStandInDevice() {

    @Test
    fun anAccountHiddenThereLeavesTheGlobalPosition() {
        val menu = openMenu(server)
        val personalise = Robolectric.buildActivity(PersonalizeAppActivity::class.java, picked(menu, 1, PersonalizeAppActivity::class.java)).setup().get()
        waitFor { personalise.findViewById<View>(R.id.firstCardSection).isShown }
        personalise.findViewById<View>(R.id.firstCardSection).performClick()
        val screen = Robolectric.buildActivity(ConfigurationAccountsActivity::class.java,
            started(personalise, ConfigurationAccountsActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvListAccounts)
        waitFor { list.childCount == 2 }
        val rows = (0 until list.childCount).associateBy({ list.getChildAt(it).findViewById<TextView>(R.id.detail).text.toString() }) { list.getChildAt(it) }
        assertEquals(setOf("Cuenta Online", "Cuenta Ahorro"), rows.keys)
        val savings = rows.getValue("Cuenta Ahorro").findViewById<CheckBox>(R.id.check_box)
        assertEquals(true, savings.isChecked)

        val shown = list.adapter
        savings.performClick()
        waitFor { list.adapter !== shown }   // the bank took it: the list is given again

        // The global position fetched again from the bank, as the screen's refresh on leaving fetches it.
        val koin = KoinContextHandler.get()
        runBlocking { koin.get<BankObjectRepository>().updateSettings(GlobalPositionRequest(true)) }
        assertEquals(listOf("Cuenta Online"), koin.get<BankDataGateway>().getBankAccounts().map { it.accountAlias })
    }
}
