/*
 * Renders the summary of an extended card limit from the view model it shares with the offer
 * screen. The binding is inflated in onCreateView, and only then does onViewCreated attach the
 * click listener and observers, because every handler writes through that lateinit binding.
 * Simulation data fills the new limit, quota, slider and insurance footer, while list events fill
 * the limits list. A documents event swaps the container for a DocumentsFragment whose checkbox
 * state enables the continue button, and pressing that button calls retry.
 */
package com.braroto.drarivan.presentation.fragments.limit.extend

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.card.vo.SummaryExtendLimitCardInfoVO as ExtendLimitCardSummary
import app.card.vo.LimitItem
import app.cards.list.LimitsAdapter
import app.databinding8.BankSliderBinding as FragmentExtendCardLimitSummaryBinding
import app.date.PdfUtils
import app.documents2.Document
import app.ui.base.BaseFragment2
import app2app.model.DocumentList
import com.braroto.drarivan.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.documents.DocumentsFragment
import ui.errordialog.Event
import selrelio.viewmodel.ExtendCardLimitViewModel

class ExtendCardSummaryFragment :
    BaseFragment2<ExtendCardLimitViewModel, ExtendCardLimitViewModel.ExtendCardLimitNavigation, BaseViewModel.UiEvent>() {

    override var screenName = "AmpliarLimiteContratacion"
    /**
     * Koin's sharedViewModel resolves the instance scoped to the host activity, so this screen and
     * OfferInsuranceFragment read and write the same ExtendCardLimitViewModel.
     */
    override val viewModel: ExtendCardLimitViewModel by sharedViewModel()
    private lateinit var binding: FragmentExtendCardLimitSummaryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExtendCardLimitSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionButton()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupActionButton() {
        binding.btnContinue.setOnClickListener {
            // Continue does not navigate by itself; it asks the view model to retry, and in this
            // file its enabled state is set only by the documents screen callback below.
            viewModel.retry()
        }
    }

    private fun observeViewModel() {
        // Each event with content replaces the adapter wholesale, and an event without content
        // leaves the current list in place.
        viewModel.limitsState.observe(viewLifecycleOwner) { event ->
            event.content?.let { limitList ->
                setLimitsAdapter(limitList)
            }
        }

        viewModel.moreLimitsState.observe(viewLifecycleOwner, OfferPairObserver())

        // Content not yet handled is parsed as a URI and opened as a PDF.
        viewModel.errorMessageState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url ->
                PdfUtils.openPdf(requireContext(), Uri.parse(url))
            }
        }

        viewModel.simulationState.observe(viewLifecycleOwner) { summaryCardLimitsInfo ->
            showLimitSummary(summaryCardLimitsInfo)
            showInsurance(summaryCardLimitsInfo)
        }
    }

    private fun setLimitsAdapter(limitList: List<LimitItem>) {
        // Without a context, as when the fragment is detached, no adapter is built and the list
        // stays as it was.
        context?.let {
            binding.limitRv.adapter = LimitsAdapter(limitList, it)
        }
    }

    /**
     * insuranceAdded has three outcomes. True shows the added-info block and false shows the
     * not-added text, and both set the icon and show the footer and vertical line. Null hides the
     * footer and line and leaves the texts and icon untouched.
     */
    private fun showInsurance(summaryCardLimitsInfo: ExtendLimitCardSummary) {
        val layout = binding.footerLayout
        summaryCardLimitsInfo.insuranceAdded?.let { withInsurance ->
            binding.insuranceAddedInfo.isVisible = withInsurance
            binding.tvInsuranceNotAdded.isVisible = !withInsurance
            binding.logoView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    summaryCardLimitsInfo.insuranceIcon
                )
            )
            layout.isVisible = true
            binding.ivVerticalLine.isVisible = true
        } ?: kotlin.run {
            layout.isVisible = false
            binding.ivVerticalLine.isVisible = false
        }
    }

    private fun showLimitSummary(summaryCardLimitsInfo: ExtendLimitCardSummary) {
        binding.iconBankView.setConfiguration(summaryCardLimitsInfo.iconCard)
        // newLimitTitle is a string resource whose placeholder receives the card name.
        binding.tvNewLimitTitle.text = getString(
            summaryCardLimitsInfo.newLimitTitle,
            summaryCardLimitsInfo.cardName
        )
        binding.tvNewLimitValue.text = summaryCardLimitsInfo.newLimitValue

        summaryCardLimitsInfo.sliderRangeVO.let { sliderRango ->
            if (sliderRango.isRoundedQuota) {
                // The quota title and value appear only for a rounded quota, with finalQuota
                // formatted into quotaText; otherwise both are hidden.
                binding.tvNewQuotaTitle.isVisible = true
                binding.tvNewQuotaValue.isVisible = true
                binding.tvNewQuotaValue.text = getString(
                    summaryCardLimitsInfo.quotaText,
                    sliderRango.finalQuota
                )
            } else {
                binding.tvNewQuotaTitle.isVisible = false
                binding.tvNewQuotaValue.isVisible = false
            }

            binding.sliderRange.apply {
                maxLimit = sliderRango.maxLimit
                previousLimit = sliderRango.previousLimit
                // The lower labels are assigned only for a rounded quota, so other ranges keep
                // whatever labels the slider already had. dynamicLabel gets normalQuota and
                // staticLabel gets finalQuota, and each is empty when its resource id is null.
                if (sliderRango.isRoundedQuota) {
                    dynamicLabel = sliderRango.dynamicLabelRes?.let {
                        getString(it, sliderRango.normalQuota)
                    }.orEmpty()
                    staticLabel = sliderRango.staticLabelRes?.let {
                        getString(it, sliderRango.finalQuota)
                    }.orEmpty()
                }
                // The upper labels are always reset, and each becomes an empty string when its
                // resource id is null.
                dynamicLabelUpper = sliderRango.dynamicLabelUpperRes?.let { getString(it) }.orEmpty()
                staticLabelUpper = sliderRango.staticLabelUpperRes?.let { getString(it) }.orEmpty()
                newLimit = sliderRango.newLimit
                currency = sliderRango.currency
                localeFormat = sliderRango.localeFormat
            }
        }
    }

    // Opens the documents screen; its state toggles the continue button.
    inner class OfferPairObserver : Observer<Event<Pair<String?, List<Document>>>> {
        override fun onChanged(event: Event<Pair<String?, List<Document>>>) {
            // The pair's first value becomes the document list title and its second the documents.
            // The transaction is tagged with screenName, and isChecked ties this screen's continue
            // button to the documents screen's checkbox.
            event?.content?.let { eventContent ->
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentContainer,
                        DocumentsFragment.newInstance(
                            DocumentList(
                                title = eventContent.first,
                                listDocuments = eventContent.second
                            ),
                            isChecked = { binding.btnContinue.isEnabled = it }
                        ),
                        screenName
                    )
                    .commit()
            }
        }
    }
}
