package biometric

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

/**
 * A helper class to act as wrapper around `BiometricPrompt`.
 *
 * @property activity A reference to `AppCompatActivity` which hosts the `BiometricPrompt`
 * @property fragment A reference to `Fragment` which hosts the `BiometricPrompt` when no activity is set
 * @property title The title for the `BiometricPrompt` dialog (default = "")
 * @property subtitle The subtitle for the `BiometricPrompt` dialog (default = null)
 * @property description The description for the `BiometricPrompt` dialog (default = "")
 * @property negativeButton The negative (cancel) button text for the `BiometricPrompt` dialog (default = "Cancel" or empty if reference of activity and fragment is null)
 * @property showPinOnNegative Whether the negative button reports [Callback.onNegativeButton] instead of [Callback.onCancel]
 * @property cryptoObject A reference to a [BiometricPrompt.CryptoObject] object if the authentication makes use of one. (default = null)
 * @property callback The callback to be set when user select appropriate action
 */
class BiometricPromptHelper private constructor(
        private val activity: AppCompatActivity?,
        private val fragment: Fragment?,
        private val title: String?,
        private val subtitle: String?,
        private val description: String?,
        private val negativeButton: String?,
        private val showPinOnNegative: Boolean,
        private val cryptoObject: BiometricPrompt.CryptoObject?,
        private val callback: Callback?
) {
        /**
         * Each error or success from the prompt reaches exactly one of these methods.
         */
        interface Callback {
                fun onSucceeded(result: BiometricPrompt.AuthenticationResult)
                fun onCancel()
                fun onLockout()
                fun onNegativeButton()
                fun onPermanentLockout()
        }

        /**
         * Every show() call builds a new helper and prompt from the current values and displays it
         * at once.
         */
        data class Builder(
                private var activity: AppCompatActivity? = null,
                private var fragment: Fragment? = null,
                private var title: String? = null,
                private var subtitle: String? = null,
                private var description: String? = null,
                private var negativeButton: String? = null,
                private var showPinOnNegative: Boolean = false,
                private var cryptoObject: BiometricPrompt.CryptoObject? = null,
                private var callback: Callback? = null
        ) {

                fun setActivity(activity: AppCompatActivity) = apply { this.activity = activity }
                fun setFragment(fragment: Fragment) = apply { this.fragment = fragment }
                fun setTitle(title: String) = apply { this.title = title }
                fun setDescription(description: String) = apply { this.description = description }
                fun setNegativeButton(negativeButton: String) = apply { this.negativeButton = negativeButton }
                fun setShowPinOnNegative(showPinOnNegative: Boolean) = apply { this.showPinOnNegative = showPinOnNegative }
                fun setCryptoObject(cryptoObject: BiometricPrompt.CryptoObject?) =
                        apply { this.cryptoObject = cryptoObject }

                fun setCallback(callback: Callback) = apply { this.callback = callback }
                fun show() = BiometricPromptHelper(
                        activity, fragment, title, subtitle, description, negativeButton, showPinOnNegative,
                        cryptoObject, callback
                ).showPrompt()
        }

        private fun createCallback(): BiometricPrompt.AuthenticationCallback {
                return object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                                super.onAuthenticationError(errCode, errString)
                                // Only lockout, permanent lockout and the negative button get
                                // their own handling. Every other error, such as a user or system
                                // cancel, reports onCancel.
                                when (errCode) {
                                        BiometricPrompt.ERROR_LOCKOUT -> callback?.onLockout()
                                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> callback?.onPermanentLockout()
                                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                                // Lets the caller tell a tap on the negative button
                                                // apart from other dismissals, for example to offer
                                                // another way in.
                                                if (showPinOnNegative)
                                                        callback?.onNegativeButton()
                                                else
                                                        callback?.onCancel()
                                        }
                                        else -> callback?.onCancel()
                                }
                        }

                        /**
                         * A rejected attempt reaches no Callback method, and the prompt stays open
                         * for another try.
                         */
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                super.onAuthenticationSucceeded(result)
                                callback?.onSucceeded(result)
                        }
                }
        }

        private fun showPrompt() {
                val callback = createCallback()
                val context: Context?
                val prompt: BiometricPrompt?

                if (activity != null) {
                        context = activity
                        prompt = BiometricPrompt(activity, ArchTaskExecutor.getMainThreadExecutor(), callback)
                } else if (fragment != null) {
                        // The context is null if the fragment is not attached, and the cancel text
                        // then falls back to an empty string.
                        context = fragment.context
                        prompt = BiometricPrompt(fragment, ArchTaskExecutor.getMainThreadExecutor(), callback)
                } else {
                        prompt = null
                        context = null
                }

                // Create BiometricPrompt.PromptInfo
                val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                        // build() rejects an empty title or negative text when device credentials
                        // are not allowed, so these defaults can throw there.
                        setTitle(title ?: "")
                        setDescription(description ?: "")
                        setSubtitle(subtitle)
                        // The explicit text is used first, then the platform "Cancel" string, then
                        // an empty string.
                        setNegativeButtonText(negativeButton ?: context?.resources?.getString(android.R.string.cancel) ?: "")
                }.build()

                // Authenticate
                cryptoObject?.let {
                        prompt?.authenticate(promptInfo, cryptoObject)
                } ?: prompt?.authenticate(promptInfo)
        }
}
