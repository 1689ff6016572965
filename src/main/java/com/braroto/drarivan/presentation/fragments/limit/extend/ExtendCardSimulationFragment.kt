/*
 * Shows a card limit extension simulation: the card's current and maximum limits, an amount
 * slider, the card's identity and an optional insurance offer. Its data comes from a view model
 * shared with the hosting activity's other screens. onViewCreated wires the continue button and
 * then observes five LiveData streams; each observer unwraps an event and passes its content to a
 * bind method that writes into the ButtonFrameBinding. Summary, insurance and selected-limit
 * values are read with peekContent, so they are bound again whenever the view is recreated. The
 * personalize and document events are consumed once with getContentIfNotHandled, and user actions
 * go back only as view model calls.
 */
package com.braroto.drarivan.presentation.fragments.limit.extend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.card.model.InsuranceItem
import cardresources.ColorResources
import cardresources.StringResources
import app.card.vo.CardBasicInfo
import app.card.vo.CurrencyFormat
import app.action.BaseViewModel
import app.databinding8.ButtonFrameBinding
import app.model7.FeedItem
import app.model7.InsuranceInfoFragment
import selrelio.viewmodel.ExtendCardLimitViewModel
import com.squareup.picasso.Picasso
import app.card.screens.DeeplinkNavigator
import app.cards.repository.CardRepository
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.resources.DrawableIds
import app.date.PdfUtils

class ExtendCardSimulationFragment : BaseFragment2<ExtendCardLimitViewModel, ExtendCardLimitViewModel.ExtendCardLimitNavigation, BaseViewModel.UiEvent>() {

    /**
     * Koin resolves the instance from the activity scope, so sibling fragments in the same flow
     * see the same state; no locking is used because fragment callbacks run on the main thread.
     */
    private val viewModelLazy: Lazy<ExtendCardLimitViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(ExtendCardLimitViewModel::class) }

    override val viewModel: ExtendCardLimitViewModel
        get() = viewModelLazy.value

    /**
     * Assigned in onCreateView; any bind method that runs before that would throw.
     */
    private lateinit var binding: ButtonFrameBinding
    override val screenName = "AmpliarLimiteSimulacion"

    /**
     * Replaced each time a non-null insurance item arrives.
     */
    private lateinit var insuranceInfoFragment: InsuranceInfoFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        binding.button.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.insuranceState.observe(viewLifecycleOwner) { event ->
            event?.let {
                bindInsuranceStatus(it.peekContent())
            }
        }

        viewModel.summaryState.observe(viewLifecycleOwner) { event ->
            event?.let {
                bindLimitRange(it.peekContent().extendLimitVO)
                bindCardInfo(it.peekContent().cardBasicInfo)
            }
        }

        viewModel.selectedLimitState.observe(viewLifecycleOwner) { event ->
            event?.let {
                // The content is cast safely, so a value of any other shape is ignored; the first
                // element is the limit in whole units and the second is the currency.
                val newLimit = it.peekContent() as? Pair<Int, String>
                newLimit?.let { limit ->
                    val amountInfo = binding.toggleSection
                    amountInfo.sliderRange.updateNewLimit(limit.first)
                    // The label takes minor units, so a selected limit of 1500 is passed as
                    // 150000.
                    amountInfo.amountLabel.showAmount((limit.first * 100).toLong(), limit.second)
                    val valueText = binding.toggleSection.tvExtendLimitTitle
                    valueText.text =
                        context?.getString(StringResources.selectedLimitTitle)
                }
            }
        }

        // Consumed once, so recreating the view does not replay the personalize panel setup.
        viewModel.extendLimitState.observe(viewLifecycleOwner) { event ->
            val selectedItem = event.getContentIfNotHandled()
            selectedItem?.let {
                bindPersonalizeLimit(it)
            }
        }

        // The content is treated as a URI string and opened through PdfUtils; because it is
        // consumed once, it is not reopened when the view is recreated.
        viewModel.errorMessageState.observe(viewLifecycleOwner) { event ->
            val selectedItem = event.getContentIfNotHandled()
            selectedItem?.let {
                PdfUtils.openPdf(requireContext(), Uri.parse(it))
            }
        }
    }

    /**
     * Does nothing for a null range. Otherwise it shows the fee amount without decimals and
     * configures the read-only slider: the maximum from feeUnits, the previous limit from
     * balanceUnits and the new limit from amountUnits.
     */
    private fun bindLimitRange(extendLimitSliderRangeVO: CurrencyFormat?) {
        extendLimitSliderRangeVO?.let {
            val amountInfo = binding.toggleSection
            amountInfo.amountLabel.textSizeInteger = ColorResources.amountIntegerSize
            amountInfo.amountLabel.minimumFractionDigits = 0
            amountInfo.amountLabel.maximumFractionDigits = 0
            amountInfo.amountLabel.showAmount(
                it.feeCents.toLong(),
                extendLimitSliderRangeVO.currency
            )
            amountInfo.sliderRange.maxLimit = extendLimitSliderRangeVO.feeUnits
            amountInfo.sliderRange.previousLimit = extendLimitSliderRangeVO.balanceUnits
            // minimumFee and secondaryAmount hold string resource ids; a missing id becomes an
            // empty label.
            amountInfo.sliderRange.dynamicLabel =
                "${extendLimitSliderRangeVO.minimumFee?.let { text -> getString(text) } ?: ""}"
            amountInfo.sliderRange.staticLabel =
                "${extendLimitSliderRangeVO.secondaryAmount?.let { text -> getString(text) } ?: ""}"
            amountInfo.sliderRange.newLimit = extendLimitSliderRangeVO.amountUnits
            amountInfo.sliderRange.currency = extendLimitSliderRangeVO.currency
            amountInfo.sliderRange.localeFormat = extendLimitSliderRangeVO.locale
            // The personalize button is only ever shown here; when showSymbol is false, its
            // visibility stays as the layout or an earlier call left it.
            if (it.showSymbol) {
                amountInfo.btnExtendLimitCardPersonalize.visibility = View.VISIBLE
                amountInfo.btnExtendLimitCardPersonalize.setOnClickListener {
                    viewModel.publishExtendLimitState()
                    viewModel.trackEvent("AmpliarLimiteConfiguracion")
                }
            }
            val valueText = binding.toggleSection.tvExtendLimitTitle
            valueText.text = it.maximumAmount?.let { text -> getString(text) }
        }
    }


    /**
     * Swaps the personalize button for the interactive selector; each slider selection is reported
     * to selectLimit.
     */
    private fun bindPersonalizeLimit(limitsInfo: CurrencyFormat) {
        val sliderValues = binding.toggleSection
        sliderValues.btnExtendLimitCardPersonalize.visibility = View.GONE
        sliderValues.personalizeLimitContainer.visibility = View.VISIBLE
        // The last argument divides pageSize by 100, so 50000 gives 500; with no pageSize, the fee
        // maximum is used. scaleDigits, balanceUnits and feeUnits pass through unchanged.
        sliderValues.sliderSelector.setLimits(
            limitsInfo.scaleDigits,
            limitsInfo.balanceUnits,
            limitsInfo.feeUnits,
            limitsInfo.pageSize?.let { it / 100 } ?: limitsInfo.feeUnits
        ) { selected -> viewModel.selectLimit(selected) }
        sliderValues.maxButton.setOnClickListener {
            viewModel.showMaxLimitMessage()
        }
    }

    private fun bindCardInfo(cardBasicInfo: CardBasicInfo?) {
        cardBasicInfo?.let {
            binding.iconSection.tvCardName.text = it.cardName

            // The number is formatted for display, while the raw number is what the repository
            // uses to look up the card image.
            binding.iconSection.tvCardNumber.text =
                DeeplinkNavigator.formatCardNumber(it.cardNumber)
            loadCardImage(it.cardNumber)
        }
    }

    private fun loadCardImage(cardNumber: String) {
        val iconImage = binding.iconSection.iconImage
        iconImage.visibility = View.VISIBLE
        // A new repository is built on each call, using the image view's context.
        val cardRepository = CardRepository(iconImage.context)
        // On success, the card's icon is loaded, falling back to the placeholder if that load
        // fails; the failure callback loads the placeholder directly.
        cardRepository.fetchCard(cardNumber,
            { cardRepresentationVO ->
                Picasso.get().load(cardRepresentationVO.icoImage)
                    .error(DrawableIds.cardPlaceholder)
                    .into(iconImage)
            },
            {
                Picasso.get()
                    .load(DrawableIds.cardPlaceholder)
                    .into(iconImage)
            })
    }

    /**
     * A null item hides the insurance container; otherwise, a fresh InsuranceInfoFragment is built
     * from the item's fields.
     */
    private fun bindInsuranceStatus(insuranceStatus: InsuranceItem?) {
        insuranceStatus?.let {
            val frameLayout = binding.containerInsuranceData
            // The checkbox callback forwards the choice to setInsuranceChecked; the link callback
            // opens the item's note as a URI in an external viewer and records an analytics event.
            insuranceInfoFragment = InsuranceInfoFragment.newInstance(
                FeedItem(
                    it.title,
                    it.subtitle,
                    it.description,
                    it.amount,
                    it.isSelected,
                    it.id
                ),
                { isChecked ->
                    viewModel.setInsuranceChecked(isChecked)
                },
                {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(insuranceStatus.note)
                        )
                    )
                    viewModel.trackEvent("AmpliarLimiteTarjetaEnlaceInfoSeguro")
                }
            )
            // replace removes whatever child fragment already sits in the container, so repeated
            // emissions leave a single insurance view.
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                frameLayout.id,
                insuranceInfoFragment,
                "InsuranceInfoFragment.TAG"
            )
            fragmentTransaction.commit()
            frameLayout.visibility = View.VISIBLE
            // The return skips the hide step below, which runs only when no item arrived.
            return
        }

        binding.containerInsuranceData.visibility = View.GONE
    }
}
