/*
 * Shows a PIN login screen backed by a view model shared with the host activity. The layout
 * binding made in onCreateView is used by every later step, so observers and listeners are only
 * set up in onViewCreated. Key presses on the keyboard go to the PIN container, and a complete PIN
 * is passed on to the view model. The view model's LiveData then drives the recovery action, the
 * fingerprint key, the greeting, the title styling and the handling of login errors.
 */
package pinlogin.ui

import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.banking.model.ActionTarget
import app.callbacks2.ButtonContent
import app.login.result.LoginState
import app.login.result.WeltaNexViewModel
import app.model3.ErrorExtrasParser
import app.res2.DimenIds
import app.res2.IconIds
import app.res2.ItemIds
import app.res2.StringIds
import app.screens.ScreenFactory
import app.ui.base.BaseFragment
import app.util2.ColorUtils
import com.braroto.login.presentation.activity.LoginActivity2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.binding.ContentBinding
import java.util.Hashtable

class PinLoginFragment : BaseFragment() {
    /**
     * Set in onCreateView; because it is lateinit, any method here that reads it earlier would
     * throw.
     */
    lateinit var binding: ContentBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so fragments of the same activity
     * get the same instance.
     */
    private val viewModel: WeltaNexViewModel by sharedViewModel<WeltaNexViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, ItemIds.ITEM_3, container, false)
        binding.viewModel = viewModel
        // Gives the layout's LiveData bindings a lifecycle, so they update and stop together with
        // the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The PIN is wiped on every resume, and the submit state is then recomputed for the empty
        // entry.
        binding.pinContainer.clearPin()
        viewModel.updateSubmitEnabled()
    }

    override fun onStart() {
        super.onStart()
        // If no screen is created for this name, no analytics event is sent.
        ScreenFactory.INSTANCE.createScreen("inicio")?.let { screenData ->
            viewModel.registerScreenEvent(
                /* screenName = */ screenData.name,
                /* metrics = */ screenData.params,
                /* environment = */ AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupPinListener()
        setupKeyboard()
    }

    /**
     * Used for LoginState.Active: both texts take the icon color, and then the typed PIN is
     * cleared.
     */
    private fun applyErrorStyle() {
        binding.subtitleText.run {
            setTextColor(ColorUtils.getIconColor(requireContext()))
            text = getString(StringIds.STRING_1)
        }
        binding.titleText.run {
            setTextColor(ColorUtils.getIconColor(requireContext()))
            text = getString(StringIds.STRING_2)
        }
        binding.pinContainer.clearPin()
    }

    /**
     * Used for LoginState.Idle: this matches the Active style but uses the background color and a
     * different title.
     */
    private fun applyBlockedStyle() {
        binding.subtitleText.run {
            setTextColor(ColorUtils.getBackgroundColor(requireContext()))
            text = getString(StringIds.STRING_1)
        }
        binding.titleText.run {
            setTextColor(ColorUtils.getBackgroundColor(requireContext()))
            text = getString(StringIds.STRING_3)
        }
        binding.pinContainer.clearPin()
    }

    private fun setupKeyboard() {
        binding.pinKeyboard.run {
            buttonsSize = DimenIds.DIMEN_ICON
            buttonsRippleEffect = IconIds.ICON_4
            pinDeleteButtonStyle = ButtonContent.TEXT
            setOnKeyPressedListener(binding.pinContainer)
        }
    }

    /**
     * Invalid credentials drop the saved key, hide the fingerprint key and store the PIN length
     * the error reports, if there is one.
     */
    private fun handleLoginState(extras: Hashtable<String, Any>) {
        val error = ErrorExtrasParser.INSTANCE.parse(extras)
        var showInvalidCredentialsPopup = false
        val userCredentialsInvalid = error.isUserCredentialsInvalid
        if (userCredentialsInvalid) {
            showInvalidCredentialsPopup = true
            if (viewModel.pinSaved) {
                viewModel.deleteSavedKey()
                setOptionalKeyVisible(false)
            }
            error.invalidPinLength?.let { viewModel.savePinLength(it) }
        }
        // Outside LoginActivity2, only the steps above run. In the else branch the credentials are
        // valid, so the popup flag passed there is always false.
        if (activity is LoginActivity2) {
            if (userCredentialsInvalid) {
                viewModel.doNothing()
                viewModel.emitAlternateEvent()
                viewModel.setLoading(false)
            } else {
                (activity as LoginActivity2).navigateToError(showInvalidCredentialsPopup, error.isUserCredentialsInvalidShowHelp)
            }
        }
    }

    private fun setupPinListener() {
        binding.pinContainer.setPinCompleteListener { incomingPin, n ->
            viewModel.onPinEntered(incomingPin, n)
        }
    }

    private fun setOptionalKeyVisible(isVisible: Boolean) {
        // Hiding only changes the visibility; the listener set when the key was last shown stays
        // attached.
        if (isVisible) {
            binding.pinKeyboard.setOptionalKey(IconIds.ICON_1) {
                viewModel.showFingerprintDialogWithMigrationSupport()
            }
        }
        binding.pinKeyboard.setVisibilityCustomOptionalKey(isVisible)
    }

    private fun showUserName(userName: String?) {
        val subtitleText = binding.subtitleText
        // A null or empty name shows the generic subtitle; otherwise the name fills in the format
        // string.
        val subtitle: String = if (userName == null || userName.isEmpty()) {
            getString(StringIds.STRING_5)
        } else {
            String.format(getString(StringIds.STRING_4), userName)
        }
        subtitleText.text = subtitle
    }

    private fun observeViewModel() {
        viewModel.recoveryAvailable.observe(viewLifecycleOwner) { visible ->
            binding.actionText.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // Each event is handled only once, and only ActionTarget errors that carry data reach
        // handleLoginState.
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                (error.error as? ActionTarget)?.let { payload ->
                    payload.data?.let { extras -> handleLoginState(extras) }
                }
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is LoginState.Idle -> applyBlockedStyle()
                    is LoginState.Active -> applyErrorStyle()
                }
            }
        }
        viewModel.fingerprintEnabled.observe(viewLifecycleOwner) { enabled ->
            setOptionalKeyVisible(enabled)
        }
        viewModel.firstName.observe(viewLifecycleOwner) { name ->
            showUserName(name)
        }
    }
}
