package cards

import android.view.View
import app.bank.source.BankObjectRepository
import app.card.model.CardLockReason
import app.card.navigation.CardIntents
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.activities.LockCardActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import com.braroto.drarivan.presentation.fragments.locked.LockCardConfirmationFragment
import com.braroto.drarivan.presentation.fragments.locked.LockCardFragment
import com.braroto.drarivan.presentation.fragments.personalize.CardPersonalizationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A card locked through its screens as the card's detail opens them, once logged in: the detail's personalisation
 * (CardPersonalizationFragment), its lost-card item, which opens LockCardActivity (lock_card_graph) on the card;
 * the stolen reason and the lock button lock it at the bank, and the confirmation follows.
 */
@RunWith(RobolectricTestRunner::class)
class CardLockScreensTest : OnStandInDevice() {

    @Test
    fun aStolenCardIsLockedFromItsDetail() {
        StandInDevice.logIn(server)
        val cards = KoinContextHandler.get().get<BankObjectRepository>().getCards()
        val intent = CardIntents.cardDetailIntent(RuntimeEnvironment.getApplication(), "CardNavigationEvent.Movements", cards,
            cards.indexOfFirst { it.cardNumber == "4940190000001234" })
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, intent).setup().get()
        val detailScreen = showing(detail, CardDetailFragment::class.java)

        detail.viewModel.openCardOptions()   // the detail's personalise row
        showing(detail, CardPersonalizationFragment::class.java, detailScreen).requireView()
            .findViewById<View>(R.id.cardLostInclude).performClick()
        var started: android.content.Intent? = null
        waitFor { started = shadowOf(detail).nextStartedActivity; started != null }
        assertEquals(LockCardActivity::class.java.name, started!!.component!!.className)

        val lock = Robolectric.buildActivity(LockCardActivity::class.java, started).setup().get()
        showing(lock, LockCardFragment::class.java)
        lock.viewModel.setLockReason(CardLockReason.STOLEN)   // the stolen option
        lock.viewModel.onLockClicked()                        // the lock button
        showing(lock, LockCardConfirmationFragment::class.java)
    }
}
