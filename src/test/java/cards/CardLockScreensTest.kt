package cards

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding8.AbstractMainButtonScrollBinding
import app.databinding8.PersonalizeSecurityBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.LockCardActivity
import com.braroto.drarivan.presentation.fragments.locked.LockCardChangeAddressFragment
import com.braroto.drarivan.presentation.fragments.locked.LockCardConfirmationFragment
import com.braroto.drarivan.presentation.fragments.locked.LockCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing

/**
 * A card locked through its screens as the card's detail opens them, once logged in: the detail's personalisation,
 * its lost-card item, which opens LockCardActivity (lock_card_graph) on the card; the stolen reason and the lock
 * button lock it at the bank, and the confirmation follows. The reason screen's title opens the change of the new
 * card's address (LockCardChangeAddressFragment), which the customer asks for by phone.
 */
@RunWith(RobolectricTestRunner::class)
class CardLockScreensTest : OnStandInDevice() {

    private val number = "4940190000001234"

    @After
    fun koin() = stopKoin()

    /** The lock that the card's personalisation opens, on its reason screen. */
    private fun lock(): Pair<LockCardActivity, PersonalizeSecurityBinding> {
        val (detail, personalisation) = CardScreens.personalisation(server, number)
        personalisation.requireView().findViewById<View>(R.id.cardLostInclude).performClick()
        val lock = Robolectric.buildActivity(LockCardActivity::class.java, StandInDevice.started(detail, LockCardActivity::class.java)).setup().get()
        return lock to DataBindingUtil.getBinding(showing(lock, LockCardFragment::class.java).requireView())!!
    }

    @Test
    fun aStolenCardIsLockedFromItsDetail() {
        val (lock, reasons) = lock()
        reasons.securityItemB.cardView.performClick()   // stolen
        reasons.mainButton.btnMainButton.performClick()
        showing(lock, LockCardConfirmationFragment::class.java)
        assertEquals("BLOQUEADA", server.card(number).substringBefore(" "))
    }

    /**
     * The change-address screen's button dials the bank's help line; with no dialer installed, the number is shown
     * in a dialog.
     */
    @Test
    fun theNewCardsAddressIsChangedByPhone() {
        val (lock, reasons) = lock()
        reasons.titleText.performClick()
        val address = DataBindingUtil.getBinding<AbstractMainButtonScrollBinding>(
            showing(lock, LockCardChangeAddressFragment::class.java).requireView())!!
        assertEquals(lock.getString(R.string.lockCardChangeAddressSubtitle), address.summaryText.text.toString())

        address.mainButton.btnMainButton.performClick()
        assertEquals("900100200", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        val dialer = ComponentName("com.android.dialer", "com.android.dialer.Dialer")
        shadowOf(lock.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(lock.packageManager).addIntentFilterForActivity(dialer,
            IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        address.mainButton.btnMainButton.performClick()
        val dial = shadowOf(lock).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:900100200", dial.action to dial.data.toString())
    }
}
