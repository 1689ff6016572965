/*
 * Shows a spending report for one card. onCreate first observes UI state, then inflates the
 * data-bound layout, passes the card number from the intent extras to the view model, and finally
 * sets up the toolbar and adds the report fragment. The view model is attached to the binding, so
 * the layout and the fragment's host share one view model.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityCardSpendingReportBinding
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.BaseViewModel
import app.cards.SpendingReportFragment2 as SpendingReportFragment
import res.ColorResources
import res.DrawableResources
import selrelio.viewmodel.SpendingReportViewModel

class CardSpendingReportActivity : BaseActivity<SpendingReportViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override val viewModel: SpendingReportViewModel by viewModel()
    /**
     * Kept in a field so that every read of defaultLoadingParams returns the same instance.
     */
    private val loadingParams = CodeRange(2)
    override val defaultLoadingParams: CodeRange
        get() = loadingParams

    private lateinit var binding: ActivityCardSpendingReportBinding

    /**
     * Starts false, so isToolbarEnabled reports the toolbar as disabled unless this value changes.
     */
    private var reportEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiState()
        initBinding()
        loadCardFromIntent()
        setupScreen()
    }

    fun initBinding() {
        binding = ActivityCardSpendingReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            // A lifecycle owner is needed for LiveData expressions in the layout to update while
            // the activity is active.
            this.lifecycleOwner = this@CardSpendingReportActivity
            this.viewModel = this@CardSpendingReportActivity.viewModel
        }
    }

    fun loadCardFromIntent() {
        // If the extras or this key are missing, the view model is never given a card number and
        // no error is raised here.
        intent.extras?.getString("CardSpendingReportActivity.PARAM_CARD_NUM")?.let { cardNumber ->
            viewModel.initWithCardNumber(cardNumber)
        }
    }

    fun showReportFragment() {
        // After recreation the fragment manager restores the fragment already in this container,
        // so this check stops a second copy from being added.
        if (supportFragmentManager.findFragmentById(binding.fragmentSpendingReportMain.id) != null) return
        supportFragmentManager.beginTransaction().apply {
            add(binding.fragmentSpendingReportMain.id, SpendingReportFragment.newInstance())
            commit()
        }
    }

    override fun isToolbarEnabled() = reportEnabled

    fun setupToolbar() {
        binding.toolbar.apply {
            setupToolbar(
                toolbar = this,
                title = "",
                textColor = ContextCompat.getColor(this@CardSpendingReportActivity, ColorResources.spendingReportToolbarText),
                backIcon = ContextCompat.getDrawable(this@CardSpendingReportActivity, DrawableResources.spendingReportBackIcon)
            )
        }
    }

    fun setupScreen() {
        // The toolbar is set up before the fragment transaction is committed.
        setupToolbar()
        showReportFragment()
    }
}
