package cards

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.amortization.AmortizationBottomSheet
import app.databinding8.AbstractMaterialButtonListBinding
import app.databinding8.QuaviraSummaryBinding
import app.quavira.GetMultiPockets
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.MovementDetailActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.activities.ChangePocketActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import com.braroto.drarivan.presentation.fragments.quavira.ChangePocketMainFragment
import com.braroto.drarivan.presentation.fragments.quavira.ChangePocketSuccessDetailFragment
import com.braroto.drarivan.presentation.fragments.quavira.ChangePocketSuccessFragment
import com.braroto.drarivan.presentation.fragments.quavira.ChangePocketSummaryFragment
import com.braroto.drarivan.presentation.views.quavira.QuaviRaSuccessFromToView
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import com.teldelix.widgets.components.row.MovementRowView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import usecases.UseCase3

/**
 * A credit card purchase moved to the instalments pocket from its detail: the card's detail (its pockets loaded as the
 * login's global position save loads them, GetMultiPockets) opens the purchase's detail (MovementDetailActivity), whose
 * payments button sends the `gestion_pago_tarjetas` link; CardDeeplinkHandler opens ChangePocketActivity on the
 * movement's pockets. The instalments pocket chosen, its commission (summary) and the change confirmed, the success
 * shows the purchase and the bank keeps it in pocket 2; the success's details show the bank's commission (1 %) and
 * first fee's date.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePocketScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPurchaseMovesToTheInstalmentsPocket() {
        server.defer("5540500000005678", "Compra ONLINE TIENDA", 0)   // in the month's pocket, whichever case ran before
        val pockets = pocketsOfThePurchase()
        val main = showing(pockets, ChangePocketMainFragment::class.java)
        val list = DataBindingUtil.getBinding<AbstractMaterialButtonListBinding>(main.requireView())!!
        waitFor({ "${list.recyclerView.adapter?.itemCount} pockets" }) { list.recyclerView.adapter?.itemCount == 2 }
        waitFor { list.recyclerView.findViewHolderForAdapterPosition(1) != null }
        list.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rootLayout).performClick()
        list.materialButton.performClick()

        val summary = showing(pockets, ChangePocketSummaryFragment::class.java, main)
        DataBindingUtil.getBinding<QuaviraSummaryBinding>(summary.requireView())!!.mainButton.btnMainButton.performClick()
        val success = showing(pockets, ChangePocketSuccessFragment::class.java, summary)
        waitFor { withText(success.requireView(), "Compra ONLINE TIENDA") != null }
        assertEquals("APLAZADO_3", server.cardMovement("5540500000005678", "Compra ONLINE TIENDA"))

        val fromTo = generateSequence(withText(success.requireView(), "Compra ONLINE TIENDA")) { it.parent as? View }
            .first { it is QuaviRaSuccessFromToView } as QuaviRaSuccessFromToView
        fromTo.binding.subtitleText.performClick()
        val commission = showing(pockets, ChangePocketSuccessDetailFragment::class.java, success).requireView()
        val firstFee = LocalDate.now().plusMonths(1).withDayOfMonth(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        waitFor { withText(commission, "1,00%") != null && withText(commission, "4,20") != null && withText(commission, firstFee) != null }
    }

    /**
     * A purchase already in the instalments pocket paid back in part: its pocket's amortize link opens
     * AmortizationBottomSheet, an amount picked on its ring and confirmed; the bank keeps the lowered instalments debt.
     */
    @Test
    fun anInstalmentPurchaseIsPaidBackInPart() {
        server.defer("5540500000005678", "Compra ONLINE TIENDA", 3)
        val pockets = pocketsOfThePurchase()
        val list = DataBindingUtil.getBinding<AbstractMaterialButtonListBinding>(showing(pockets, ChangePocketMainFragment::class.java).requireView())!!
        var link: View? = null
        waitFor { link = list.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.let { withText(it, "Amortizar") }; (link?.width ?: 0) > 0 }   // shown, with its word, wide enough to tap
        link!!.performClick()

        var sheet: AmortizationBottomSheet? = null
        waitFor { sheet = pockets.supportFragmentManager.findFragmentByTag("BottomsheetAmortizeView") as? AmortizationBottomSheet; sheet?.view != null }
        val ring = sheet!!.binding.circleInput.findViewById<CircleSeekBar>(R.id.seekBar)
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -1f, ring.height / 2f, 0))   // the ring's left: three quarters
        val paid = sheet!!.binding.circleInput.currentCentsAmount
        sheet!!.binding.mainButton.btnMainButton.performClick()
        waitFor({ server.pockets("5540500000005678") }) { server.pockets("5540500000005678") == "47990 ${42010 - paid}" }
    }

    /** The amortize sheet open when the system restores the pockets' screen: the sheet closes, to be opened again from its pocket. */
    @Test
    fun theAmortizeSheetClosesWhenThePocketsAreRestored() {
        server.defer("5540500000005678", "Compra ONLINE TIENDA", 3)
        val pockets = pocketsOfThePurchase()
        val list = DataBindingUtil.getBinding<AbstractMaterialButtonListBinding>(showing(pockets, ChangePocketMainFragment::class.java).requireView())!!
        var link: View? = null
        waitFor { link = list.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.let { withText(it, "Amortizar") }; (link?.width ?: 0) > 0 }
        link!!.performClick()
        waitFor { pockets.supportFragmentManager.findFragmentByTag("BottomsheetAmortizeView")?.view != null }

        val restored = StandInDevice.restored(pockets)
        waitFor { restored.supportFragmentManager.findFragmentByTag("BottomsheetAmortizeView") == null }
    }

    /**
     * A deferred purchase's term changed: the instalments pocket's terms, 12 picked; the summary shows the first fee of
     * the bank's quote for that term and, confirmed, the bank keeps the purchase in 12 instalments.
     */
    @Test
    fun anInstalmentPurchasesTermIsChanged() {
        server.defer("5540500000005678", "Compra ONLINE TIENDA", 3)
        val pockets = pocketsOfThePurchase()
        val main = showing(pockets, ChangePocketMainFragment::class.java)
        val list = DataBindingUtil.getBinding<AbstractMaterialButtonListBinding>(main.requireView())!!
        var term: View? = null
        waitFor { term = list.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.rvInstalment)?.let { withText(it, "12") }; term != null }
        generateSequence(term) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { list.materialButton.isEnabled }
        list.materialButton.performClick()

        val summary = showing(pockets, ChangePocketSummaryFragment::class.java, main)
        waitFor { withText(summary.requireView(), "35,35") != null }   // (420,10 + its 1 %, 4,20) / 12
        DataBindingUtil.getBinding<QuaviraSummaryBinding>(summary.requireView())!!.mainButton.btnMainButton.performClick()
        showing(pockets, ChangePocketSuccessFragment::class.java, summary)
        assertEquals("APLAZADO_12", server.cardMovement("5540500000005678", "Compra ONLINE TIENDA"))
    }

    /** The purchase's pockets (ChangePocketActivity) as its detail's payments button opens them. */
    private fun pocketsOfThePurchase(): ChangePocketActivity {
        val intent = CardScreens.openedFromTheOverview(server, "5540500000005678")
        runBlocking { KoinContextHandler.get().get<GetMultiPockets>().run(UseCase3.UseCaseEmpty()) }
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, intent).setup().get()
        val cardScreen = showing(detail, CardDetailFragment::class.java).requireView()
        var row: View? = null
        waitFor { row = withText(cardScreen, "Compra ONLINE TIENDA"); row != null }
        generateSequence(row) { it.parent as? View }.first { it is MovementRowView }.performClick()

        val movement = Robolectric.buildActivity(MovementDetailActivity::class.java, started(detail, MovementDetailActivity::class.java)).setup().get()
        var payments: View? = null
        waitFor { payments = withText(movement.window.decorView, movement.getString(app.resources4.StringIds.paymentsMainButtonText)); payments != null }
        payments!!.performClick()

        return Robolectric.buildActivity(ChangePocketActivity::class.java, started(movement, ChangePocketActivity::class.java)).setup().get()
    }

    /** The first view under [root] that is a text showing [text], or holds one. */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text?.toString()?.contains(text) == true && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
