/*
 * Shows the detail of a flat-rate banner: the activity is started with a banner object in its
 * intent, passes it to a FlatRateViewModel obtained through Koin, and renders what the view
 * model's flatRateLiveData emits. Rendering fills a title, a message, one row per known coverage
 * item and a main button. Taps go back to the view model, which answers through contentEvents with
 * URLs that the activity opens in the browser. The binding must be inflated before the toolbar is
 * set up or the observers run.
 */
package com.braroto.android_new_seguros.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import com.braroto.android_new_seguros.R
import com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO
import app.benefit.model.Operation
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import ui.binding2.ButtonScreenBinding
import ui.binding2.ImageTwoTextBinding
import app.ui.util.openUrlInBrowser
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.TextHelper
import insurance.viewmodel.FlatRateViewModel

class FlatRateBannerDetailActivity : BaseActivity<FlatRateViewModel,
        FlatRateViewModel.ViewState, BaseViewModel.UiEvent>() {

    companion object {
        /**
         * Callers should build the launching intent here, so that the extra the view model lookup
         * casts is present and of the expected type.
         */
        fun createIntent(context: Context, flatRataData: InsuranceItemListVO.Banner.FlatRate): Intent {
            return Intent(context, FlatRateBannerDetailActivity::class.java).apply {
                putExtra(EXTRA_FLAT_RATE_DATA, flatRataData)
            }
        }

        internal const val EXTRA_FLAT_RATE_DATA = "FlatRateBannerDetailActivity.FlatRateData"
    }

    private lateinit var binding: ButtonScreenBinding

    /**
     * Resolved lazily on first access, when the intent extra is read and cast to the banner type;
     * a missing or differently typed extra makes the cast throw.
     */
    override val viewModel: FlatRateViewModel by viewModel {
        parametersOf(
                (intent.getSerializableExtra(EXTRA_FLAT_RATE_DATA)) as InsuranceItemListVO.Banner.FlatRate
        )
    }

    override fun isToolbarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation comes first because setupToolbar and the observers read the lateinit binding,
        // which throws if it is accessed before being set.
        inflateBinding()
        setupToolbar()
        observeViewModel()
    }

    private fun inflateBinding() {
        binding = ButtonScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun observeViewModel() {
        // Rendering happens only when getContentIfNotHandled returns non-null content, and each
        // render appends its coverage rows to contentLayout.
        viewModel.flatRateLiveData.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { flatRate ->

                binding.let {
                    it.titleText.setText(flatRate.title)
                    it.messageText.setText(flatRate.style)
                    // Coverage items whose icon value equals Operation.Unknown's value are
                    // skipped; every other item gets its own inflated row, appended in list order.
                    flatRate.coverage.forEach { icon ->
                        if (icon.icon.value != Operation.Unknown.value) {
                            val container: ViewGroup = binding.root
                            val view = ImageTwoTextBinding.inflate(LayoutInflater.from(container.context))

                            with(view) {
                                val iconRes = icon.iconRes
                                val iconUrl = icon.iconUrl

                                // When only one of URL and resource is present, only the resource
                                // is used: a resource alone is shown, while a URL alone leaves the
                                // image empty.
                                if (iconUrl == null || iconRes == null) {
                                    iconRes?.let {
                                        image.setImageDrawable(ContextCompat.getDrawable(this@FlatRateBannerDetailActivity, it))
                                    }
                                } else {
                                    // Load the icon from its URL, with the local resource as fallback
                                    Picasso.get().load(iconUrl).apply {
                                        placeholder(iconRes)
                                        error(iconRes)
                                        into(image)
                                    }
                                }

                                firstText.setText(icon.title)
                                // The subtitle is converted to spanned text and trimmed; when the
                                // conversion yields null, the repeated call yields null too and
                                // the text ends up empty.
                                secondText.text = TextHelper.toSpanned(icon.subtitle)?.trim() ?: TextHelper.toSpanned(icon.subtitle)
                            }

                            it.contentLayout.addView(view.root)
                        }
                    }

                    it.mainButton.apply {

                        // A disabled flat rate also gets a top link for more information, which
                        // asks the view model for its default URL; the main button navigates in
                        // either case.
                        if (!flatRate.isEnabled) {
                            topLinkVisibility = true
                            topLinkText = getString(R.string.item_flat_rate_banner_detail_more_info)
                            onClickTopLink = {
                                viewModel.openDefaultUrl()
                            }
                        }
                        // detailBtn is a string resource id, resolved here to the button label.
                        mainButtonText = getString(flatRate.detailBtn)

                        onClickButton = {
                            viewModel.navigateToFlatRate()
                        }
                    }
                }
            }
        })

        viewModel.contentEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // URL requests arrive either as a string resource id, resolved with getString, or
                // as a ready URL string; both are opened in the browser.
                when (it) {
                    is FlatRateViewModel.ViewState.OpenURL -> openUrlInBrowser(getString(it.urlRes))
                    is FlatRateViewModel.ViewState.OpenStringURL -> openUrlInBrowser(it.url)
                }
            }
        })
    }

    private fun setupToolbar() {
        // Uses the toolbar from the layout's included panel, with an empty title.
        this.setupToolbar(binding.includedPanel.toolbar, "")
    }
}
