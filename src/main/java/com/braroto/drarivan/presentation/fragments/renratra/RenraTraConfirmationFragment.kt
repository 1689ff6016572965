/*
 * Shows the confirmation step of the deferral flow. onCreateView inflates the binding, reads the
 * init object from the fragment arguments and passes it to initConfirmation on the shared view
 * model. onViewCreated then wires the toolbar and accept button and subscribes to two LiveData
 * streams: card detail fills the summary and movement list, and purchases fill the payment
 * calendar. Both list adapters live in fields, so a later emission updates the existing adapter
 * instead of building a new one.
 */
package com.braroto.drarivan.presentation.fragments.renratra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.cards.list.CalendarPayAdapter
import app.cards.list.PurchaseAdapter
import databinding.FragmentDeferPurchasesConfirmationBinding
import app.elletia.RenraTraConfirmation
import app.elletia.RenraTraConfirmationInit
import app.elletia.RenraTraConfirmationTable
import app.renratra.RenraTraViewModel
import resources.R as SR
import app.deeplink.ui.BaseFragment
import app.util2.TextHelper
import app.util2.VisibilityUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Confirmation step of the deferral flow: renders the simulated summary and the payment calendar
 * from the shared RenraTraViewModel, and sends the confirmation when the accept button is
 * pressed.
 */
class RenraTraConfirmationFragment : BaseFragment<RenraTraViewModel, RenraTraViewModel.Navigation, BaseViewModel.UiEvent>(){

    /**
     * sharedViewModel gives the instance scoped to the host activity, so the other fragments of
     * this flow see the same state.
     */
    override val viewModel by sharedViewModel<RenraTraViewModel>()
    override val screenName: String
        get() = "ComprasAplazadasAltaSimulacion"


    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeferPurchasesConfirmationBinding
    /**
     * Null until the first summary arrives, then reused for every later emission and for the "see
     * all" click.
     */
    private var adapter: PurchaseAdapter? = null
    private var tableAdapter: CalendarPayAdapter? = null

    private fun showSummary(summary: RenraTraConfirmation) {
        binding.apply {
            bankIcon.configuration = summary.iconCard
            tvBuysTotalValue.text = summary.totalAmount
            tvCardName.text = summary.cardName
            tvQuotaValue.text = summary.quote
            tvInstallments.text = getString(SR.string.renratra_defer_months_text, summary.monthsNum)
            btnSeeAll.visibility = VisibilityUtils.visibleOrGone(summary.btnSeeAllVisible)
            // The listener holds this emission's summary, so a click shows all of its movements.
            // INVISIBLE rather than GONE keeps the button's space in the layout, and the
            // truncation check below then treats the list as expanded.
            btnSeeAll.setOnClickListener{
                adapter?.updateItems(summary.movements)
                it.visibility = View.INVISIBLE
            }
            // Only the first two movements are listed while "see all" is still shown
            val list = if(summary.movements.size > 2 && btnSeeAll.visibility == View.VISIBLE){
                // With five movements and the button visible, this gives the first two. subList
                // returns a view backed by summary.movements, not a copy.
                summary.movements.subList(0,2)
            }else{
                summary.movements
            }
            // The elvis branch runs only when no adapter exists yet; otherwise the existing
            // adapter receives the new list.
            adapter?.updateItems(list) ?: run {
                adapter = PurchaseAdapter(list)
            }
            firstList.adapter = adapter
            firstList.layoutManager = LinearLayoutManager(requireContext())
            // The rate arrives without a sign, so "3.5" becomes "3.5%" before it is put into the
            // resource text and turned into spanned markup.
            tvInterestRate.text = TextHelper.toSpanned(
                getString(SR.string.renratra_interest_rate_text, summary.interestRate + "%")
            )
            // An empty rate hides the line entirely instead of showing a lone "%".
            tvInterestRate.visibility = VisibilityUtils.visibleOrGone(summary.interestRate.isNotEmpty())
        }
    }


    private fun showTable(vo: RenraTraConfirmationTable) {
        binding.apply {
            // Same create-once, update-later pattern as the movement list in showSummary.
            tableAdapter?.updateItems(vo.payCalendarList) ?: run {
                tableAdapter = CalendarPayAdapter(vo.payCalendarList)
            }
            secondList.adapter = tableAdapter
            secondList.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDeferPurchasesConfirmationBinding.inflate(inflater).also {
        binding = it
        // as? yields null when the argument is missing or of another type, and that null is still
        // passed on to initConfirmation.
        val vo = arguments?.getSerializable(ARG_INIT_VO) as? RenraTraConfirmationInit
        viewModel.initConfirmation(vo)
    }.root

    private fun observeData() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume on
        // the new view after recreation.
        viewModel.getCardDetail().observe(viewLifecycleOwner){
            showSummary(it)
        }
        viewModel.getPurchases().observe(viewLifecycleOwner){
            showTable(it)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()
        }
    }

    private fun setupButtons() {
        binding.acceptButton.setOnClickListener {
            // Sends the confirmation; any navigation that follows comes through the shared view
            // model.
            viewModel.confirmElleTia()
        }
    }

    override fun onStart() {
        super.onStart()
       // Runs on every start, so returning to this screen reports the tag again.
       viewModel.onTagSelected("resumen_aplazamiento")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupButtons()
        observeData()
    }

    companion object {
        private const val ARG_INIT_VO = "RenraTraConfirmationFragment.ARG_INIT_VO"
    }
}
