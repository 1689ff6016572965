package alerts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.alerts.Alert
import app.alerts.AlertType
import app.banking.model.Result
import app.overview.usecase.FetchCardListUseCase
import com.braroto.android_onboarding.presentation.activities.AlertConfigurationActivity
import com.braroto.android_onboarding.presentation.activities.InitialAlertConfigurationActivity
import com.braroto.android_onboarding.presentation.activities.UpdateAlertConfigurationActivity
import com.braroto.android_onboarding.presentation.fragments.InitialAlertConfigurationFragment
import com.braroto.android_onboarding.presentation.fragments.InitialAlertConfigurationInitFragment
import com.braroto.android_onboarding.presentation.fragments.InitialAlertConfigurationSuccessFragment
import com.braroto.android_onboarding.presentation.fragments.UpdateAlertConfigurationFragment
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.slider.SliderLimitSelectorView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import ui.amount.AmountSheet
import ui.documents.DocumentsFragment
import usecases.UseCase3

/**
 * The profile menu's alert-settings option opens the alerts' entry (AlertConfigurationActivity, through the alerts
 * deep link), which for a customer with no alert contract opens the set-up wizard: the conditions, accepted,
 * contract the service; each alert is then switched on or off on its step (the card alert with its limit), and the
 * success screen ends the wizard. The option then opens the update screen, which shows the alerts as the bank keeps
 * them and sends it a change.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AlertSetupScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theWizardContractsTheAlertsAndSavesEachStep() {
        val wizard = Robolectric.buildActivity(InitialAlertConfigurationActivity::class.java, openedByTheEntry(InitialAlertConfigurationActivity::class.java)).setup().get()

        val conditions = showing(wizard, InitialAlertConfigurationInitFragment::class.java)
        (conditions.childFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG") as DocumentsFragment).setAcceptChecked(true)
        conditions.requireView().findViewById<View>(R.id.btnContinue).performClick()

        var step: Fragment = showing(wizard, InitialAlertConfigurationFragment::class.java)
        for (type in listOf(AlertType.INCOME, AlertType.DISCOVERED, AlertType.OP_CARD, AlertType.RETURN_RECEIPT, AlertType.OP_VALUES)) {
            val view = step.requireView()
            if (type == AlertType.OP_CARD || type == AlertType.OP_VALUES) view.findViewById<CompoundButton>(R.id.swActivation).performClick()
            if (type == AlertType.OP_CARD) {
                assertEquals(View.VISIBLE, view.findViewById<View>(R.id.amountContainer).visibility)
                assertEquals(100000, view.findViewById<SliderLimitSelectorView>(R.id.amountSlider).currentLimit)   // starts at the bank's most, 1.000 EUR
                view.findViewById<SliderLimitSelectorView>(R.id.amountSlider).currentLimit = 5000
            }
            view.findViewById<View>(R.id.actionButton).performClick()
            if (type != AlertType.OP_VALUES) step = showing(wizard, InitialAlertConfigurationFragment::class.java, step)
        }
        showing(wizard, InitialAlertConfigurationSuccessFragment::class.java).requireView().findViewById<View>(R.id.actionButton).performClick()
        waitFor { wizard.isFinishing }
        assertTrue(shadowOf(wizard).resultIntent.getBooleanExtra("InitialAlertConfigurationActivity.RESULT", false))

        val alerts = alertsAtTheBank()
        assertTrue(!alerts.getValue(AlertType.INCOME).on && alerts.getValue(AlertType.DISCOVERED).on && !alerts.getValue(AlertType.OP_VALUES).on)
        assertEquals(5000L, alerts.getValue(AlertType.OP_CARD).amountCents)

        // the menu's option now opens the update screen, which shows the alerts; a change there goes to the bank
        val update = Robolectric.buildActivity(UpdateAlertConfigurationActivity::class.java,
            openedByTheEntry(UpdateAlertConfigurationActivity::class.java)).setup().get()
        val screen = showing(update, UpdateAlertConfigurationFragment::class.java)
        val accountsAndCards = screen.requireView().findViewById<View>(R.id.checkboxGroup)
        val otherServices = screen.requireView().findViewById<View>(R.id.details)
        val securities = otherServices.findViewById<CompoundButton>(R.id.secondCheckBox)
        assertFalse(accountsAndCards.findViewById<CompoundButton>(R.id.firstCheckBox).isChecked)
        assertTrue(accountsAndCards.findViewById<CompoundButton>(R.id.secondCheckBox).isChecked)
        assertFalse(securities.isChecked)
        securities.performClick()
        waitFor { alertsAtTheBank().getValue(AlertType.OP_VALUES).on }

        // the card alert's edit button opens the amount sheet; the amount chosen there is the card alert's limit at the bank
        accountsAndCards.findViewById<View>(R.id.groupButton).performClick()
        var sheet: AmountSheet? = null
        waitFor { sheet = update.supportFragmentManager.findFragmentByTag("ChangeAmountAlertBottomSheet") as AmountSheet?; sheet?.view != null }
        sheet!!.requireView().findViewById<SliderLimitSelectorView>(R.id.sliderLimit).currentLimit = 20000
        sheet!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        waitFor { alertsAtTheBank().getValue(AlertType.OP_CARD).amountCents == 20000L }
        assertTrue(alertsAtTheBank().getValue(AlertType.OP_CARD).on)
    }

    /** After the wizard (the bank is the class's): the update screen's first tap on the accounts' switch goes to the bank. */
    @Test
    fun thenTheAccountsSwitchTurnsTheAccountAlertsOn() {
        val update = Robolectric.buildActivity(UpdateAlertConfigurationActivity::class.java,
            openedByTheEntry(UpdateAlertConfigurationActivity::class.java)).setup().get()
        val accountsAndCards = showing(update, UpdateAlertConfigurationFragment::class.java).requireView().findViewById<View>(R.id.checkboxGroup)
        assertFalse(alertsAtTheBank().getValue(AlertType.INCOME).on)
        accountsAndCards.findViewById<CompoundButton>(R.id.groupSwitch).performClick()
        waitFor { alertsAtTheBank().getValue(AlertType.INCOME).on }
    }

    /** The customer's alerts as the bank answers them to the app's alert-state use case. */
    private fun alertsAtTheBank(): Map<AlertType, Alert> = runBlocking {
        (KoinContextHandler.get().get<FetchCardListUseCase>().execute(UseCase3.UseCaseEmpty()) as Result.Success).data.alerts!!.associateBy { it.type }
    }

    /**
     * Logged in, the profile menu's alert-settings option (through the alerts deep link and its session check): the
     * screen that the alerts' entry opens after asking the bank for the customer's alerts.
     */
    private fun openedByTheEntry(screen: Class<out Activity>): Intent {
        val entry = Robolectric.buildActivity(AlertConfigurationActivity::class.java,
            picked(openMenu(server), 2, AlertConfigurationActivity::class.java)).setup().get()
        waitFor { entry.isFinishing }
        return started(entry, screen)
    }
}
