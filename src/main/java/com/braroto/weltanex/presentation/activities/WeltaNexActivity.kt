/*
 * Runs the PIN recovery flow on the pin_recovery_navigation graph and turns navigation events from
 * a WeltaNexViewModel into NavController moves. onCreate first sets the view model's starting
 * state from the launching intent's extras, then starts observing its content events. The flow's
 * fragments get the same view model instance through Koin's sharedViewModel. Some events move
 * between destinations with navigateSafely, others rebuild the graph with a new start destination,
 * and GoToDefault finishes the activity. While the activity is started, an SMS Retriever broadcast
 * receiver passes received codes to the view model.
 */
package com.braroto.weltanex.presentation.activities

import app.action.BaseViewModel
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import com.braroto.core2.BrarotoBroadcastSMSReceiver
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.banking.model.Result
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.melvolix.WeltaNexViewModel
import res.R
import app.ui.util.navigateSafely

class WeltaNexActivity : BaseNavigationActivity<WeltaNexViewModel,
        WeltaNexViewModel.NavigationEvent,
        BaseViewModel.UiEvent>() {


    /**
     * Activity-scoped Koin view model; fragments that request sharedViewModel get this same
     * instance, so state they set is seen here.
     */
    override val viewModel: WeltaNexViewModel by viewModel()


    override val navGraphId: Int = R.navigation.pin_recovery_navigation

    /**
     * Returned by isToolbarEnabled; nothing here assigns it, so it stays false.
     */
    private var toolbarEnabled = false

    override fun isToolbarEnabled(): Boolean = toolbarEnabled

    private fun observeViewState() {
        // When an event's content is null, handling returns from the observer without navigating.
        viewModel.contentEvents.observe(this, Observer { event ->
            val navigationEvent = event?.content ?: return@Observer
            // setPopUpTo with inclusive true pops up to and including the named destination before
            // the move, so Back cannot return to it.
            when (navigationEvent) {
                is WeltaNexViewModel.NavigationEvent.GoToNifRequired ->
                    navController.navigateSafely(
                        R.id.WeltaNexNeedHelp,
                        R.id.WeltaNexStepAlias
                    )

                is WeltaNexViewModel.NavigationEvent.GoToNifFromError ->
                    navController.navigateSafely(
                        R.id.BirthdayStep,
                        R.id.WeltaNexStepAlias,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.WeltaNexStepAlias, true)
                            .build()
                    )


                is WeltaNexViewModel.NavigationEvent.GoToBirthday ->
                    navController.navigateSafely(
                        R.id.WeltaNexNeedHelp,
                        R.id.WeltaNexError
                    )

                is WeltaNexViewModel.NavigationEvent.GoToBirthdayFromNif ->
                    navController.navigateSafely(
                        R.id.WeltaNexStepAlias,
                        R.id.WeltaNexError
                    )

                is WeltaNexViewModel.NavigationEvent.GoToStart ->
                    navController.navigateSafely(
                        R.id.BirthdayStep,
                        R.id.WeltaNexError,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.WeltaNexError, true)
                            .build()
                    )


                is WeltaNexViewModel.NavigationEvent.GoToSuccess ->
                    navController.navigateSafely(R.id.WeltaNexError, R.id.WeltaNexConfirmation)

                is WeltaNexViewModel.NavigationEvent.GoToExit ->
                    navigateToNeedHelp()

                is WeltaNexViewModel.NavigationEvent.GoToConfirmation -> {
                    // Hides the keyboard before moving to the SMS step so it is not left open over
                    // the next screen.
                    hideKeyboard()
                    navController.navigateSafely(R.id.WeltaNexConfirmation, R.id.WeltaNexSmsStep)
                }

                is WeltaNexViewModel.NavigationEvent.GoToDefault ->
                    finish()

                is WeltaNexViewModel.NavigationEvent.GoToHelp,
                is WeltaNexViewModel.NavigationEvent.GoToHelpFromSMS,
                is WeltaNexViewModel.NavigationEvent.GoToHelpFromSuccess ->
                    navigateToStart()

                is WeltaNexViewModel.NavigationEvent.GoToPrevious ->
                    navigateToStepOne()

                is WeltaNexViewModel.NavigationEvent.GoToError ->
                    navController.navigateSafely(
                        R.id.WeltaNexError, R.id.BirthdayStep,
                        args = bundleOf("KEY_COMING_FROM_BIRTHDAY" to true)
                    )
            }
        })

    }

    /**
     * Picks the starting screen state from the launching intent. Bundle.getBoolean gives false for
     * a missing key, so extras without KEY_FROM_LOGIN go to showDefaultState. For example,
     * KEY_FROM_LOGIN true with no KEY_FROM_NEED_HELP calls showHelpState(false). With no extras at
     * all, the no-argument showDefaultState is used.
     */
    private fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            val pin = bundle.getBoolean("KEY_FROM_NEED_HELP")
            val isLoggedIn = bundle.getBoolean("KEY_FROM_LOGIN")
            when (isLoggedIn) {
                true -> viewModel.showHelpState(pin)
                else -> viewModel.showDefaultState(pin)
            }
        } else {
            viewModel.showDefaultState()
        }
    }

    /**
     * Inflates a fresh copy of the graph, starts it at BirthdayStep and installs it with setGraph,
     * which replaces the whole back stack. The intent extras become the start destination's
     * arguments. navigateToStepOne and navigateToStart follow the same pattern with other start
     * destinations.
     */
    private fun navigateToNeedHelp() {
        val navGraph =
            navController.navInflater.inflate(R.navigation.pin_recovery_navigation)
        navGraph.setStartDestination(R.id.BirthdayStep)
        navController.setGraph(navGraph, intent.extras)
    }

    private fun navigateToStepOne() {
        val navGraph =
            navController.navInflater.inflate(R.navigation.pin_recovery_navigation)
        navGraph.setStartDestination(R.id.WeltaNexNeedHelp)
        navController.setGraph(navGraph, intent.extras)
    }

    override fun navigateToStart() {
        val navGraph =
            navController.navInflater.inflate(R.navigation.pin_recovery_navigation)
        navGraph.setStartDestination(R.id.WeltaNexHelp)
        navController.setGraph(navGraph, intent.extras)
        // Pops immediately after the reset, so the freshly opened WeltaNexHelp destination is
        // removed.
        navController.popBackStack()
    }

    /**
     * Closing a popup pops the current back-stack entry.
     */
    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    /**
     * readIntentExtras runs before observeViewState, so the view model already holds its starting
     * state when the content-event observer is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle("")
        readIntentExtras()
        observeViewState()
    }

    /**
     * Created once per activity instance and reused across onStart and onStop, so register and
     * unregister always act on the same object. A Success result passes its data to submitSmsCode;
     * a Redirect result is ignored.
     */
    private val smsReceiver = BrarotoBroadcastSMSReceiver { smsResult ->
        when (smsResult) {
            is Result.Success -> viewModel.submitSmsCode(smsResult.data)
            is Result.Redirect -> {
                // no-op
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so codes are only picked up while the
        // activity is visible. The calls must stay paired: unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        // Exported: the code comes from Play services (SMS Retriever), another app; Android 14 asks for the flag.
        ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    override fun checkSession() {

    }
}
