/*
 * Shows the details of one deferred purchase, passed in the fragment arguments as a
 * DeferredPurchaseItem and handed to the view model through Koin parameters. Once the view exists,
 * the fragment sets up the base observers and the toolbar, then observes the view model state.
 * Each state sets the visibility of the skeleton, the details group and the see-all button. A
 * loading state fills the header fields from its item, and a content state fills the recycler with
 * the detail list. Tapping see-all asks the view model to emit that list state.
 */
package com.braroto.drarivan.presentation.fragments.elletia_card

import app.action.BaseViewModel
import app.cards.list.PurchaseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import databinding.FragmentSpecialBuyDetailBinding
import app.date.DateFormatter.formatDate
import app.renratra.ElleTiaDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import res.ColorResources
import res.PluralResources
import res.StringResources
import app.util2.ColorUtils.getOnPrimaryColor
import util.visibleOrGone
import app.card.vo.ElleTiaListItemVO as DeferredPurchaseItem
import app.card.vo.SpecialPurchaseDetailsVO

/**
 * detalle de compras aplazadas
 */
class CardElleTiaDetailFragment : BaseFragment2<ElleTiaDetailViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private var screenTag = "ComprasAplazadasDetalle"

    /**
     * Lazy delegate: it reads the serialized item under "ARG_SPECIAL_BUY_ID" only on first access,
     * and the safe cast passes null when the argument is missing or of another type.
     */
    override val viewModel: ElleTiaDetailViewModel by viewModel {
        parametersOf(
            (arguments?.getSerializable("ARG_SPECIAL_BUY_ID") as? DeferredPurchaseItem)
        )
    }

    private lateinit var binding: FragmentSpecialBuyDetailBinding
    private var adapter: PurchaseAdapter? = null

    override val screenName: String get() = screenTag

    override fun getAssociatedViewModel(): ElleTiaDetailViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        // Binding is lateinit and must be set here before onViewCreated or any observer touches
        // it.
        binding = FragmentSpecialBuyDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
        setupToolbar()
        observeState()
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendTrackingEvent("detalle_aplazamiento")
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed and the binding
        // is not used after that.
        viewModel.stateObservable.observe(viewLifecycleOwner, Observer<ElleTiaDetailViewModel.DetailUiState> { state ->
            with(binding) {
                // These three flags are set before the type switch, so every state resets them,
                // whichever branch runs.
                skeletonLayout.visibility = visibleOrGone(state.isLoading())
                detailsGroup.visibility = visibleOrGone(state.hasContent())
                seeAllBuyBtn.visibility = visibleOrGone(state.isTruncated())

                // Only these two state types bind data; any other state changes only the
                // visibility flags above.
                when (state) {
                    is ElleTiaDetailViewModel.DetailUiState.LoadingState -> {
                        skeletonLayout.startShimmer()
                        // Header fields come from the loading state's item, while the content
                        // state only fills the list.
                        bindBuyItem(state.dataHeader)
                    }

                    is ElleTiaDetailViewModel.DetailUiState.ContentDetailState -> {
                        bindDetails(state.dataList)
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        setStatusBarColor(getOnPrimaryColor(requireContext()))
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun bindBuyItem(buyItem: DeferredPurchaseItem) {
        binding.seeAllBuyBtn.setOnClickListener {
            // The listener is set again on every loading state, replacing the previous one.
            viewModel.emitListState()
        }

        // The value is the pending balance in cents and the euro symbol is fixed, unlike the
        // initial amount below.
        binding.amountLabel.setAmount(
            value = buyItem.pendingBalanceCents,
            symbol = "€",
            colorId = ColorResources.amountColor,
            sizeId = ColorResources.amountSize
        )

        // The plural form is chosen by the count, which is also the format argument; in English, 1
        // selects the singular form and 3 the plural form. If the fragment has no context, the
        // text becomes null.
        binding.termTV.text = context?.resources?.getQuantityString(
            PluralResources.terms,
            buyItem.pendingInstallments,
            buyItem.pendingInstallments.toString()
        )

        binding.progressText.progress = buyItem.getPaidPercentage()

        binding.progressText.subtitle =
            binding.root.context.getString(StringResources.percentPaidSubtitle)

        // Uses the item's own currency symbol after the raw initial capital.
        binding.initialAmountDataTV.text = "${buyItem.initialCapital} ${buyItem.currencySymbol}"

        // Passes the epoch milliseconds of addedDate, or null when there is no date, with the
        // pattern taken from a string resource.
        binding.initialDateDataTV.text = formatDate(buyItem.addedDate?.time, requireContext().getString(StringResources.yearFormatShortMonth))

        binding.termNumberDataTV.text = "${buyItem.initialInstallments}"

        binding.lastPaymentDataTV.text = formatDate(buyItem.shareDate?.time, requireContext().getString(StringResources.yearFormatShortMonth))
        // The rate is shown as stored, followed by " %".
        binding.annualInterestDataTV.text = "${buyItem.interestRate} %"
    }

    private fun bindDetails(list: List<SpecialPurchaseDetailsVO>) {
        // An empty list leaves the recycler as it was.
        if (list.isNotEmpty()) {
            binding.recyclerView.apply {
                this@CardElleTiaDetailFragment.adapter?.updateItems(list.toMutableList())
                this@CardElleTiaDetailFragment.adapter = PurchaseAdapter(list)
                adapter = PurchaseAdapter(list)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }
}
