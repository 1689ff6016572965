/*
 * Runs a PIN-change wizard. It reads the requirement mode and an optional old PIN from its intent,
 * asks PinCodeViewModel to start the change, and then reacts to each state the view model emits.
 * Each state leads to a wizard step (VALIDATE, CREATE or CONFIRM) shown in a single container, to
 * an info or error dialog, to the success screen, or to closing the activity. Only one wizard
 * fragment is tracked at a time. The companion builds the launch intents and stores the mode as an
 * enum ordinal.
 */
package com.braroto.changepin.presentation.activities

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.action.BaseViewModel
import app.loading.CodeRange
import app.pin4.PinCodeViewModel
import app.ui.base.BaseFragment
import changepin.PinInfoDialog
import changepin.PinWizardFragment
import changepin.WizardStep
import com.braroto.changepin.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import requirement.RequirementLevel

class ChangePinActivity :
    BaseActivity<PinCodeViewModel, PinCodeViewModel.PinCodeState, BaseViewModel.UiEvent>() {

    /**
     * A getter rather than a stored value, so it returns screenName as it is at the moment it is
     * read.
     */
    override val logTag: String get() = screenName
    override val defaultLoadingParams: CodeRange get() = topBarConfig

    override fun onBackPressed() {
        finish()
    }

    // Resolved on first access from this activity's view model store
    override val viewModel: PinCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PinCodeViewModel::class, null, null)
    }

    private val screenName = "ChangePin"
    /**
     * Set in onCreate from the intent; reading it before then throws.
     */
    private lateinit var changePinMode: RequirementLevel
    /**
     * Holds the fragment last added by replaceFragment so the next step can remove it; null until
     * the first step is shown.
     */
    private var currentFragment : BaseFragment? = null

    private val topBarConfig = CodeRange(
        code = 2
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layoutFirst)

        // The extra holds an ordinal written by the Factory. A missing extra gives 0, the first
        // constant, and an ordinal outside the enum's range throws an index exception.
        changePinMode = RequirementLevel.values()[intent.getIntExtra(ARG_MODE, 0)]

        showLoadingDialog()
        observeState()

        // Only createForcedIntent puts the old PIN extra, so for intents built by createIntent
        // this argument is null.
        viewModel.startPinChange(changePinMode, intent.getIntegerArrayListExtra(ARG_OLD_PIN))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeState() {
        viewModel.contentEvents.observe(this) {
            // Null content does nothing, and any state not listed here finishes the activity.
            // ChangeOptional and OldPinMismatch both open the info dialog, but only ChangeOptional
            // shows its exit button.
            when (val contentEvents = it?.content) {
                is PinCodeViewModel.PinCodeState.ChangeRequired -> replaceFragment(PinWizardFragment.newInstance(WizardStep.VALIDATE))
                is PinCodeViewModel.PinCodeState.PinVerified -> replaceFragment(PinWizardFragment.newInstance(WizardStep.CREATE))
                is PinCodeViewModel.PinCodeState.ChangeOptional -> showOptionalDialog(true)
                is PinCodeViewModel.PinCodeState.OldPinMismatch -> showOptionalDialog(false)
                is PinCodeViewModel.PinCodeState.ConfirmPinRequested -> replaceFragment(PinWizardFragment.newInstance(WizardStep.CONFIRM))
                is PinCodeViewModel.PinCodeState.PinSuccess -> navigateToSuccess()
                is PinCodeViewModel.PinCodeState.SamePin,
                is PinCodeViewModel.PinCodeState.ConfirmMismatch,
                is PinCodeViewModel.PinCodeState.SessionPinMismatch -> showErrorDialog(contentEvents)
                null -> {}
                else -> finish()
            }
        }
    }

    /**
     * Picks a message for each error state, with a generic message for any other state. When the
     * user accepts, SamePin and ConfirmMismatch return to the CREATE step and SessionPinMismatch
     * returns to VALIDATE, so the user re-enters input starting at the step that produced it.
     */
    private fun showErrorDialog(error: PinCodeViewModel.PinCodeState) {
        val message = when (error) {
            PinCodeViewModel.PinCodeState.SamePin -> getString(R.string.change_nip_error_old_pin_new_pin_coinciden)
            PinCodeViewModel.PinCodeState.ConfirmMismatch -> getString(R.string.change_nip_error_new_pin_confirm_not_match)
            PinCodeViewModel.PinCodeState.SessionPinMismatch -> getString(R.string.change_nip_error_old_pin_session_not_match)
            else -> getString(R.string.error_generico)
        }

        AlertDialog.Builder(this, R.style.ErrorAlertDialogStyle)
            .setTitle(R.string.global_error_age)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_aceptar) { dialog, _ ->
                when (error) {
                    PinCodeViewModel.PinCodeState.SamePin,
                    PinCodeViewModel.PinCodeState.ConfirmMismatch -> {
                        replaceFragment(PinWizardFragment.newInstance(WizardStep.CREATE))
                    }
                    PinCodeViewModel.PinCodeState.SessionPinMismatch -> {
                        replaceFragment(PinWizardFragment.newInstance(WizardStep.VALIDATE))
                    }
                    else -> {}
                }
                dialog.dismiss()
            }.show()
    }

    /**
     * Cancelling finishes the activity. Because a cancelled Android dialog is also dismissed,
     * emitPinChanged runs on every close, including a cancel.
     */
    private fun showOptionalDialog(isOptional: Boolean) {
        val dialog = PinInfoDialog(this, showExitButton = isOptional)
        dialog.setOnCancelListener { finish() }
        dialog.setOnDismissListener { viewModel.emitPinChanged() }
        dialog.show()
    }

    /**
     * Starts the success screen without finishing this activity; isForced is true only in FORCED
     * mode.
     */
    private fun navigateToSuccess() {
        startActivity(
            ChangePinSuccessActivity.createIntent(
                context = this,
                isForced = changePinMode == RequirementLevel.FORCED
            )
        )
    }

    /**
     * The removal and the add share one transaction, so the container holds one wizard fragment at
     * a time. commit is asynchronous, but currentFragment is updated right away.
     */
    private fun replaceFragment(targetFragment: BaseFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { fragmentTransaction.remove(it) }
        fragmentTransaction.add(R.id.layoutWizardActivity, targetFragment)
        fragmentTransaction.commit()

        currentFragment = targetFragment
    }

    companion object Factory {
        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_OLD_PIN = "ARG_OLD_PIN"

        /**
         * Forced launches carry the old PIN as an Int list, which onCreate reads back with
         * getIntegerArrayListExtra.
         */
        fun createForcedIntent(context: Context?, oldPin: ArrayList<Int>) =
            Intent(context, ChangePinActivity::class.java).apply {
                putExtra(ARG_MODE, RequirementLevel.FORCED.ordinal)
                putExtra(ARG_OLD_PIN, oldPin)
            }

        /**
         * Stores only the mode; no old PIN extra is added, so the view model receives null for it.
         */
        fun createIntent(context: Context?, changePinMode: RequirementLevel) =
            Intent(context, ChangePinActivity::class.java).apply {
                putExtra(ARG_MODE, changePinMode.ordinal)
            }
    }
}
