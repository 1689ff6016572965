/*
 * Drives the whole virtual card creation from the card's empty virtual card list to the new card's
 * detail, all against the test bank. Each screen is reached through the intent its predecessor
 * started, which Robolectric records but does not launch, so the test builds every activity
 * itself. Inside the creation activity, each of the four steps is found with the step just left,
 * then filled in and passed on by its single main button. The card the bank returns is checked in
 * the extras of the intent that reopens the list, and then on its detail screen.
 */
package cards

import android.view.View
import android.widget.TextView
import app.card.VirtualCard
import app.offer.Operations
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.SelreLioCreateActivity
import com.braroto.drarivan.presentation.activities.SelreLioListFilterActivity
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep1Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep2Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep3Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep4Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioListFragment
import com.braroto.drarivan.presentation.fragments.virtual.VirtualCardDetailFragment
import com.google.android.material.textfield.TextInputEditText
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.views
import start.StandInDevice.waitFor

/**
 * A virtual card made from the credit card's virtual card list once logged in (the list as the card's detail opens
 * it): the list's no-cards card opens the creation (SelreLioCreateActivity, nav_virtual_cards_create's four steps) on
 * the card; its alias and amount typed and its last step's button tapped, the bank makes the card, and the list opens
 * on the new card's detail (VirtualCardDetailFragment).
 */
@RunWith(RobolectricTestRunner::class)
class VirtualCardCreationScreensTest : OnStandInDevice() {

    /**
     * Koin keeps one global context, and starting it again while one is running fails, so it is
     * stopped after every test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aVirtualCardIsMadeFromTheList() {
        val number = "5540500000005678"
        val list = CardScreens.operation(CardScreens.openedFromTheOverview(server, number), number,
            Operations.CardOperation.VirtualCardListOperation.name, SelreLioListFilterActivity::class.java)
        // No virtual card exists yet for this card, so the list shows its first_card view instead
        // of rows, and that view leads to creation.
        val none = showing(list, SelreLioListFragment::class.java).requireView().findViewById<View>(R.id.first_card)
        // The list loads asynchronously, so the click waits until the view is actually shown.
        waitFor { none.isShown }
        none.performClick()
        // started returns the intent the list fired, and building from it gives the creation
        // activity the extras the list put in.
        val create = Robolectric.buildActivity(SelreLioCreateActivity::class.java, started(list, SelreLioCreateActivity::class.java)).setup().get()

        val card = showing(create, SelreLioCreateStep1Fragment::class.java)
        // The button is only pressed once step 1 shows the credit card's label and has enabled its
        // button.
        waitFor { StandInDevice.withText(card.requireView(), "Tarjeta Credito") != null && button(card.requireView()).isEnabled }
        button(card.requireView()).performClick()
        // Passing the previous step lets the lookup find the step that replaces it rather than the
        // one still showing.
        val alias = showing(create, SelreLioCreateStep2Fragment::class.java, card)
        views(alias.requireView(), TextInputEditText::class.java).single().setText("Compras online")
        button(alias.requireView()).performClick()
        val amount = showing(create, SelreLioCreateStep3Fragment::class.java, alias)
        // 200 typed here comes back below as 200 × 100 = 20_000 cents.
        views(amount.requireView(), InputAmountCurrencyView::class.java).single().etAmount.setText("200")
        button(amount.requireView()).performClick()
        val expiry = showing(create, SelreLioCreateStep4Fragment::class.java, amount)
        // The expiry step is left as it is; its button sends the creation to the bank.
        button(expiry.requireView()).performClick()

        val made = started(create, SelreLioListFilterActivity::class.java)
        // The cast throws if the extra is missing or of another type, which fails the test.
        val virtualCard = made.getSerializableExtra(SelreLioListFilterActivity.PARAM_CARD_VIRTUAL) as VirtualCard
        assertTrue("the bank's new card: ${virtualCard.cardNumber}", virtualCard.cardNumber.startsWith("4000"))
        assertEquals(20_000L, virtualCard.authorizedAmountCents)
        // Opening the list from that same intent makes it go straight to the new card's detail.
        val detail = showing(Robolectric.buildActivity(SelreLioListFilterActivity::class.java, made).setup().get(), VirtualCardDetailFragment::class.java)
        // The subtitle carries the alias typed in step 2, which shows the bank kept it.
        assertEquals("Compras online", detail.requireView().findViewById<TextView>(R.id.frameSubtitle).text.toString())
    }

    /** The step's button (its only MainButtonView). */
    private fun button(step: View) = views(step, MainButtonView::class.java).single().btnMainButton
}
