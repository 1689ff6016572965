/*
 * Shows one ungranted permission with its texts, animation and two actions, then reports the final
 * grant split back to the launching screen. The permission response arrives in the launching
 * intent and goes to the view model when it is created. From then on the activity reacts to two
 * view-model streams: one renders descriptors and the other carries effects. A check effect
 * re-reads live grant status, a finish effect returns the response as a canceled result, and a
 * reset effect restarts the activity.
 */
package com.alnezo.presentation.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.action.BaseViewModel
import app.ui.colors.ButtonStyle
import permission.MultiplePermissionResponse
import com.alnezo.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.databinding6.ContentHeaderBinding
import app.permission.PermissionDenialDescriptor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.ActivityRestarter
import app.fingerprint.PermissionViewModel

/**
 * [DeniedPermissionActivity] shows a permission that was not granted together with the
 * actions the user can take on it, and returns the denied permissions to the caller.
 */
class DeniedPermissionActivity : BaseActivity<PermissionViewModel, PermissionViewModel.Effect,
        BaseViewModel.UiEvent>() {
    override fun isToolbarEnabled(): Boolean = false
    private var binding: ContentHeaderBinding? = null
    /**
     * The launching intent must carry a MultiplePermissionResponse under PERMISSIONS_DENIED. The
     * view model is resolved lazily, so a missing extra makes the cast fail on first access, which
     * happens in observeViewModel during onCreate.
     */
    override val viewModel: PermissionViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("PERMISSIONS_DENIED") as MultiplePermissionResponse)
    }

    /**
     * Back does not close the screen itself; it is routed through the view model like the decline
     * action.
     */
    override fun onBackPressed() {
        viewModel.showPermissionDenied()
    }

    /**
     * Inflates the layout and starts observing the view model.
     * @param savedInstanceState The saved instance state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentHeaderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, including when the user returns from another
        // screen.
        viewModel.checkPermission()
    }

    private fun renderPermissionVO(permissionVO: PermissionDenialDescriptor) {
        // Each descriptor rebinds the toolbar, buttons and texts in full, so a later descriptor
        // replaces everything shown for an earlier one.
        initToolbar()
        bindButtons(permissionVO)
        bindPermissionTexts(permissionVO)

    }

    private fun initToolbar() {
        binding?.apply {
            // Skipped when the inflated layout has no toolbar view.
            toolbar?.let { setupToolbar(it, backgroundColor = ContextCompat.getColor(baseContext, R.color.toolbar_color),
                    backIcon = ContextCompat.getDrawable(this@DeniedPermissionActivity, R.drawable.toolbar_icon)) }
        }
    }

    private fun bindPermissionTexts(permissionVO: PermissionDenialDescriptor) {
        binding?.apply {
            notGrantedPermissionsTitle.text = getString(permissionVO.titleRes)
            notGrantedPermissionsSubtitle.text = getString(permissionVO.messageRes)
            animationView.setAnimation(permissionVO.fileName)
        }
    }

    private fun bindButtons(permissionVO: PermissionDenialDescriptor) {
        binding?.apply {
            mainButton?.apply {
                // Labels and handlers both switch on required, so the two actions change places
                // together. With required, open settings is the main text and FilledStyle calls
                // resetState. Without it, open settings moves to the link and OutlinedStyle calls
                // resetState.
                if (permissionVO.required) {
                    mainButtonText = resources.getString(R.string.button_permissions_open_settings)
                    topLinkText = resources.getString(R.string.button_permissions_not_now)
                } else {
                    mainButtonText = resources.getString(R.string.button_permissions_continue)
                    topLinkText = resources.getString(R.string.button_permissions_open_settings)
                }
                onItemSelected = {
                    when (it) {
                        is ButtonStyle.FilledStyle -> {
                            if (permissionVO.required) viewModel.resetState()
                            else viewModel.showPermissionDenied()
                        }
                        is ButtonStyle.OutlinedStyle -> {
                            if (permissionVO.required) viewModel.showPermissionDenied()
                            else viewModel.resetState()
                        }
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Effects drive the screen's exits: finishing with a result, restarting the activity, or
        // re-reading grant status.
        viewModel.contentEvents.observe(this) {
            it.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is PermissionViewModel.Effect.OnFinish -> finishWithDeniedPermissions(state.multiplePermissionResponse)
                    is PermissionViewModel.Effect.ResetPermission -> ActivityRestarter.restart(this)
                    is PermissionViewModel.Effect.CheckPermission -> checkManagePermission(state.multiplePermissionResponse)
                }
            }
        }
        viewModel.permissionLiveData.observe(this) { permissionDescriptor ->
            permissionDescriptor.getContentIfNotHandled()?.let { permissionVO ->
                renderPermissionVO(permissionVO)
            }
        }
    }

    /**
     * Sorts every permission of the response by its current grant status and hands the result to the view model.
     */
    private fun checkManagePermission(multiplePermissionResponse: MultiplePermissionResponse) {
        // Entries from both lists are re-split by their live status and keep their order, so a
        // permission can move in either direction. For example, one granted and one denied entry,
        // where the user has since granted the second, yields two granted entries and an empty
        // denied list.
        val grantedPermissions = mutableListOf<PermissionDenialDescriptor>()
        val deniedPermissions = mutableListOf<PermissionDenialDescriptor>()
        multiplePermissionResponse.apply {
            granted.forEach {
                val status = ContextCompat.checkSelfPermission(this@DeniedPermissionActivity, it.permission)
                if (status == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(it)
                } else {
                    deniedPermissions.add(it)
                }
            }
            denied.forEach {
                val status = ContextCompat.checkSelfPermission(this@DeniedPermissionActivity, it.permission)
                if (status == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(it)
                } else {
                    deniedPermissions.add(it)
                }
            }
        }
        viewModel.handleResponse(MultiplePermissionResponse(grantedPermissions, deniedPermissions))
    }

    private fun finishWithDeniedPermissions(multiplePermissionResponse: MultiplePermissionResponse) {
        val intent = Intent()
        val bundle = Bundle()
        // The result uses the same PERMISSIONS_DENIED key the activity was launched with. It is
        // sent as RESULT_CANCELED whatever the lists contain.
        bundle.putSerializable("PERMISSIONS_DENIED", multiplePermissionResponse)
        intent.putExtras(bundle)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

}
