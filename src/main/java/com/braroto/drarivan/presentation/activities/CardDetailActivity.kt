/*
 * Hosts the card detail navigation graph: it passes the card list, index and action from the
 * launching intent to the view model, then turns the view model's one-shot CardEvent stream into
 * actions. Those actions are starting other activities, moving from the bottom sheet to child
 * destinations, requesting a PIN or checking gallery permission. Results that child destinations
 * send back under "OPTION_SELECTED", "ON_PERIOD_CHANGE" and "OPERATIONS" go straight to the view
 * model. Exporting movements is reached only through the permission callback: a grant maps the
 * current movement list to CSV and sends it with a share intent. setupPermissionObserver runs
 * before observeViewModel, so the lateinit permissionObserver is assigned by the time an Idle
 * event reaches checkGalleryPermission.
 */
package com.braroto.drarivan.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import app.action.BaseViewModel
import card.action.CardEvent
import app.card.model.LockCardVO
import app.card.navigation.CardIntents
import app.card.navigation.CardNavigation
import app.color.mapping.MovementMappers
import app.concept.MovementModels
import app.date.CsvExporter
import app.date.LanguageManager
import app.loading.CodeRange
import operations.OtherOperationsVO
import app.permission.PermissionDenialDescriptor as PermissionDenial
import app.resources4.StringIds
import app.ui.util.navigateSafely
import app.util2.NavigationResultUtils
import com.braroto.drarivan.presentation.lifecycle_observer.RequestPinLifecycleObserver
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.MovementDetailActivity
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.teldelix.widgets.components.movementfilter.MovementFilterFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.android.ext.android.inject
import permission.PermissionManager
import selrelio.viewmodel.CardMovementsViewModel
import ids.NavGraphIds
import ids.ViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardDetailActivity :
    BaseNavigationActivity<CardMovementsViewModel, CardEvent, BaseViewModel.UiEvent>() {


    override val navGraphId: Int = NavGraphIds.cardDetailNavGraph
    override val viewModel: CardMovementsViewModel by viewModel()
    override fun isToolbarEnabled(): Boolean = false
    override val defaultLoadingParams = CodeRange(2)
    private val permissionManager: PermissionManager by inject()
    lateinit var permissionObserver: PermissionLifecycleObserver
    private lateinit var requestPinObserver: RequestPinLifecycleObserver

    /**
     * Shared by the lifecycle permission observer and the direct permission check, so a grant from
     * either path starts the export; false does nothing.
     */
    val permissionCallback: (Boolean) -> Unit = {
        if (it) exportMovements()
    }

    private fun exportMovements() {
        viewModel.clearState()
        // If no movement list has been loaded the value is null, the mapping below yields null and
        // the let block is skipped, so nothing is exported or shared.
        val currentList = viewModel.movementItemsData.value

        val movementVOList = currentList?.map { movement ->
            MovementMappers.toOperationData(movement)
        }

        movementVOList?.let {
            // A null file from the exporter means no share intent is started.
            val file = CsvExporter.exportToCsv(this, it)

            if (file != null) {
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "${packageName}.provider", file)
                } else {
                    Uri.fromFile(file)
                }
                startActivity(createShareIntent(uri))
            }
        }
    }


    /**
     * The CSV file's URI goes in the stream extra of a send intent with the text/csv type.
     */
    private fun createShareIntent(path: Uri): Intent =
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, path)
            type = "text/csv"
        }


    /**
     * Applies the intent's card payload once, when the activity is created fresh or the view model
     * has no selected card.
     */
    private fun handleCardNavigation() {
        val bundle = intent.extras
        // With extras present but no card navigation key, it returns here; with no extras at all,
        // bundle is null, the safe call below gives null and the elvis returns, so both cases
        // leave the view model untouched.
        if (bundle != null && intent.hasExtra("CardsActivity.CardNavigation").not()) return

        // Safely extract payload and keep cast from nullable input
        val cardNavigation =
            bundle?.getSerializable("CardsActivity.CardNavigation") as? CardNavigation
                ?: return
        // The card list is copied into an ArrayList before being handed over with the index. Then
        // Config forces the expanded state, MoreOperations needs nothing beyond the selection,
        // MovementDetail stores the movement key and GoToPersonalize opens the card options. Any
        // other action string is ignored.
        viewModel.updateCardsAndSelection(ArrayList(cardNavigation.cardList), cardNavigation.index)
        // Route to proper behaviour based on action value
        when (cardNavigation.action) {
            "CardNavigationEvent.Config" -> viewModel.toggleExpanded(forcedValue = true)
            "CardNavigationEvent.MoreOperations" -> Unit
            "CardNavigationEvent.MovementDetail" -> viewModel.movementKey =
                cardNavigation.movementKey

            "CardNavigationEvent.GoToPersonalize" -> viewModel.openCardOptions()
        }
    }


    /**
     * Forwards each favourite option chosen in the nav host to the view model; a null result from
     * the utility means nothing is observed.
     */
    private fun observeAllFavoritesAction() {
        NavigationResultUtils.getNavigationResult<AllFavoriteVOActionView>(
            this,
            "OPTION_SELECTED",
            navHostFragmentId
        )?.observe(this) { actionVO ->
            viewModel.onAllFavoriteAction(actionVO)
        }
    }


    /**
     * Forwards period changes from the movement filter screen to the view model so it can
     * re-filter the movements.
     */
    private fun observeMovementFilter() {
        NavigationResultUtils.getNavigationResult<MovementFilterFragment.MovementFilterResult>(
            this,
            "ON_PERIOD_CHANGE",
            navHostFragment.id
        )?.observe(this) { result ->
            viewModel.applyMovementFilter(result)
        }
    }

    private fun observeOtherOperations() {
        NavigationResultUtils.getNavigationResult<OtherOperationsActionView>(
            this,
            "OPERATIONS",
            navHostFragment.id
        )?.observe(this) { actionVO ->
            viewModel.onOtherOperationAction(actionVO)
        }
    }


    /**
     * Closing a popup steps back one destination in the card detail graph.
     */
    override fun onPopupDismissed() {
        navController.navigateUp()
    }


    /**
     * A card with null favourites sends an empty list, so the other operations screen always
     * receives a list.
     */
    private fun navigateToOtherOperations(card: CardModel, operations: List<String>) {
        val operationsVO = OtherOperationsVO(
            card.hashId,
            card.favorites ?: emptyList(),
            operations
        )

        // Navigation starts from the card detail bottom sheet; the bottom sheet id is passed along
        // with the target destination.
        navigateSafely(
            navHostFragment.navController,
            ViewIds.cardDetailBottomSheetFragment,
            ViewIds.otherOperationsFragment,
            bundleOf("OTHER_OPERATION_VO" to operationsVO)
        )
    }


    /**
     * Registered against the activity result registry and the lifecycle; the CardActivation branch
     * launches its PIN request through this instance.
     */
    private fun registerRequestPinObserver() {
        requestPinObserver = RequestPinLifecycleObserver(activityResultRegistry).also {
            lifecycle.addObserver(it)
        }
    }


    private fun observeViewModel() {
        observeUiState()
        // Events whose content was already taken come back as null and are skipped, so each event
        // triggers its action once.
        viewModel.contentEvents.observe(this@CardDetailActivity) { event ->
            event?.getContentIfNotHandled()?.let { it ->
                when (it) {
                    is CardEvent.CardNumberSelected -> {
                        val intent = CardIntents.spendingReportIntent(
                            this@CardDetailActivity,
                            it.cardNum
                        )
                        startActivity(intent)
                    }

                    is CardEvent.MovementFilter -> {
                        val searchText = it.searchText
                        // Without search text no lock card screen is opened.
                        if (searchText != null) {
                            val intent = CardIntents.lockCardIntent(
                                this@CardDetailActivity,
                                LockCardVO(cardNumber = searchText),
                                it.filterRange
                            )

                            startActivity(intent)
                        }
                    }

                    is CardEvent.Idle -> checkGalleryPermission()
                    is CardEvent.FilterMovements -> {
                        navigateSafely(
                            navHostFragment.navController,
                            ViewIds.cardDetailBottomSheetFragment,
                            ViewIds.searchGraph,
                            bundleOf(
                                "SELECTED_PERIOD" to it.filterMovementsVo.period,
                                "REMEMBER_MOVEMENT_FILTER_DATES" to it.filterMovementsVo.filterDates
                            )
                        )
                        // The filter screen is tracked right after navigating to the search graph.
                        viewModel.trackFilterScreen()
                    }


                    is CardEvent.CardActivation -> {
                        // The card deeplink opens only after a successful PIN request; a failed or
                        // cancelled request leaves the screen as it is.
                        requestPinObserver.launchPinRequest(it.card) { success ->
                            if (success) {
                                viewModel.openCardDeeplink()
                            }
                        }
                    }

                    is CardEvent.CardSelected -> {
                        navigateSafely(
                            navHostFragment.navController,
                            ViewIds.cardDetailBottomSheetFragment,
                            ViewIds.actionsFragment,
                            bundleOf("cardModel" to it.card)
                        )

                    }

                    is CardEvent.CardOperations -> navigateToOtherOperations(it.card, it.operations)
                    is CardEvent.FavoritesLoaded -> openFavorites(it.favorites)
                    is CardEvent.CardMovementDetail -> {

                        // The pair must hold a MovementModels.CardMovementVO first and a LanguageManager
                        // second. Any other type throws ClassCastException.
                        val movementVO = (it.movementVOPair.first as MovementModels.CardMovementVO).let { movement ->
                            MovementMappers.toMovementDetailVO(
                                /* movement = */ movement,
                                /* context = */ this@CardDetailActivity,
                                /* languageManager = */ it.movementVOPair.second as LanguageManager,
                                /* cardNumber = */ movement.cardNumber
                            )
                        }

                        val intent =
                            Intent(this@CardDetailActivity, MovementDetailActivity::class.java)
                        intent.putExtra("MOVEMENT_DETAIL", movementVO)
                        // With a shared view the detail screen opens with a scene transition from
                        // that view; without one the options are null and a null bundle gives a
                        // plain start.
                        val optionsCompat =
                            it.sharedView?.let { (view, transitionName) ->
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    this@CardDetailActivity,
                                    androidx.core.util.Pair(view, transitionName)
                                )
                            }
                        startActivity(intent, optionsCompat?.toBundle())
                    }

                }
            }

        }
        // The three navigation result observers are registered after the event observer.
        observeMovementFilter()
        observeOtherOperations()
        observeAllFavoritesAction()
    }

    /**
     * One observer holds the result registration and reports through the same permissionCallback
     * used by the direct check.
     */
    private fun setupPermissionObserver() {
        permissionObserver =
            PermissionLifecycleObserver(
                registry = activityResultRegistry,
                onResult = permissionCallback
            )
        lifecycle.addObserver(permissionObserver)
    }

    /**
     * Triggered by an Idle event; the manager gets the gallery denial descriptor, the observer and
     * the callback, and a grant leads on to exportMovements.
     */
    private fun checkGalleryPermission() =
        permissionManager.checkPermission(
            this,
            PermissionDenial.GalleryPermissionDenial,
            permissionObserver,
            permissionCallback
        )


    /**
     * Opens the full favourites list from the bottom sheet, titled with the favourites string
     * resource.
     */
    private fun openFavorites(itemsFavorites: List<Favorite>) {
        navigateSafely(
            navHostFragment.navController,
            ViewIds.cardDetailBottomSheetFragment,
            ViewIds.allFavoriteFragment,
            bundleOf(
                "FAVORITE_VO" to AllFavoriteVO(
                    title = getString(StringIds.favorites_title_list),
                    favoriteList = itemsFavorites
                )
            )

        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar back button goes through the same onBackPressed logic as the system back
        // key.
        setNavigationBackListener { onBackPressed() }
        setupPermissionObserver()
        observeViewModel()
        // This runs on first creation, or when the view model holds no card yet, so a recreation
        // that keeps the view model keeps its card selection and does not apply the intent's
        // action again.
        if (savedInstanceState == null || viewModel.selectedCard == null) handleCardNavigation()
        // The PIN observer is registered after the intent has been handled, before any
        // CardActivation event can be acted on.
        registerRequestPinObserver()
    }


    override fun onBackPressed() {
        // On the card detail fragment, back navigates to the second card detail destination
        // instead of leaving; every other destination uses the default back handling.
        if (navController.currentDestination?.id == ViewIds.cardDetailFragment) {
            navController.navigate(ViewIds.action_cardDetailFragment_to_cardDetailFragment2)
        } else {
            super.onBackPressed()
        }
    }
}
