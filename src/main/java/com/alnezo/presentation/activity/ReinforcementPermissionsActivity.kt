/*
 * Shows a permission-reinforcement screen whose images, texts and button come from a
 * ReinforcementPermission emitted by the view model, then routes the user by the FingerprintOption
 * the view model returns. onCreate inflates the data-bound layout, gives the view model to the
 * binding and only then starts observing. Each UI emission re-checks the permission state and
 * rebinds the views. The result either launches fingerprint setup, opens app-details or
 * notification settings, or just closes. Every one of those exits calls finish, which reports
 * RESULT_OK to the caller.
 */
package com.alnezo.presentation.activity

import app.action.BaseViewModel
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.databinding6.ConfirmationBinding
import app.fingerprint.FingerprintOption
import app.fingerprint.ReinforcementViewModel
import permission.AppLayouts
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.permission.ReinforcementPermission
import app.permission2.PermissionRequest2

class ReinforcementPermissionsActivity :
    BaseActivity<ReinforcementViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private var toolbarEnabled = false

    override fun isToolbarEnabled(): Boolean = toolbarEnabled

    private var binding: ConfirmationBinding? = null

    /**
     * Sets RESULT_OK on every close, so the caller gets the same result whether the user finished
     * setup, went to settings or completed the flow.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Built lazily by Koin from two intent extras: the deeplink flag, defaulting to false, and the
     * permission request, which becomes null if the extra is missing or of another type because of
     * the as? cast.
     */
    override val viewModel: ReinforcementViewModel by viewModel {
        parametersOf(
            intent.getBooleanExtra("FROM_DEEPLINK", false),
            intent.getSerializableExtra("PERMISSION") as? PermissionRequest2
        )
    }

    private fun showReinforcement(reinforcementPermissionVO: ReinforcementPermission) {
        // Runs on every UI emission, before the views are rebound, using the application context
        // rather than the activity.
        viewModel.checkPermissionGranted(applicationContext)

        binding?.apply {
            secondaryIcon.setImageResource(reinforcementPermissionVO.titleRes)
            closeIcon.setImageResource(reinforcementPermissionVO.messageRes)
            bodyText.setText(reinforcementPermissionVO.labelRes)
            titleText.setText(reinforcementPermissionVO.iconRes)

            // Delegates to the binding's model, which onCreate sets to viewModel; the safe call
            // does nothing if no model is bound.
            mainButton.onClickButton = {
                model?.onConfigure()
            }
        }
    }

    private fun observeViewModel() {
        // Null emissions are ignored, so the views keep their previous content.
        viewModel.getReinforcementUi().observe(this@ReinforcementPermissionsActivity) { permissionVO ->
            permissionVO?.let { showReinforcement(it) }
        }

        viewModel.result.observe(this@ReinforcementPermissionsActivity) { requestResult ->
            when (requestResult?.getContent()) {
                FingerprintOption.SetupFingerprint -> {
                    val launcherIntent = Intent(applicationContext, FPSetupActivity::class.java)
                    startActivity(launcherIntent)
                    finish()
                }
                // Camera and location share one route: the app-details settings page.
                FingerprintOption.RequestCameraPermission,
                FingerprintOption.RequestLocationPermission -> {
                    openAppDetailsSettings()
                }
                FingerprintOption.RequestNotificationsPermission -> {
                    openNotificationSettings()
                }
                FingerprintOption.Completed -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * The view model is told to remind later only after the base class has handled the back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onRemindLater()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBaseDefaults()

        // The binding must exist before observeViewModel runs, because showReinforcement writes
        // into it.
        binding = DataBindingUtil.setContentView<ConfirmationBinding>(this, AppLayouts.confirmation)
        binding?.lifecycleOwner = this@ReinforcementPermissionsActivity
        binding?.model = viewModel
        observeViewModel()
    }

    private fun openNotificationSettings() {
        // The per-app notification settings action exists only from API 26; older devices fall
        // back to the app-details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NEW_TASK opens settings in its own task, and the activity finishes right after
            // starting it, so returning from settings does not land on this screen.
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                .let { startActivity(it) }
                .also {
                    finish()
                }
        } else openAppDetailsSettings()

    }

    private fun openAppDetailsSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.fromParts("package", packageName, null))
            .let { startActivity(it) }
            .also {
                finish()
            }
    }

}
