/*
 * A developer settings screen that switches the app between two global position versions using a
 * radio group. onCreate inflates the layout and sets up the toolbar. onStart observes the view
 * model, attaches the radio listener and asks for the current version. Each delivered version
 * checks its matching radio button while the listener is detached. That way the change made in
 * code is not sent back to setGlobalPosition; only a user's tap reaches the view model.
 */
package com.braroto.overview.presentation.settingsDev

import android.os.Bundle
import app.action.BaseViewModel
import app.resourceids2.ResString
import app.resourceids2.ViewIds
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivitySettingsDevBinding
import globalposition.GlobalPositionVersion
import globalposition.GlobalPositionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsDevActivity : BaseActivity<GlobalPositionViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * The binding is nullable, and every access uses a safe call. Any use before onCreate assigns
     * it does nothing.
     */
    private var binding: ActivitySettingsDevBinding? = null
    override val viewModel: GlobalPositionViewModel by viewModel()

    override fun isToolbarEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsDevBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        binding?.includedBinding?.toolbar?.let {
            setupToolbar(it, getString(ResString.settingsDevTitle))
        }
    }

    override fun onStart() {
        super.onStart()
        observePosition()
        refreshRadioListener()
        viewModel.refreshGlobalPosition()
    }

    private fun selectPosition(globalPositionVO: GlobalPositionVersion) {
        // Setting isChecked fires the RadioGroup listener, so the listener is removed first.
        // Otherwise, showing the stored version would write it straight back.
        clearRadioListener()
        when (globalPositionVO) {
            is GlobalPositionVersion.VersionOne -> binding?.firstOption?.isChecked = true
            is GlobalPositionVersion.VersionTwo -> binding?.secondOption?.isChecked = true
        }
        setRadioListener()
    }

    private fun clearRadioListener() {
        binding?.optionGroup?.setOnCheckedChangeListener(null)
    }

    private fun observePosition() {
        // Only unhandled event content is applied, so a value the screen has already consumed does
        // not re-check a radio button.
        viewModel.getGlobalPositionLiveData().observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                selectPosition(it)
            }
        }
    }

    private fun setRadioListener() {
        // A checked id that matches neither option is ignored, and no version is set for it.
        binding?.optionGroup?.setOnCheckedChangeListener { _, id ->
            if (id == ViewIds.firstOption) {
                viewModel.setGlobalPosition(GlobalPositionVersion.VersionOne)
            } else if (id == ViewIds.secondOption) {
                viewModel.setGlobalPosition(GlobalPositionVersion.VersionTwo)
            }
        }
    }

    private fun refreshRadioListener() {
        setRadioListener()
    }
}
