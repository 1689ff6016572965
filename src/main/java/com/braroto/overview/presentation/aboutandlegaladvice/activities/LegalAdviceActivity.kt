/*
 * Displays the legal advice text, read from a string resource and rendered as HTML, under a
 * toolbar whose navigation icon returns to the previous screen.
 */
package com.braroto.overview.presentation.aboutandlegaladvice.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityLegalAdviceBinding
import app.action.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resourceids2.ResString
import app.util2.fromHtml
import app.session2.ScreenViewModel

class LegalAdviceActivity :
    BaseActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override fun isToolbarEnabled(): Boolean {
        return showBackButton
    }

    override val logTag: String
        get() = screenName

    private var showBackButton = false
    /**
     * Returned as logTag, identifying this screen by name.
     */
    private var screenName = "OpcionesAvisoLegal"

    private val legalAdviceViewModel: ScreenViewModel by viewModel()

    override val viewModel: ScreenViewModel
        get() = legalAdviceViewModel

    private lateinit var binding: ActivityLegalAdviceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalAdviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        // The toolbar's navigation icon performs the same action as the system back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Only the markup inside the string survives, since toString discards spans the resource
        // text might carry before fromHtml parses it.
        binding.legalText.text = resources.getText(ResString.legalAdviceText).toString().fromHtml()
        // Needed so taps on links in the parsed text are handled.
        binding.legalText.movementMethod = LinkMovementMethod.getInstance()
    }
}
