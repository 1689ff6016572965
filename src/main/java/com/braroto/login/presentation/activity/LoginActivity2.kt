/*
 * Shows the PIN login screen on the shared login flow. Each time the view model emits a pinLength
 * value, PinLoginFragment is placed in fragment_container, and a fragment already tagged TAG_LOGIN
 * is reused. Dialog events open the biometric prompt with the event's crypto object. A successful
 * fingerprint result is handed back to the view model, and every other callback does nothing. A
 * forced PIN change opens the PIN select screen.
 */
package com.braroto.login.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import biometric.BiometricPromptHelper
import ui.binding.FrameLayoutBinding
import pinlogin.ui.PinLoginFragment
import app.login.result.WeltaNexState
import resources.R

class LoginActivity2 : GenericLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, R.layout.frame_layout)
        // Lets data-bound LiveData in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this)
        applyContrastMode()
    }

    override fun navigateToAuth(navigation: WeltaNexState.ForceChangePin) {
        startActivity(navigator.createSelectIntent(navigation.pin))
    }

    override fun selectTab(v: View) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun getBiometricCallback(): BiometricPromptHelper.Callback {
        return biometricCallback
    }

    override fun observeNavigation() {
        super.observeNavigation()
        viewModel.pinLength.observe(this, Observer {
            // Reusing the tagged fragment keeps a second pinLength emission from stacking a new
            // fragment over the old one.
            val loginFragment = supportFragmentManager.findFragmentByTag("TAG_LOGIN") ?: PinLoginFragment()
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                loginFragment,
                "TAG_LOGIN"
            ).commit()
        })
    }

    /**
     * Created during construction, before onCreate, so getBiometricCallback can return it whenever
     * the prompt is built.
     */
    private val biometricCallback = object : BiometricPromptHelper.Callback {
        override fun onNegativeButton() {
        }

        override fun onLockout() {
        }

        override fun onPermanentLockout() {
        }

        override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // Only this callback reaches the view model; lockout, cancel and the negative button
            // are ignored here.
            viewModel.authenticateWithBiometric(result)
        }

        override fun onCancel() {
        }
    }

    override fun handleDialog(navigation: WeltaNexState.Dialog) {
        // Whether or not animate is set, the prompt opens only when the dialog event carries a
        // crypto object.
        if (navigation.animate) {
            navigation.cryptoObject?.apply {
                showBiometricPrompt(this)
            }
        } else {
            navigation.cryptoObject?.apply {
                showBiometricPrompt(this)
            }
        }
    }
}
