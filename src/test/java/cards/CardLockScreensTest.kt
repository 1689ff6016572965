package cards

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding8.PersonalizeSecurityBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.LockCardActivity
import com.braroto.drarivan.presentation.fragments.locked.LockCardConfirmationFragment
import com.braroto.drarivan.presentation.fragments.locked.LockCardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing

/**
 * A card locked through its screens as the card's detail opens them, once logged in: the detail's personalisation,
 * its lost-card item, which opens LockCardActivity (lock_card_graph) on the card; the stolen reason and the lock
 * button lock it at the bank, and the confirmation follows.
 */
@RunWith(RobolectricTestRunner::class)
class CardLockScreensTest : OnStandInDevice() {

    @Test
    fun aStolenCardIsLockedFromItsDetail() {
        val number = "4940190000001234"
        val (detail, personalisation) = CardScreens.personalisation(server, number)
        personalisation.requireView().findViewById<View>(R.id.cardLostInclude).performClick()
        val lock = Robolectric.buildActivity(LockCardActivity::class.java, StandInDevice.started(detail, LockCardActivity::class.java)).setup().get()

        val reasons = DataBindingUtil.getBinding<PersonalizeSecurityBinding>(showing(lock, LockCardFragment::class.java).requireView())!!
        reasons.securityItemB.cardView.performClick()   // stolen
        reasons.mainButton.btnMainButton.performClick()
        showing(lock, LockCardConfirmationFragment::class.java)
        assertEquals("BLOQUEADA", server.card(number).substringBefore(" "))
    }
}
