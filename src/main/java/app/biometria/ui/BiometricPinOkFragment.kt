/*
 * Shows the screen after a correct PIN and asks the user to confirm biometrics. On API 23 and
 * above it observes the shared view model's `pinSuccess`. When an event arrives it fetches a
 * crypto object from the use case and shows a `BiometricPrompt` bound to it. A successful
 * authentication is passed to `onCryptoResult`. The base class's success result calls
 * `emitPinSuccess`, its fallback calls `onRetry`, and a permanent lockout also ends in `onRetry`.
 */
package app.biometria.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.biometric.GetCryptoObjectToRegisterPinUseCase
import app.databinding6.LottieButtonBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import biometric.BiometricPromptHelper
import com.teldelix.widgets.components.mainButton.MainButtonView
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import permission.AppLayouts
import permission.AppStrings
import permission.IconResourceIds

class BiometricPinOkFragment :
    BiometriaBaseFragment<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {

    override val screenName = "BiometriaConfiguracionValidarPinOk"
    override val viewModel: FingerprintViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<FingerprintViewModel>()
    }
    /**
     * Looked up from Koin only when the first authentication starts, not when the fragment is
     * created.
     */
    private val biometricAuth: GetCryptoObjectToRegisterPinUseCase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<GetCryptoObjectToRegisterPinUseCase>()
    }
    override val mainButton: MainButtonView? get() = binding.mainButton
    override fun onSuccessResult() = viewModel.emitPinSuccess()
    override fun onFallbackResult() = viewModel.onRetry()

    private lateinit var binding: LottieButtonBinding

    /**
     * This one callback object serves both prompt attempts in `startBiometricAuth`. The negative
     * button and cancel only log, so they leave the screen where it is.
     */
    private val callbacks = object : BiometricPromptHelper.Callback {
        override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) =
            viewModel.onCryptoResult(result)

        override fun onNegativeButton() {
            Log.d(screenName, "Show PIN")
        }

        override fun onCancel() {
            Log.d(screenName, "Cancel")
        }

        // A temporary lockout only shows a message anchored to the main button. If the button is
        // null, nothing is shown.
        override fun onLockout() {
            mainButton?.let {
                Snackbar.make(it, getString(AppStrings.fpSetupErrorMessage), Snackbar.LENGTH_LONG).show()
            }
        }

        override fun onPermanentLockout() {
            viewModel.onRetry()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Setting the lifecycle owner lets LiveData expressions in the layout follow this
        // fragment's view lifecycle.
        binding = DataBindingUtil.inflate<LottieButtonBinding>(
            inflater,
            AppLayouts.fragmentFpSetup,
            container,
            false,
        ).apply { lifecycleOwner = this@BiometricPinOkFragment.viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered only on API 23 and above because `startBiometricAuth`
        // requires it. Below that level, `pinSuccess` events never open a prompt from this
        // fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) observeAuthResult()
        bindSetupContent()
    }

    private fun bindSetupContent() = with(binding) {
        titleText.text = resources.getString(AppStrings.fpSetupTitle)
        subtitleText.text = resources.getString(AppStrings.fpSetupBody)
        animationView.apply {
            setAnimation("acceso-seguro-pin-correcto-android.json")
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0, resources.getDimensionPixelSize(IconResourceIds.resId), 0, 0
            )
            layoutParams = layoutParams
        }
        this@BiometricPinOkFragment.mainButton?.apply {
            mainButtonText = resources.getString(AppStrings.fpSetupVerifyButton)
            topLinkText = resources.getString(AppStrings.fpSetupCancelButton)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun observeAuthResult() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again when it is recreated.
        viewModel.pinSuccess.observe(viewLifecycleOwner) {
            // The prompt starts only when `getContentIfNotHandled` returns non-null content. A
            // null event, or a null result from it, does nothing.
            it?.getContentIfNotHandled()?.let { startBiometricAuth() }
        }
    }

    // On failure the crypto object is requested once more before the prompt is shown.
    @RequiresApi(Build.VERSION_CODES.M)
    private fun startBiometricAuth() {
        biometricAuth(lifecycleScope, GetCryptoObjectToRegisterPinUseCase.RegisterPinParams()) {
            // Only `Result.Success` carries the crypto object. Any other result goes to the second
            // attempt below.
            if (it is Result.Success) {
                BiometricPromptHelper.Builder().apply {
                    setFragment(this@BiometricPinOkFragment)
                    setTitle(getString(AppStrings.fpDialogTitleConfirm))
                    setDescription(getString(AppStrings.fpDialogDescriptionConfirm))
                    // The prompt is bound to this crypto object. That is why `onSucceeded` gets an
                    // `AuthenticationResult` carrying it, which is then passed to
                    // `onCryptoResult`.
                    setCryptoObject(it.data)
                    setCallback(callbacks)
                    show()
                }
            } else {
                // If this second request also fails, no prompt appears and an error message is shown.
                biometricAuth(lifecycleScope, GetCryptoObjectToRegisterPinUseCase.RegisterPinParams()) { result ->
                    if (result is Result.Success) {
                        BiometricPromptHelper.Builder().apply {
                            setFragment(this@BiometricPinOkFragment)
                            setTitle(getString(AppStrings.fpDialogTitleConfirm))
                            setDescription(getString(AppStrings.fpDialogDescriptionConfirm))
                            setCryptoObject(result.data)
                            setCallback(callbacks)
                            show()
                        }
                    } else {
                        mainButton?.let { anchor ->
                            Snackbar.make(anchor, getString(AppStrings.fpSetupErrorMessage), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}
