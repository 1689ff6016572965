package accounts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.accounts.ui2.AccountsListFragment
import app.accounts.ui2.PersonalizeInfoFragment
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.globalposition.GlobalPositionRequest
import app.loading.LoadingDialog
import app.offer.ThemeColor
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.MovementDetailActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.quataro.presentation.blockmovements.bottomsheet.BlockMovementsBottomSheet
import com.quataro.presentation.detail.activities.AccountDetailActivity
import com.quataro.presentation.detail.fragments.AccountDetailFragment
import com.quataro.presentation.list.fragments.InformationMainFragment
import com.quataro.presentation.list.fragments.PersonalizeAccountAliasFragment
import com.quataro.presentation.list.fragments.PersonalizeAccountMainFragment
import com.quataro.presentation.personalizeAccounts.activities.PersonalizeAccountsActivity
import com.quataro.presentation.widget.AccountPositionView
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.movementfilter.MovementFilterFragment
import com.teldelix.widgets.components.selectBottomSheet.SimpleSelectBottomSheetFragment
import com.teldelix.widgets.components.row.MovementRowView
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import sendmoney.pickRange
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * An account tapped on the overview's accounts tab opens its detail (AccountDetailActivity, as the list opens it),
 * which shows the account and its movements from the bank; a movement tapped there opens its detail
 * (MovementDetailActivity, the detail graph's movement destination) with its concept. An account's blocked amount on
 * the tab opens the sheet of the holds behind it (BlockMovementsBottomSheet). The detail's customise button opens the
 * personalisation (PersonalizeAccountsActivity): a colour picked and a new alias typed, leaving sends them to the bank,
 * the detail shows the alias it hands back and the accounts tab lists the account under it. The detail's header shows
 * the blocked amount and opens its holds; the visibility switched off in the personalisation takes the account out of
 * the global position. The header's share offers the certificate of ownership, which the bank's document opens as a
 * PDF; the favourite operation chosen in the personalisation's dialog is kept by the bank and shown on reopening.
 * The detail's bottom navigation opens the movements' filter, whose period leaves the older movements out, and whose
 * dates picked in its range picker leave out the movements outside them.
 * The cases run by name, as they share the class's bank.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountDetailScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    /** The overview after the login, once its accounts tab shows [text]; the tab and the view that shows it. */
    private fun accountsTab(text: String): Triple<OverviewActivity, AccountsListFragment, View> {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        var list: AccountsListFragment? = null
        var row: View? = null
        waitFor({ "accounts: ${overview.supportFragmentManager.fragments}" }) {
            list = overview.supportFragmentManager.fragments.filterIsInstance<AccountsListFragment>().firstOrNull()
            row = list?.view?.let { withText(it, text) }
            row != null
        }
        return Triple(overview, list!!, row!!)
    }

    /** The detail of the account that the accounts tab shows as [text], opened from its row. */
    private fun detailOf(text: String): Pair<AccountDetailActivity, AccountDetailFragment> {
        val (overview, _, row) = accountsTab(text)
        generateSequence(row) { it.parent as? View }.first { it.id == accounts.R.id.mainLayout }.performClick()
        val opened = StandInDevice.started(overview, AccountDetailActivity::class.java)
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, opened).setup().get()
        return detail to showing(detail, AccountDetailFragment::class.java)
    }

    /** The detail of Cuenta Online's supermarket movement, opened from its row in the account's movements. */
    private fun supermarketMovement(): MovementDetailActivity {
        val (detail, screen) = detailOf("Cuenta Online")
        var movement: View? = null
        waitFor { movement = withText(screen.requireView(), "Compra SUPERMERCADO"); movement != null }
        generateSequence(movement) { it.parent as? View }.first { it is MovementRowView }.performClick()
        val movementIntent = StandInDevice.started(detail, MovementDetailActivity::class.java)
        return Robolectric.buildActivity(MovementDetailActivity::class.java, movementIntent).setup().get()
    }

    @Test
    fun anAccountOpensItsMovementsAndAMovementItsDetail() {
        val movementDetail = supermarketMovement()
        waitFor { withText(movementDetail.window.decorView, "Compra SUPERMERCADO") != null }
    }

    /** The movement's detail opens its proof as a PDF from its main button, and its loading closes. */
    @Test
    fun aMovementsProofOpensFromItsDetailAndItsLoadingCloses() {
        val movementDetail = supermarketMovement()
        var open: View? = null
        waitFor { open = withText(movementDetail.window.decorView, movementDetail.getString(app.resources4.StringIds.pdfMainButtonText)); open != null }
        open!!.performClick()
        val pdf = StandInDevice.openedPdf(movementDetail)
        assertTrue(pdf, "Justificante de movimiento: Compra SUPERMERCADO" in pdf)
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().none { it.isShowing })
    }

    @Test
    fun anAccountsBlockedAmountOpensTheMovementsThatHoldIt() {
        val (_, list, row) = accountsTab("Cuenta Online")
        val position = generateSequence(row) { it.parent as? View }.first { it is AccountPositionView }
        position.findViewById<View>(accounts.R.id.amountText).performClick()   // its blocked amount
        waitFor {
            val sheet = list.childFragmentManager.findFragmentByTag("BlockMovementsBottomSheet_TAG") as? BlockMovementsBottomSheet
            sheet?.view?.let { withText(it, "Autorizacion pendiente") != null && withText(it, "15,00") != null } == true
        }
    }

    @Test
    fun theDetailsHeaderShowsTheBlockedAmountAndOpensItsHolds() {
        val (detail, screen) = detailOf("Cuenta Online")
        val blocked = screen.requireView().findViewById<TextView>(R.id.blockedAmountText)
        waitFor { blocked.isShown && blocked.text.contains("15,00") }
        blocked.performClick()
        waitFor {
            val sheet = detail.navHostFragment.childFragmentManager.fragments.filterIsInstance<BlockMovementsBottomSheet>()
                .firstOrNull()
            sheet?.view?.let { withText(it, "Autorizacion pendiente") != null } == true
        }
    }

    @Test
    fun theCertificateChosenFromTheHeadersShareIsDownloadedAndOpened() {
        val (detail, screen) = detailOf("Cuenta Online")
        screen.requireView().findViewById<View>(R.id.shareButton).performClick()
        var options: RecyclerView? = null
        waitFor {
            options = detail.navHostFragment.childFragmentManager.fragments.filterIsInstance<SimpleSelectBottomSheetFragment>()
                .firstOrNull()?.view?.findViewById(R.id.recyclerView)
            options?.findViewHolderForAdapterPosition(2) != null
        }
        options!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // the certificate of ownership
        var opened: Intent? = null
        waitFor { opened = shadowOf(detail).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", opened!!.action to opened!!.type)
        val pdf = detail.contentResolver.openInputStream(opened!!.data!!)!!.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf, "Certificado de la cuenta ES" in pdf)
    }

    @Test
    fun theFavouriteOperationChosenInThePersonalisationIsKeptAtTheBank() {
        val (detail, screen) = detailOf("Cuenta Online")
        val (_, personalize) = personalise(detail, screen)
        personalizing(personalize, PersonalizeAccountMainFragment::class.java).requireView()
            .findViewById<View>(R.id.VIEW_ID_EDIT_THEMES_SECTION).performClick()   // the favourite operation
        var rows: RecyclerView? = null
        waitFor {
            rows = ShadowAlertDialog.getLatestAlertDialog()?.findViewById(R.id.FAVORITE_LIST)
            rows?.findViewHolderForAdapterPosition(2) != null
        }
        val directDebits = rows!!.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.FAVORITE_CHECK_VIEW)
        assertEquals(personalize.getString(R.string.operation_direct_debits), directDebits.text.toString())   // the last, not the default
        directDebits.performClick()
        personalize.onBackPressed()   // leaving sends the change
        waitFor { personalize.isFinishing }
        assertEquals("ConsultaDomiciliaciones", keptAccounts().single { it.accountAlias == "Cuenta Online" }.favoriteOperation)

        val (again, reopened) = detailOf("Cuenta Online")
        val favourite = personalizing(personalise(again, reopened).second, PersonalizeAccountMainFragment::class.java).requireView()
            .findViewById<TextView>(R.id.VIEW_ID_SEARCH_VALUE)
        waitFor { favourite.text.toString() == directDebits.text.toString() }
    }

    @Test
    fun anAccountPersonalisedFromItsDetailKeepsItsAliasAndColourAtTheBank() {
        val (detail, screen) = detailOf("Cuenta Ahorro")
        val (request, personalize) = personalise(detail, screen)
        val main = personalizing(personalize, PersonalizeAccountMainFragment::class.java)
        val colours = main.requireView().findViewById<RecyclerView>(R.id.colorPickerContainer)
        waitFor { colours.childCount == 9 }
        colours.getChildAt(2).findViewById<View>(R.id.sivColor).performClick()
        main.requireView().findViewById<View>(R.id.VIEW_ID_COLOR_WHEEL).performClick()   // the alias section
        val alias = personalizing(personalize, PersonalizeAccountAliasFragment::class.java)
        ((alias.requireView() as ViewGroup).getChildAt(0) as Input).text = "Vacaciones"
        personalize.onBackPressed()
        personalizing(personalize, PersonalizeAccountMainFragment::class.java).requireView()
            .findViewById<View>(R.id.VIEW_ID_DETAIL_SECTION).performClick()   // the information section
        val information = personalizing(personalize, InformationMainFragment::class.java)
        waitFor { withText(information.requireView(), "Vacaciones") != null }   // its BIC/SWIFT page's account card
        waitFor { withText(information.requireView(), "BRAOESMMXXX") != null }   // and the bank's BIC, from the session
        // its second tab shows its page (PersonalizeInfoFragment: its layout binds nothing of the bank's)
        (withText(information.requireView(), information.getString(R.string.personalize_info_tab_title))!!.parent as View).performClick()
        waitFor { information.childFragmentManager.fragments.filterIsInstance<PersonalizeInfoFragment>().singleOrNull()?.view?.isShown == true }
        personalize.onBackPressed()
        personalizing(personalize, PersonalizeAccountMainFragment::class.java)
        personalize.onBackPressed()   // leaving sends the change
        waitFor { personalize.isFinishing }
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, shadowOf(personalize).resultIntent)
        waitFor { withText(screen.requireView(), "Vacaciones") != null }

        val kept = keptAccounts().single { it.accountAlias == "Vacaciones" }
        assertEquals(ThemeColor.COLOR_3, kept.customizedColor)
        accountsTab("Vacaciones")
    }

    /** An alias longer than the bank's thirty characters: the bank refuses it, and the kept accounts keep the old one. */
    @Test
    fun anAliasTheBankRefusesLeavesTheKeptAccountUnderItsOldAlias() {
        val (detail, screen) = detailOf("Cuenta Online")
        val (_, personalize) = personalise(detail, screen)
        personalizing(personalize, PersonalizeAccountMainFragment::class.java).requireView()
            .findViewById<View>(R.id.VIEW_ID_COLOR_WHEEL).performClick()   // the alias section
        val alias = personalizing(personalize, PersonalizeAccountAliasFragment::class.java)
        ((alias.requireView() as ViewGroup).getChildAt(0) as Input).text = "Cuenta de los gastos de cada mes"
        personalize.onBackPressed()
        personalizing(personalize, PersonalizeAccountMainFragment::class.java)
        val loading = mutableListOf<Boolean?>()
        personalize.viewModel.loadingState.observeForever { loading += it.showLoading }
        loading.clear()
        personalize.onBackPressed()   // leaving sends the change
        waitFor({ "$loading" }) { true in loading && loading.last() == false }
        val kept = KoinContextHandler.get().get<BankDataGateway>().getBankAccounts().map { it.accountAlias }
        assertTrue(kept.toString(), "Cuenta Online" in kept)
    }

    /**
     * The filter that the detail's bottom navigation opens (MovementFilterFragment): its last two months leave out a
     * purchase of eleven weeks ago, charged to the account by its debit card.
     */
    @Test
    fun thePeriodChosenInTheFilterShowsOnlyItsMovements() {
        server.purchase("4940190000001234", "Compra MUEBLES HOGAR", 12_000, 77)
        val (detail, screen) = detailOf("Cuenta Online")
        waitFor { withText(screen.requireView(), "Compra MUEBLES HOGAR") != null }
        val filter = movementFilter(detail, screen)
        val periods = filter.binding.list
        periods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        periods.layout(0, 0, 1080, periods.measuredHeight)
        val twoMonths = periods.findViewHolderForAdapterPosition(2)!!.itemView
        waitFor { withText(twoMonths, filter.getString(R.string.periodLast2Months)) != null }
        twoMonths.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitFor { withText(screen.requireView(), "Compra MUEBLES HOGAR") == null && withText(screen.requireView(), "Compra SUPERMERCADO") != null }
    }

    /**
     * The filter's start date opens its range picker (MaterialDatePicker, under the filter's calendar theme): from
     * fifteen to six days ago, applied, the detail shows the electricity bill of twelve days ago and leaves out the
     * payroll of twenty days ago and the purchase of three.
     */
    @Test
    fun theDatesPickedInTheFilterShowOnlyTheMovementsBetweenThem() {
        val (detail, screen) = detailOf("Cuenta Online")
        waitFor { withText(screen.requireView(), "Compra SUPERMERCADO") != null }
        val filter = movementFilter(detail, screen)
        filter.binding.calendar.startSelectorDate.performClick()
        val today = LocalDate.now(ZoneOffset.UTC)
        pickRange(filter.parentFragmentManager, today.minusDays(15), today.minusDays(6))
        filter.binding.button.btnMainButton.performClick()
        waitFor {
            withText(screen.requireView(), "Recibo ELECTRICA SA") != null && withText(screen.requireView(), "Compra SUPERMERCADO") == null &&
                withText(screen.requireView(), "Nomina EMPRESA SA") == null
        }
    }

    @Test
    fun theVisibilitySwitchedOffInThePersonalisationTakesTheAccountOutOfTheGlobalPosition() {   // last: it hides the account
        val (detail, screen) = detailOf("Cuenta Online")
        val (_, personalize) = personalise(detail, screen)
        val shown = personalizing(personalize, PersonalizeAccountMainFragment::class.java).requireView()
            .findViewById<CompoundButton>(R.id.VIEW_ID_SWITCH_DARKTHEME)   // the visibility switch
        waitFor { shown.isChecked }
        shown.performClick()
        personalize.onBackPressed()   // leaving sends the change
        waitFor { personalize.isFinishing }
        assertTrue(keptAccounts().none { it.accountAlias == "Cuenta Online" })
    }

    /** The movements' filter (MovementFilterFragment) that the detail's bottom navigation opens. */
    private fun movementFilter(detail: AccountDetailActivity, screen: AccountDetailFragment): MovementFilterFragment {
        screen.requireView().findViewById<View>(R.id.navigation_filter).performClick()
        var filter: MovementFilterFragment? = null
        waitFor { filter = detail.navHostFragment.childFragmentManager.fragments.filterIsInstance<MovementFilterFragment>().firstOrNull(); filter?.view != null }
        return filter!!
    }

    /** The personalisation that the detail's customise button opens: its request and the activity. */
    private fun personalise(detail: AccountDetailActivity, screen: AccountDetailFragment): Pair<Intent, PersonalizeAccountsActivity> {
        screen.requireView().findViewById<View>(R.id.customizeButton).performClick()
        val request = StandInDevice.started(detail, PersonalizeAccountsActivity::class.java)
        return request to Robolectric.buildActivity(PersonalizeAccountsActivity::class.java, request).setup().get()
    }

    /** The accounts of the bank's global position, asked again. */
    private fun keptAccounts(): List<account.Account> {
        val koin = KoinContextHandler.get()
        runBlocking { koin.get<BankObjectRepository>().updateSettings(GlobalPositionRequest(true)) }
        return koin.get<BankDataGateway>().getBankAccounts()
    }

    /** The personalisation's current screen once it is a [screen]. */
    private fun <F : Fragment> personalizing(activity: PersonalizeAccountsActivity, screen: Class<F>): F {
        var shown: Fragment? = null
        waitFor {
            shown = activity.supportFragmentManager.findFragmentById(R.id.nav_host_personalize_accounts)
                ?.childFragmentManager?.primaryNavigationFragment
            screen.isInstance(shown) && shown!!.view != null
        }
        return screen.cast(shown)
    }

    /** The first view under [root] that is a text showing [text], or holds one. */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text?.toString()?.contains(text) == true && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
