/*
 * Runs the account detail screen: it builds its view model from the Account in the launching
 * intent's extras, watches that model's LiveData and one-shot events, and turns each into a move
 * inside account_detail_graph, a share or clipboard action, or the launch of another activity.
 * Results from destinations in the graph (a favorite action, a period filter, another operation, a
 * share option) come back through NavigationResultUtils and go straight to the view model. Data
 * therefore flows from the view model to the activity, on to a destination, and back to the view
 * model. onCreate must set up the permission and personalize observers before subscribing, because
 * event handlers read those lateinit fields. Sharing movements as CSV first needs a permission
 * grant, whose callback asks the view model to publish the list.
 */
package com.quataro.presentation.detail.activities

import account2.FilterMovementsVO
import app.accountdetail.AccountDetailViewModel
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent
import app.action.BaseViewModel.UiEvent
import banking.concept.MovementType
import app.date.CsvExporter
import app.date.PdfUtils
import app.date.UiHelper.copyToClipboard
import app.loading.CodeRange
import app.concept.MovementModels.AccountMovementVO as AccountMovement
import app.permission.PermissionDenialDescriptor
import account.format.AccountNumberFormatter.removeBoldTags
import app.ui.util.navigateSafely
import app.util2.NavigationResultUtils
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import account.Account
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.quataro.R
import com.quataro.presentation.personalizeAccounts.activities.PersonalizeAccountLifecycleObserver
import com.teldelix.widgets.components.movementfilter.MovementFilterFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import data.mapper.Mappers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.PermissionManager
import ui.errordialog.Event
import operations.OtherOperationsVO

class AccountDetailActivity : BaseNavigationActivity<AccountDetailViewModel, AccountDetailEvent, UiEvent>() {

    /**
     * Resolved lazily on first access. The "BUNDLE_ACCOUNT" extra is cast with a non-null `as
     * Account`, so a missing or wrongly typed extra throws at that moment.
     */
    override val viewModel: AccountDetailViewModel by viewModel { parametersOf(intent?.extras?.getSerializable("BUNDLE_ACCOUNT") as Account) }

    override val navGraphId = R.navigation.account_detail_graph

    private val dialogHelper: PermissionManager by inject()
    private val toolbarConfig = CodeRange(2)
    /**
     * isToolbarEnabled reports this flag, which starts out false.
     */
    private var navigationEnabled = false
    /**
     * Assigned in setupPermissionObserver during onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionObserver: PermissionLifecycleObserver

    private lateinit var personalizeAccountObserver: PersonalizeAccountLifecycleObserver

    override fun isToolbarEnabled(): Boolean = navigationEnabled

    /**
     * Returns the single toolbarConfig instance on every read, not a new CodeRange.
     */
    override val defaultLoadingParams: CodeRange get() = toolbarConfig

    private fun copyText(textToCopy: String) {
        // Bold markup is stripped first, and the result goes through toString before it reaches
        // the clipboard.
        copyToClipboard(this, removeBoldTags(textToCopy).toString())
    }

    private fun shareCsvFile(movements: List<AccountMovement>) {
        val movementsDto = movements.map { Mappers.toDtoK(it) }
        // A null result from the exporter ends the share silently.
        val uri = CsvExporter.exportToCsv(this, movementsDto) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(this, packageName + ".provider", uri)
            startActivity(createShareIntent(contentUri))
        } else {
            startActivity(createShareIntent(Uri.fromFile(uri)))
        }
    }

    /**
     * The file is sent as EXTRA_STREAM with type text/csv and is started directly, without a
     * chooser.
     */
    private fun createShareIntent(uri: Uri) = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, uri)
        type = "text/csv"
    }

    private fun processEvent(event: Event<out AccountDetailEvent>) {
        // The when has no null branch, so an event whose content comes back null does nothing.
        // HideLoading is the event that starts the permission check.
        when (val content = event.getContentIfNotHandled()) {
            is AccountDetailEvent.ShowBlockMovements -> navigateToAccount(content.account)

            is AccountDetailEvent.Personalize -> personalizeAccount(content.account)

            is AccountDetailEvent.ShowAccountDetail -> openMovementDetail(content)

            is AccountDetailEvent.HideLoading -> requestPermissionsFlow()

            is AccountDetailEvent.OpenOtherOperations -> with(content.account) {
                // The account's availableOperations list is forwarded as is, in the same order.
                navigateToOtherOperations(this, availableOperations)
            }

            is AccountDetailEvent.OpenShare -> showBottomSheet(content)
        }
    }

    private fun openMovementDetail(content: AccountDetailEvent.ShowAccountDetail) {
        // Built once before the branch, so both the Syteza activity and the in-graph destination
        // get the same mapped object.
        val movementDetail = Mappers.toMovementDetail(
            content.accountMovement,
            content.localeWrapper,
            this@AccountDetailActivity,
            content.customizedColor
        )
        // Syteza movements open a separate activity supplied by the event's provider. All other
        // movements open the movement_detail destination in this graph.
        if (content.accountMovement.expandedConcept.type is MovementType.Syteza) {
            startActivity(
                content.accountsSytezaProvider.createIntent(
                    this@AccountDetailActivity,
                    movementDetail
                )
            )
        } else {
            navigateSafely(
                navController = navHostFragment.navController,
                fromId = R.id.account_detail_graph,
                action = R.id.movement_detail,
                args = bundleOf("MOVEMENT_DETAIL" to movementDetail)
            )
        }
    }

    /**
     * Back always finishes the whole activity rather than popping destinations in the nav graph.
     */
    override fun handleBackNavigation() = finish()

    private fun observeFavoriteSelection() {
        // Each observe* method listens under a string key that must match the key the destination
        // writes its result under. If the util returns null, no observer is attached.
        NavigationResultUtils.navigationResultFlow<AllFavoriteVOActionView>(
            this,
            "OPTION_SELECTED",
            navHostFragmentId
        )?.observe(this) { actionView -> viewModel.onAllFavoriteAction(actionView) }
    }

    private fun observePeriodChange() {
        NavigationResultUtils.navigationResultFlow<MovementFilterFragment.MovementFilterResult>(
            this,
            "ON_PERIOD_CHANGE",
            navHostFragmentId
        )?.observe(this@AccountDetailActivity) { movementFilterResult -> viewModel.applyMovementFilter(movementFilterResult) }
    }

    private fun observeOperations() {
        NavigationResultUtils.navigationResultFlow<OtherOperationsActionView>(
            this, "OPERATIONS", navHostFragmentId
        )?.observe(this@AccountDetailActivity) { viewModel.onOtherOperationAction(it) }
    }

    private fun observeItemSelection() {
        // The Int is a position in the item list passed to the share sheet by showBottomSheet.
        NavigationResultUtils.navigationResultFlow<Int>(
            this,
            "ITEM_SELECTED",
            navHostFragmentId
        )?.observe(this@AccountDetailActivity) { itemPosition -> viewModel.onShareOptionSelected(itemPosition) }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, so tracking is requested on
        // every return, not only on creation.
        viewModel.onTrackingRequested()
    }

    private fun navigateToAccount(account: Account) {
        navigateSafely(
            navController = navHostFragment.navController,
            fromId = R.id.account_detail_graph,
            action = R.id.account_resume_detail,
            args = bundleOf("ACCOUNT" to account)
        )
    }

    private fun personalizeAccount(account: Account) {
        // The chosen account comes back through accountPickCallback.
        personalizeAccountObserver.launch(account)
    }

    private fun shareText(textToCopy: String) {
        // Wrapped in a chooser titled from account_detail_text_share, unlike the CSV share.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textToCopy)
        }, getString(R.string.account_detail_text_share)))
    }

    private fun navigateToOtherOperations(selectedAccount: Account, operations: List<String>) {
        navigateSafely(
            navController = navHostFragment.navController,
            fromId = R.id.account_detail_graph,
            action = R.id.operations,
            args = bundleOf(
                "OTHER_OPERATION_VO" to OtherOperationsVO(
                    selectedAccount.notificationHashId,
                    selectedAccount.favorites ?: emptyList(),
                    operations
                )
            )
        )
    }

    private fun openUri(uriAsString: String) {
        // Uri.parse does not validate its input; whatever string arrives is passed to PdfUtils.
        val uri: Uri = Uri.parse(uriAsString)
        PdfUtils.openPdf(this, uri)
    }

    private fun showBottomSheet(content: AccountDetailEvent.OpenShare) {
        navigateSafely(
            navController = navHostFragment.navController,
            fromId = R.id.account_detail_graph,
            action = R.id.action_share,
            args = bundleOf("ARG_SELECT_BOTTOM_SHEET_ITEMS" to content.itemSelectBottomSheetVOList)
        )
    }

    override fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    // Lays the content out behind a transparent status bar, with light system bars from Android M on
    fun configureSystemUi() {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val flags = this.window.attributes.flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces the value set just above instead of adding to it, which is why
            // LAYOUT_FULLSCREEN appears again.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window?.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Only a grant triggers anything here; a denial does nothing in this callback. The same lambda
     * goes both to the observer and to checkPermission.
     */
    private val permissionCallback: ((Boolean) -> Unit) = { isGranted ->
        if (isGranted) {
            viewModel.shareMovementsList()
        }
    }

    private val accountPickCallback: ((Account) -> Unit) = { account ->
        viewModel.setAccount(account, true)
    }

    private fun setupPersonalizeObserver() {
        personalizeAccountObserver =
            PersonalizeAccountLifecycleObserver(activityResultRegistry, onResult = accountPickCallback)
        lifecycle.addObserver(personalizeAccountObserver)
    }

    private fun subscribeToViewModel() {
        observeUiState()
        with(viewModel) {
            // Every observer is tied to this activity's lifecycle, so delivery stops once it is
            // destroyed.
            ibanToCopy.observe(this@AccountDetailActivity) { copyText(it) }
            ibanToShare.observe(this@AccountDetailActivity) { shareText(it) }
            // Values emitted by accountAlias are treated as URI strings and opened as PDFs.
            accountAlias.observe(this@AccountDetailActivity) { openUri(it) }
            filterInfo.observe(this@AccountDetailActivity) { vo -> navigateToMovementFilter(vo) }
            contentEvents.observe(this@AccountDetailActivity) { event -> processEvent(event) }
            shareMovements.observe(this@AccountDetailActivity) { shareCsvFile(it) }
            accountName.observe(this@AccountDetailActivity) { setActionBarTitle(it) }
            // Only content not yet handled leads to navigation, so a redelivered event does not
            // open the favorites list twice.
            allFavorites.observe(this@AccountDetailActivity) { event -> event.getContentIfNotHandled()?.let { navigateToFavorites(it) } }
            // The four navigation-result listeners are registered here along with the LiveData
            // observers, so results from destinations reach the view model.
            observePeriodChange()
            observeOperations()
            observeFavoriteSelection()
            observeItemSelection()
        }
    }

    private fun setupPermissionObserver() {
        permissionObserver = PermissionLifecycleObserver(activityResultRegistry, onResult = permissionCallback)
        lifecycle.addObserver(permissionObserver)
    }

    private fun hideBanner() {
        // If binding or header is null, nothing is hidden and no error is raised.
        binding?.header?.toolbar?.visibility = View.GONE
    }

    private fun requestPermissionsFlow() = dialogHelper.checkPermission(
        this, PermissionDenialDescriptor.GalleryPermissionDenial, permissionObserver, permissionCallback
    )

    private fun navigateToFavorites(itemsFavorites: List<Favorite>) = navigateSafely(
        navController = navHostFragment.navController,
        fromId = R.id.account_detail_graph,
        action = R.id.favorite,
        args = bundleOf(
            "FAVORITE_VO" to AllFavoriteVO(
                title = getString(com.braroto.bancamovil.android_ui_core.R.string.favorites_title_list),
                favoriteList = itemsFavorites
            )
        )
    )

    private fun navigateToMovementFilter(vo: FilterMovementsVO) {
        navigateSafely(
            navController = navHostFragment.navController,
            fromId = R.id.account_detail_graph,
            action = R.id.content_movement_filter,
            args = bundleOf(
                "SELECTED_PERIOD" to vo.selectedPeriod,
                "REMEMBER_MOVEMENT_FILTER_DATES" to vo.filterPeriodDates
            )
        )
        // The view model is told the filter opened after the navigation request, whether or not
        // navigateSafely actually moved.
        viewModel.openMovementFilter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two observers are created and added to the lifecycle before subscribing, because
        // processEvent can reach requestPermissionsFlow and personalizeAccount, which read these
        // lateinit fields.
        setupPermissionObserver()
        setupPersonalizeObserver()
        hideBanner()
        subscribeToViewModel()
        configureSystemUi()
    }
}
