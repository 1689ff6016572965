/*
 * Shows the fund deposit text from a string resource as HTML with clickable links, behind a
 * toolbar whose navigation button acts as back.
 */
package com.braroto.overview.presentation.aboutandlegaladvice.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityFundDepositBinding
import app.action.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resourceids2.ResString
import app.util2.fromHtml
import app.session2.ScreenViewModel

class FundDepositActivity :
    BaseActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    override val viewModel: ScreenViewModel
        get() = fundDepositViewModel

    override val logTag: String
        get() = screenName

    override fun isToolbarEnabled(): Boolean {
        return showBackButton
    }

    private var showBackButton = false
    private var screenName = "OpcionesFondoGarantia"

    /**
     * Resolved through Koin on first access; the viewModel override above reads it only when
     * called, so its later position does not matter.
     */
    private val fundDepositViewModel: ScreenViewModel by viewModel()

    private lateinit var binding: ActivityFundDepositBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // toString drops any styling held by the resource, so formatting must come from the HTML
        // markup that fromHtml parses.
        binding.legalText.text = resources.getText(ResString.fundDepositText).toString().fromHtml()
        // Without LinkMovementMethod, links in the text would render but not respond to taps.
        binding.legalText.movementMethod = LinkMovementMethod.getInstance()
    }
}
