/*
 * Shows the screen for a fingerprint that is already configured, with an animation and an action
 * button that asks, in a dialog, whether to remove the fingerprint bindings. mainButton is null,
 * so the base class never attaches a selection handler and only the action button drives this
 * screen. Creating the view marks the shared view model as configured. Confirming in the dialog
 * calls onDisableFingerprint, and cancelling just closes it.
 */
package app.biometria.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import app.action.BaseViewModel
import app.databinding6.ButtonPairBinding
import app.databinding6.LottieActionBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permission.AppLayouts

/**
 * Ask the user for fingerprint bindings removal
 */
class DeleteFingerprintFragment() : BiometriaBaseFragment<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {

    /* ------------ Variables ---------------- */

    private lateinit var binding: LottieActionBinding

    /* ------------ Properties ---------------- */

    override val viewModel: FingerprintViewModel by sharedViewModel()

    override val screenName: String = "BiometriaEstadoConfigurado"
    override val mainButton: MainButtonView? = null

    /* ------------ Fragment Lifecycle + override functions---------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_fpsetup_delete, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainButton?.topLinkVisibility = false
        // Set every time the view is created, on the view model shared with the host activity.
        viewModel.configured = true

        binding.animationView.setAnimation("permisos-touchid-activada.json")
        binding.actionButton.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun showDeleteDialog() {
        val alertDialogBinding = ButtonPairBinding.inflate(layoutInflater)
        // The cast throws if the fragment is not attached to an activity when the button is
        // pressed.
        val dialog = AlertDialog.Builder(activity as Activity).setView(alertDialogBinding.root)
            .create()

        alertDialogBinding.primaryButton.setOnClickListener {
            // The primary button only closes the dialog and leaves the fingerprint bindings in
            // place.
            dialog.dismiss()
        }
        alertDialogBinding.secondaryButton.setOnClickListener {
            // The dialog is dismissed before the view model is told to disable the fingerprint.
            dialog.dismiss()
            viewModel.onDisableFingerprint()
        }

        dialog.show()
    }
    /* ------------ Click Actions ------------------- */

    override fun onFallbackResult() {
        viewModel.checkOnboarding()
    }
}
