/*
 * Hosts the extend-card-limit flow in a navigation graph. The view model is built from the
 * serializable extra under the PARAM_EXTEND_LIMIT key and emits one-shot navigation events.
 * observeState maps each event to a graph destination, a bottom sheet shown outside the graph, or
 * the success activity. reloadLimit restarts the flow from the view model's first step. Back
 * presses on the more-limit sheet or the error screen end the activity and hand over to the view
 * model's deeplink instead of popping.
 */
package com.braroto.drarivan.presentation.activities

import app.amortization.ExtendLimitBottomSheet
import android.os.Bundle
import androidx.core.os.bundleOf
import app.card.model.CardThemeConfig
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import app.card.navigation.CardIntents
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import resources.NavGraphIds
import resources.StringResources
import resources.ViewIds
import app.action.BaseViewModel
import selrelio.viewmodel.ExtendCardLimitViewModel

class ExtendCardLimitActivity :
    BaseNavigationActivity<ExtendCardLimitViewModel, ExtendCardLimitViewModel.ExtendCardLimitNavigation, BaseViewModel.UiEvent>() {

    override val navGraphId: Int
        get() = NavGraphIds.extendCardLimitGraph

    /**
     * Reads toolbarConfig each time, so the base class always gets the same CodeRange instance.
     */
    override val defaultLoadingParams: CodeRange get() = toolbarConfig

    /**
     * Created on first access with no synchronization, so it must only be touched from the main
     * thread. If the intent has no extras, null is passed as the view model parameter.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ExtendCardLimitViewModel> {
            parametersOf(
                intent?.extras?.run {
                    getSerializable("ExtendCardLimitActivity.PARAM_EXTEND_LIMIT")
                }
            )
        }
    }
    private val toolbarConfig = CodeRange(1, StringResources.extendLimitLoadingText)

    /**
     * Pops the current destination before restarting, so the restarted flow does not stack on top
     * of the screen that triggered the reload.
     */
    fun reloadLimit() {
        navController.popBackStack()
        viewModel.navigateFromInit()
    }

    private fun observeState() {
        observeUiState()
        // Only events for which getContentIfNotHandled returns content are acted on. A null result
        // does nothing.
        viewModel.contentEvents.observe(this) {
            it.getContentIfNotHandled()?.run {
                // CardStates and Error both open moreLimitBottomSheetFragment and differ only by
                // bundle key. PARAM_EXTEND_LIMIT carries cardExtendLimitVO, while
                // PARAM_EXTEND_LIMIT_ERROR carries callMeBackParams.
                when (this) {

                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.CardStates -> navController.navigate(
                        ViewIds.moreLimitBottomSheetFragment,
                        bundleOf("ExtendCardLimitActivity.PARAM_EXTEND_LIMIT" to cardExtendLimitVO)
                    )
                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.Proceed -> navController.navigate(
                        ViewIds.proceedExtendLimitFragment
                    )
                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.Review -> {
                        navController.navigate(ViewIds.reviewSimulationFragment)
                    }
                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.Confirmed -> {
                        navController.navigate(ViewIds.authorizationProcessFragment)
                    }
                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.Updated -> {
                        // Uses the finish-process key with the default card theme. Back from this
                        // destination finishes the activity, as onBackPressed shows.
                        navController.navigate(
                            ViewIds.errorFragment,
                            bundleOf("FinishProcessFragment.FINISH_PROCESS" to CardThemeConfig.DefaultCardTheme)
                        )
                    }
                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.BottomSheetMoreLimit -> {
                        // Shown through supportFragmentManager rather than navController, with
                        // maxLimit passed as the sheet's minLimit. Whatever closeBottomSheet
                        // receives is forwarded to submitNewLimit.
                        ExtendLimitBottomSheet(
                            minLimit = maxLimit,
                            closeBottomSheet = {
                                viewModel.submitNewLimit(it)
                            }
                        ).show(supportFragmentManager, "BottomSheetMoreLimits")
                        viewModel.trackEvent("AmpliarLimiteSolicitarMas")
                    }

                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.GoToSuccess -> {
                        // finish only marks the activity as finishing, so startActivity still runs
                        // from this context. The flow is then not left behind the success screen.
                        finish()
                        startActivity(CardIntents.successIntent(this@ExtendCardLimitActivity, summarySuccess))
                    }
                    is ExtendCardLimitViewModel.ExtendCardLimitNavigation.Error -> navController.navigate(
                        ViewIds.moreLimitBottomSheetFragment,
                        bundleOf("ExtendCardLimitActivity.PARAM_EXTEND_LIMIT_ERROR" to callMeBackParams)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation icon routes through onBackPressed, so tapping it follows the same exit
        // rules as the system back button.
        showToolbarWithValues(
            textMessage = "",
            onStartNavigationIconClick = {
                onBackPressed()
            }
        )
        // Observers are attached after the toolbar is set up.
        observeState()
    }

    /**
     * Dismissing a popup pops one destination off the back stack.
     */
    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    override fun onBackPressed() {
        // Leaving the more-limit sheet or the error screen closes the whole flow
        val fragmentId = navController.currentDestination?.id
        // Any other destination, including a null current destination, falls through to the base
        // back handling.
        if (fragmentId == ViewIds.moreLimitBottomSheetFragment ||
            fragmentId == ViewIds.errorFragment
        ) {
            finish()
            viewModel.openDeeplink()
        } else super.onBackPressed()
    }
}
