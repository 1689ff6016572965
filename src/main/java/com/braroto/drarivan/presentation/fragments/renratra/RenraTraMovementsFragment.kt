/*
 * Shows a list of card movements that can be deferred into installments, under a collapsing header
 * with card info, an installment slider and the resulting fee. The fragment observes the
 * ElleTiaViewModel's LiveData streams and renders each one into the views. User actions (item
 * toggles, slider moves, statement-type changes, continue) go back to the view model as calls.
 * One-shot events from the view model open a bottom sheet or navigate to confirmation. Header
 * panel visibility goes through setPanelState, which keeps isContentVisible across calls so it can
 * scroll back to the top when the panel reappears.
 */
package com.braroto.drarivan.presentation.fragments.renratra

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import app.action.BaseViewModel.UiEvent
import app.amortization.DeferMovementBottomSheet
import app.card.vo.ElleTiaMovementCardInfo
import app.card.vo.ElleTiaMovementsHeader
import app.card.vo.ElleTiaSliderLimit
import app.card.vo.Option
import app.card.vo.PanelState
import app.cards.list.ElleTiaAdapter
import app.cards.repository.CardRepository
import app.databinding.FragmentRenraTraMovementsBinding
import app.elletia.RenraTraMovement
import app.renratra.ElleTiaViewModel
import app.renratra.ElleTiaViewModel.ViewState
import app.renratra.ElleTiaViewModel.ViewState.Header
import app.renratra.ElleTiaViewModel.ViewState.LoadingState
import app.renratra.ElleTiaViewModel.ViewState.UpdateInstallment
import images.ImageLoader
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.base.BaseFragment2
import app.util2.ColorUtils
import app.util2.SpanFormatter
import app.util2.getDimenInPixelSize
import app.util2.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.errordialog.Event
import java.text.DecimalFormatSymbols
import kotlin.math.abs

class RenraTraMovementsFragment :
    BaseFragment2<ElleTiaViewModel, ElleTiaViewModel.Event, UiEvent>() {

    /**
     * Null until the first non-empty list arrives; after that it is reused, so later lists update
     * its items in place instead of building a new adapter.
     */
    private var movementsAdapter: ElleTiaAdapter? = null
    /**
     * Written only by the app bar offset listener. It is true only when scrollAlpha is exactly
     * 1.0, and showQuote reads it to avoid re-expanding a fully collapsed header.
     */
    private var isFullyCollapsed: Boolean = false
    private lateinit var binding: FragmentRenraTraMovementsBinding
    override val screenName: String
        get() = "ComprasAplazadasAltaMovimientos"

    /**
     * The view model is built from the fragment arguments: the card model and the push-start flag.
     * The flag falls back to false when the argument is missing.
     */
    override val viewModel: ElleTiaViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable("CARD_MODEL"),
            arguments?.getSerializable("STARTED_FROM_PUSH") ?: false
        )
    }
    /**
     * Holds the last state passed to setPanelState. It starts true, so the first call that shows
     * the panel does not force a scroll to the top.
     */
    private var isContentVisible: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflated without a parent; binding is lateinit, so every other method depends on this
        // running first.
        binding = FragmentRenraTraMovementsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model is asked to open help each time the fragment
        // returns to the foreground.
        viewModel.openHelpScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again when it is recreated.
        observeViewModel()
        setupToolbar()
        setupListeners()
    }

    private fun observeViewModel() = with(viewModel) {
        headerData.observe(viewLifecycleOwner) { bindCardInfo(it) }
        titleResource.observe(viewLifecycleOwner) { binding.btnChangeExtract.text = getString(it) }
        detailsData.observe(viewLifecycleOwner) { renderViewState(it) }
        summaryData.observe(viewLifecycleOwner) { bindSliderLimit(it) }
        contentEvents.observe(viewLifecycleOwner) { handleEvent(it) }
        itemsData.observe(viewLifecycleOwner) { updateMovements(it) }
        // Keeps the slider's position in sync with the installment the view model holds as
        // selected.
        selectedInstallment.observe(viewLifecycleOwner) { binding.headerLayout.sliderLimitSelector.currentLimit = it }
        // Each stateData value is passed straight back into viewModel.setState.
        stateData.observe(viewLifecycleOwner) { viewModel.setState(it) }
    }

    /**
     * Header rebinds the fee and shows or hides the edit button by panel state. UpdateInstallment
     * only rebinds the fee, LoadingState starts the shimmer, and any other state is ignored.
     */
    private fun renderViewState(state: ViewState) {

        when (state) {
            is Header -> {
                bindFeeInfo(state.elleTiaMovementsHeaderVO)
                when (state.elleTiaMovementsHeaderVO.viewType) {
                    is PanelState.Expanded -> hideEditPaymentButton(state.elleTiaMovementsHeaderVO.viewType)
                    is PanelState.Collapsed -> showEditPaymentButton(state.elleTiaMovementsHeaderVO.viewType)
                }
            }

            is LoadingState -> setShimmerVisible(binding, true)
            is UpdateInstallment -> bindFeeInfo(state.elleTiaMovementsHeaderVO)
            else -> {}
        }
    }


    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()
        }
    }

    private fun setupListeners() = with(binding) {
        btnChangeExtract.setOnClickListener { viewModel.openChangeExtractSheet() }
        btnContinue.setOnClickListener { viewModel.goToConfirmation() }
        headerInfoLayout.root.alpha = 0f
        headerInfoLayout.infoContainer.alpha = 0f
        // Fades in the collapsed header info while the app bar scrolls away
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout,
                verticalOffset: Int
            ) {
                // Example: with totalScrollRange 200 and offset -150, scrollAlpha is 0.75. The
                // info container then gets alpha 0.55 and the top margin becomes 0.75*100-100 =
                // -25.
                val scrollAlpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                headerInfoLayout.root.alpha = scrollAlpha
                // The info container stays invisible below 70% scroll. At the 0.7 threshold it
                // jumps to 0.5, then follows scrollAlpha from 0.9 on.
                headerInfoLayout.infoContainer.alpha = when {
                    scrollAlpha >= 0.9f -> scrollAlpha
                    scrollAlpha >= 0.7f -> scrollAlpha - 0.2f
                    else -> 0f
                }

                // Fresh params are built on every offset change. AppBarLayout.LayoutParams is a
                // LinearLayout.LayoutParams, so the declared type accepts it.
                val params: LinearLayout.LayoutParams = AppBarLayout.LayoutParams(
                    AppBarLayout.LayoutParams.MATCH_PARENT,
                    AppBarLayout.LayoutParams.WRAP_CONTENT
                )
                // The top margin goes from -100 when fully expanded to 0 when fully collapsed, so
                // the info block slides down as it fades in.
                params.setMargins(
                    getDimenInPixelSize(requireContext(), ColorResources.headerInfoHorizontalMargin), (
                            scrollAlpha * 100 + -100
                            ).toInt(),
                    getDimenInPixelSize(requireContext(), ColorResources.headerInfoHorizontalMargin),
                    getDimenInPixelSize(requireContext(), ColorResources.headerInfoBottomMargin)
                )
                headerInfoLayout.root.layoutParams = params
                toolbarTitle.alpha = scrollAlpha
                // Exact float comparison: true only when the offset equals the full scroll range.
                isFullyCollapsed = scrollAlpha == 1.0f
            }

        })

    }

    private fun handleEvent(event: Event<ElleTiaViewModel.Event>) {
        // consume yields the content only once, so a re-delivered LiveData value does not reopen
        // the sheet or navigate again.
        event.consume()?.let {
            when (it) {
                is ElleTiaViewModel.Event.OpenChangeExtractBottomSheet -> {
                    // A null type from the sheet's callback is dropped; a non-null one is
                    // forwarded to changeStatementType.
                    DeferMovementBottomSheet.create(
                        it.itemSelected
                    ) { type -> type?.let(viewModel::changeStatementType) }.show(childFragmentManager, "ChangeDeferMovementsExtractBottomSheet.TAG")
                }
                is ElleTiaViewModel.Event.GoToConfirmation -> {
                    // The confirmation screen receives the event's data under the argument key in
                    // the bundle.
                    findNavController().navigate(
                        ViewIds.actionToConfirmation,
                        bundleOf(
                            "RenraTraConfirmationFragment.ARG_INIT_VO" to it.data
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * In both branches the shimmer is then stopped and the app bar is expanded with animation.
     */
    private fun updateMovements(movements: List<RenraTraMovement>) {
        if (movements.isNotEmpty()) {
            showMovements(movements)
        } else {
            showEmptyBuyList(binding)
        }
        setShimmerVisible(binding, false)
        binding.appBar.setExpanded(true, true)
    }

    private fun showBuyList(binding: FragmentRenraTraMovementsBinding) = with(binding) {
        buyListSelector.visibility = VISIBLE
        headerLayout.quotasContainer.visibility = VISIBLE
        emptyBuyListContainer.visibility = GONE
        setAppBarDraggable(binding, true)
    }

    /**
     * The first call creates the adapter with a click callback that toggles the item in the view
     * model; later calls only push the new list. The layout manager is reassigned on every call.
     */
    private fun showMovements(movements: List<RenraTraMovement>) = with(binding) {
        showBuyList(binding)

        val adapter = movementsAdapter?.apply {
            updateItems(movements)
        } ?: ElleTiaAdapter(
            movements,
            onItemClickListener = { itemId, isSelected ->
                viewModel.toggleItem(itemId, isSelected)
            })

        buyListSelector.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }.also { movementsAdapter = adapter }
    }

    /**
     * The empty state hides the list, the quotas and the skeleton, shows a centered title with no
     * value, and locks the app bar so it cannot be dragged.
     */
    private fun showEmptyBuyList(binding: FragmentRenraTraMovementsBinding) = with(binding) {
        buyListSelector.visibility = GONE
        headerLayout.quotasContainer.visibility = GONE
        skeletonBuyList.visibility = GONE
        emptyBuyListContainer.visibility = VISIBLE

        headerInfoLayout.title.apply {
            text = getString(StringResources.emptyMovementsTitle)
            gravity = Gravity.CENTER
        }
        headerInfoLayout.infoValue.visibility = GONE
        setAppBarDraggable(binding, false)
        // A null message leaves the current tvCuote text in place. The false state hides the panel
        // group for Collapsed and disables continue.
        showQuote(null, PanelState.Collapsed)
    }

    /**
     * handleFeeState runs first to set enabled states and the panel, and only then are the texts
     * filled in.
     */
    private fun bindFeeInfo(header: ElleTiaMovementsHeader) = with(binding) {
        handleFeeState(header)
        headerLayout.tvTypeFee.text =
            getString(header.feeLabel.resId, header.feeLabel.text)
        // feeAmount is a pair: first is passed to DecimalFormatSymbols.getInstance, so it serves
        // as the locale for the decimal separator, and second is the amount text. The result is
        // empty when the pair or the context is missing.
        headerLayout.tvAmount.text = context?.let { context ->
            header.feeAmount?.let { feeAmount ->
                SpanFormatter.formatWithSizes(
                    context,
                    feeAmount.second,
                    DecimalFormatSymbols.getInstance(feeAmount.first).decimalSeparator,
                    feeAmount.first,
                    ColorResources.amountIntegerTextSize,
                    ColorResources.amountDecimalTextSize
                )
            } ?: ""
        } ?: ""
        headerLayout.tvInitialAmountValue.text = header.initialAmount
        headerLayout.tvFeesValue.text =
            getString(StringResources.feesCountFormat, header.feePeriod.toString())


        // Sets the collapsed-header text for each label kind. Footer shows the label text in the
        // icon color. Header shows the fee amount in the background color. EmptyOption shows a
        // centered title with no value.
        when (header.feeLabel) {
            is Option.Footer -> {
                headerInfoLayout.title.apply {
                    text = getString(StringResources.installmentFooterTitle)
                    gravity = Gravity.END
                }
                headerInfoLayout.infoValue.visibility = VISIBLE
                headerInfoLayout.infoValue.text = header.feeLabel.text
                headerInfoLayout.infoValue.setTextColor(ColorUtils.getIconColor(requireContext()))

            }
            is Option.Header -> {
                headerInfoLayout.title.apply {
                    text = getString(StringResources.installmentAmountTitle)
                    gravity = Gravity.END
                }
                headerInfoLayout.infoValue.visibility = VISIBLE
                headerInfoLayout.infoValue.text = header.feeAmount?.second
                headerInfoLayout.infoValue.setTextColor(ColorUtils.getBackgroundColor(requireContext()))
            }
            is Option.EmptyOption -> {
                headerInfoLayout.title.apply {
                    text = getString(header.feeLabel.resId)
                    gravity = Gravity.CENTER
                }
                headerInfoLayout.infoValue.visibility = GONE
            }
            else -> {}
        }

    }

    private fun bindCardInfo(cardInfo: ElleTiaMovementCardInfo) = with(binding) {
        loadCardImage(cardInfo.cardNumber)
        headerLayout.tvCardName.text = cardInfo.cardName
        headerLayout.tvCardAvailable.text = cardInfo.availableAmount
    }

    private fun loadCardImage(cardNumber: String) = with(binding) {
        headerLayout.cardImage.apply {
            visibility = View.VISIBLE
            // A repository is created on each call with the image view's context. On success it
            // loads the card icon with a placeholder; on failure it shows the placeholder as the
            // error image.
            CardRepository(context).run {
                fetchCard(
                    cardNumber,
                    {
                        ImageLoader.getInstance()
                            .load(it.icoImage)
                            .placeholder(DrawableResources.cardPlaceholder)
                            .into(this@apply)
                    },
                    {
                        ImageLoader.getInstance()
                            .error(DrawableResources.cardPlaceholder)
                            .into(this@apply)
                    }
                )
            }
        }
    }

    /**
     * Toggles the fee views and the continue button together. The panel for viewType is always
     * shown, since state is passed as true.
     */
    private fun setFeeEnabled(
        isEnable: Boolean,
        viewType: PanelState
    ) = with(binding) {
        headerLayout.tvCuote.also {
            it.isEnabled = isEnable
            it.text = getString(StringResources.installmentLabel)
        }
        headerLayout.tvAmount.also {
            it.visibility = View.VISIBLE
            it.isEnabled = isEnable
        }
        btnContinue.isEnabled = isEnable
        headerLayout.tvTypeFee.isEnabled = isEnable
        setPanelState(
            viewType,
            true
        )
    }

    private fun showEditPaymentButton(viewType: PanelState) = with(binding) {
        headerLayout.btnEditPayment.also {
            // The listener is set again each time the button is shown; it opens the details
            // through the view model.
            it.setOnClickListener { viewModel.openDetails() }
            it.visibility = VISIBLE
        }
        setPanelState(
            viewType,
            true
        )

    }

    private fun hideEditPaymentButton(viewType: PanelState) = with(binding) {
        headerLayout.btnEditPayment.also {
            it.visibility = GONE
        }
        setPanelState(
            viewType,
            true
        )
    }

    /**
     * Used for EmptyOption labels and for the empty list. It disables continue and passes false to
     * setPanelState.
     */
    private fun showQuote(@StringRes message: Int?, viewType: PanelState) = with(binding) {
        message?.let {
            headerLayout.tvCuote.text = getString(it)
        }
        headerLayout.tvCuote.isEnabled = true
        setPanelState(
            viewType,
            false
        )
        btnContinue.isEnabled = false
        // When the header is fully collapsed, the scroll position is left as it is.
        if (!isFullyCollapsed) {
            appBar.setExpanded(true, true)
            scroll.scrollTo(0, 0)
        }

    }

    /**
     * For Expanded, true shows the edition group and hides the default group if it was visible.
     * False hides the edition group and leaves the default group as it was. Collapsed does the
     * same with the two groups swapped.
     */
    private fun setPanelState(viewType: PanelState, state: Boolean) {
        if (viewType is PanelState.Expanded) {
            if (binding.headerLayout.installmentGroupDefault.isVisible) {
                binding.headerLayout.installmentGroupDefault.visibility = (!state).visibleOrGone()
            }
            binding.headerLayout.installmentGroupEdition.visibility = state.visibleOrGone()
        } else if (viewType is PanelState.Collapsed) {
            if (binding.headerLayout.installmentGroupEdition.isVisible) {
                binding.headerLayout.installmentGroupEdition.visibility = (!state).visibleOrGone()
            }
            binding.headerLayout.installmentGroupDefault.visibility = state.visibleOrGone()
        }
        // Scroll back to the top when the installment panel is shown again
        if (!isContentVisible && state) {
            with(binding) {
                appBar.setExpanded(true, true)
                scroll.scrollTo(0, 0)
            }
        }
        // Recorded so that the next call can tell whether the panel is being shown again after
        // being hidden.
        isContentVisible = state
    }

    /**
     * A Header label enables the fee. EmptyOption shows the quote with the label's message. Any
     * other label, such as Footer, shows the fee disabled.
     */
    private fun handleFeeState(header: ElleTiaMovementsHeader) {
        when (val label = header.feeLabel) {
            is Option.Header -> setFeeEnabled(
                true,
                header.viewType
            )
            is Option.EmptyOption -> showQuote(
                label.resId,
                header.viewType
            )
            else -> setFeeEnabled(
                false,
                header.viewType
            )
        }

    }

    /**
     * Moving the slider reports the chosen value through viewModel::selectInstallment.
     */
    private fun bindSliderLimit(sliderLimitData: ElleTiaSliderLimit) = with(binding) {
        headerLayout.sliderLimitSelector.setLimits(
            sliderLimitData.gapLimit,
            sliderLimitData.startLimit,
            sliderLimitData.endLimit,
            sliderLimitData.currentLimit,
            viewModel::selectInstallment
        )
    }

    /**
     * Showing the shimmer hides the list and the empty container and disables continue. Hiding it
     * only stops the shimmer, so callers must restore list visibility themselves, as
     * updateMovements does first.
     */
    private fun setShimmerVisible(binding: FragmentRenraTraMovementsBinding, showShimmer: Boolean) {
        binding.skeletonBuyList.apply {
            visibility = showShimmer.visibleOrGone()
            if (showShimmer) {
                startShimmer()
                binding.buyListSelector.visibility = GONE
                binding.emptyBuyListContainer.visibility = GONE
                binding.btnContinue.isEnabled = false
            } else {
                stopShimmer()
            }
        }
    }

    /**
     * Turning off nested scrolling stops the list from driving the app bar. A default behavior is
     * created if none exists, and each call replaces the drag callback with one that captures the
     * new enabled value.
     */
    private fun setAppBarDraggable(binding: FragmentRenraTraMovementsBinding, enabled: Boolean) {
        binding.scroll.isNestedScrollingEnabled = enabled
        binding.appBar.let {
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            if (layoutParams.behavior == null) {
                layoutParams.behavior = AppBarLayout.Behavior()
            }
            val behavior = layoutParams.behavior
            (behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return enabled
                }
            })
        }
    }

}
