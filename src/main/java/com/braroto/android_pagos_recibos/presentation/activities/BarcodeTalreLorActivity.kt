/*
 * Hosts a barcode-scanning navigation graph inside a toolbar layout and turns view-model events
 * into moves between the scanner, manual-entry and error destinations, or into starting the
 * receipt screen. Two serializable extras from the launching intent build the view model, and the
 * whole extras bundle becomes the graph's start arguments. Every destination change retints the
 * navigation icon, switches between full-screen and normal system UI, and shows or hides the
 * action bar. onCreate must inflate the binding before it sets up navigation and observers,
 * because both the tint helpers and the navigation lookup read the lateinit fields.
 */
package com.braroto.android_pagos_recibos.presentation.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.braroto.android_pagos_recibos.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.action.BaseViewModel
import app.view.binding.ToolbarBinding
import extensions.navigateSafely
import app.talrelor.TalreLorIntents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.loading.CodeRange
import app.dornefen.BarcodeScanViewModel

class BarcodeTalreLorActivity :
    BaseActivity<BarcodeScanViewModel, BarcodeScanViewModel.BarcodeScanEvent, BaseViewModel.UiEvent>() {

    override val defaultLoadingParams: CodeRange = CodeRange(1, R.string.pay_receipt_title)
    override fun isToolbarEnabled(): Boolean
        = tintNavigation
    private var tintNavigation: Boolean = false
    private val graphId: Int = R.navigation.g_barcode_talrelor

    private lateinit var binding: ToolbarBinding
    private lateinit var navController: NavController
    /**
     * Koin resolves the view model with these two extras in this order; either one is null when
     * the intent has no extras or lacks that key.
     */
    override val viewModel: BarcodeScanViewModel by viewModel {
        parametersOf(
            intent.extras?.getSerializable("TalreLorActivity.PARAM_"),
            intent.extras?.getSerializable("TalreLorActivity.PARAM_SOURCE")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavigationBackIcon(binding.toolbar)
        setupNavController()
        observeViewState()
    }

    private fun setupNavController() {
        // The nav host is looked up in the layout set by setContentView, so this must run after
        // onCreate has set the content view.
        navController = findNavController(R.id.navHostFragment)
        // Passing the intent extras makes the launch extras the arguments of the start
        // destination.
        navController.setGraph(graphId, intent.extras)
        // All three updates run on each destination change, so toolbar tint, system UI and action
        // bar visibility always follow the current destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateNavIconTint(destination.id)
            updateForMenuDestination(destination.id)
            updateForDestination(destination.id)
        }
    }

    private fun updateForDestination(destinationId: Int) {
        when (destinationId) {
            // The error destination hides the action bar, and any other destination shows it
            // again.
            R.id.barcodeErrorFragment -> hideActionBar()
            else -> showActionBar()
        }
    }

    private fun updateForMenuDestination(destinationId: Int) {
        when (destinationId) {
            // The scanner is shown full screen, and leaving it for any other destination restores
            // the normal system UI.
            R.id.barcodeScannerFragment -> showFullScreenMode(true)
            else -> setNormalSystemUi()
        }
    }

    // The scanner destination uses its own navigation icon tint
    private fun updateNavIconTint(destinationId: Int) {
        when (destinationId) {
            R.id.barcodeScannerFragment -> tintNavIconAlternate()
            else -> tintNavIconDefault()
        }
    }

    private fun observeViewState() {
        viewModel.contentEvents.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let {
                    when (it) {
                        BarcodeScanViewModel.BarcodeScanEvent.ManualEntry ->
                            navController.navigate(R.id.manualEntryFragment)
                        is BarcodeScanViewModel.BarcodeScanEvent.ShowReceipt -> {
                            // The tint goes back to the default before the receipt activity
                            // starts, so the icon does not keep the scanner colour.
                            tintNavIconDefault()
                            startActivity(
                                TalreLorIntents.INSTANCE.paymentReceiptIntent(this, it.receipt, it.source, it.fromCache)
                            )
                        }
                        is BarcodeScanViewModel.BarcodeScanEvent.ShowError ->
                            navController.currentDestination?.id?.let { currentId ->
                                navController.navigateSafely(
                                    fromId = currentId,
                                    toId = R.id.barcodeErrorFragment,
                                    args = bundleOf(
                                        "BarcodeErrorFragment.PARAM_ERROR" to it.error
                                    )
                                )
                            }
                    }
                }
            }
        )
    }

    private fun tintNavIconDefault() {
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.toolbar_icon_default))
    }

    /**
     * Public, unlike the default tint helper, so code outside the activity can apply the scanner
     * tint.
     */
    fun tintNavIconAlternate() {
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.toolbar_icon_scanner))
    }

    /**
     * At the graph's start destination, back resets the tint and finishes the activity; on any
     * other destination the default back handling applies.
     */
    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            navController.graph.startDestinationId -> {
                tintNavIconDefault()
                finish()
            }
            else -> super.onBackPressed()
        }
    }
}
