/*
 * Shows a switch that turns high contrast on or off, with an image that matches its state. On
 * creation the activity sets its layout and action bar, then asks a use case for the stored state,
 * and its callback checks the switch and only then attaches the listener. Each toggle swaps the
 * image at once and sends a ContrastChange, and when that use case answers, the activity is
 * recreated.
 */
package com.teldelix.widgets.components

import app.accessibility.ColorSettingsViewModel
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Switch
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import contrast.ColorsUseCase
import usecases.UseCase
import app.banking.model.Result
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import app.action.BaseViewModel

class AccessibilityActivity : BaseActivity<ColorSettingsViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override var logTag: String = "Accesibility"
    override val viewModel: ColorSettingsViewModel by viewModel()
    private val contrastSwitch: Switch by lazy { findViewById(R.id.select_contrast_switch) }
    private val contrastImage: ImageView by lazy { findViewById(R.id.image_contrast) }
    private val contrastUseCase: ColorsUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessibility)
        setupActionBar2()

        sessionUseCase.invoke(UseCase.Empty()) { result ->
            val checked = (result is Result.Success) && result.data
            updateContrastImage(checked)
            contrastSwitch.isChecked = checked
            // The listener is attached after isChecked is set, so setting the initial state does
            // not fire applyContrast and recreate the screen.
            contrastSwitch.setOnCheckedChangeListener { _, isChecked ->
                applyContrast(isChecked)
            }
        }
    }

    private fun setupActionBar2() {
        supportActionBar?.apply {
            title = getString(R.string.accessibility_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun applyContrast(isChecked: Boolean) {
        updateContrastImage(isChecked)
        contrastUseCase.invoke(ColorsUseCase.ContrastChange(isChecked)) {
            // Recreating rebuilds the activity, which runs onCreate again and reads the stored
            // state afresh.
            recreate()
        }
    }


    private fun updateContrastImage(isChecked: Boolean) {
        contrastImage.setImageResource(
            if (isChecked) R.drawable.ic_contrast_on
            else R.drawable.ic_contrast_off
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, whether or not it was handled.
        return true
    }
}
