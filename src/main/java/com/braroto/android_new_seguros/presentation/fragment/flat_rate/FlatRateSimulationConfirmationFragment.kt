/*
 * Shows the confirmation step of a flat-rate simulation. Once the view exists, it wires the
 * toolbar and buttons, subscribes to the view model's document events and only then asks the view
 * model for the summary. Each summary it receives fills the amount block, a child documents
 * component and two insurance lists. The accept button is enabled or disabled by the documents
 * component's selection callback. Consulting a document, accepting and analytics all go to the
 * FlatRateDetailViewModel, which Koin supplies through sharedViewModel.
 */
package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.tracking.AnalyticsMetric
import attachment.Document
import base.BaseFragment
import app.contract.ContractType
import databinding.FragmentFlatRateSimulationConfirmationBinding
import app2app.model.DocumentList
import ui.documents.DocumentsFragment
import app.insurance4.FlatRateDetailViewModel
import app.util2.SpanFormatter
import app.insurance.detail.InsuranceSummaryAdapter
import app.flatrate.FlatRateSimulationConfirmationVO
import app.flatrate.FlatRateVO
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.res3.Dimens
import res.PluralResources
import app.res3.StringResources
import app.insurance3.InsurancePages
import app.action.BaseViewModel
import java.util.Locale

class FlatRateSimulationConfirmationFragment :
    BaseFragment<FlatRateDetailViewModel, FlatRateDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    override val viewModel: FlatRateDetailViewModel by sharedViewModel()

    private lateinit var binding: FragmentFlatRateSimulationConfirmationBinding
    /**
     * Both adapters are rebuilt from scratch each time a summary is shown; they are kept as fields
     * only to hold the current instance.
     */
    private var insurancesAdapter: InsuranceSummaryAdapter? = null
    private var newInsurancesAdapter: InsuranceSummaryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlatRateSimulationConfirmationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is set up before showSimulationSummary is called, so the observer is
        // already registered when the summary is requested.
        setupToolbar()
        setupListeners()
        observeViewModel()

        viewModel.showSimulationSummary()
    }

    /**
     * Tracking in onStart sends the screen metric every time the fragment becomes visible again,
     * not only when it is first created.
     */
    override fun onStart() {
        super.onStart()
        val metric = InsurancePages.tarifaPlanaDocumentosCondiciones()
        viewModel.trackScreen(metric.screenName, metric.screenSection, AnalyticsMetric.Category.BUSINESS)
    }

    private fun observeViewModel() {
        observeBaseEvents()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched afterwards. Content that getContentIfNotHandled returns as null
        // is ignored.
        viewModel.documentLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { showSimulation(it) }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            title = getString(StringResources.flatRateSimulationTitle)
        }
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            viewModel.consultSimulationDocument()
        }

        binding.mainButton.setOnClickButton {
            viewModel.onAcceptClicked()
        }
    }

    /**
     * Order of filling: amounts first, then documents, then the new insurances list, then the
     * existing insurances list.
     */
    private fun showSimulation(simulationConfirmationVO: FlatRateSimulationConfirmationVO) {
        showAmounts(simulationConfirmationVO)
        setupDocuments(simulationConfirmationVO)
        showNewInsurances(simulationConfirmationVO.listNewInsurances)
        showInsurances(simulationConfirmationVO.listInsurances)
    }

    private fun setupDocuments(simulationConfirmationVO: FlatRateSimulationConfirmationVO) {
        // If the fragment has no context, the whole documents setup is skipped. Otherwise the
        // context is passed to ContractType.getMessage.
        context?.let {
            // A single document gets the generic flat-rate document title. With two or more, each
            // title is built from the document's type and the title of the insurance whose nuc
            // matches.
            val docUnico = simulationConfirmationVO.listDocuments.size == 1
            showDocumentsComponent(
                simulationConfirmationVO.listDocuments.map { document ->
                    val title = if (docUnico) {
                        getString(StringResources.flatRateDocumentTitle)
                    } else {
                        ContractType.getMessage(
                            it,
                            document.type,
                            getTitleForNuc(simulationConfirmationVO, document.nuc)
                        )
                    }

                    Document(
                        title,
                        document.urlDocument
                    )
                }
            )
        }
    }

    /**
     * Searches existing insurances before new ones, so the existing insurance's title wins when
     * both lists share a nuc. If neither list has the nuc, the nuc string itself is returned as
     * the title.
     */
    private fun getTitleForNuc(simulationConfirmationVO: FlatRateSimulationConfirmationVO, nuc: String): String {
        val title = simulationConfirmationVO.listInsurances.find { it.nucInsurance == nuc }?.title
        if(title != null) {
            return title
        }
        return simulationConfirmationVO.listNewInsurances.find { it.nucInsurance == nuc }?.title ?:
            nuc
    }

    /**
     * The call uses replace, so a repeated summary swaps the documents component instead of
     * stacking a second one. The main button is enabled exactly when the component reports a
     * selected document.
     */
    private fun showDocumentsComponent(documents: List<Document>) {
        childFragmentManager.beginTransaction()
            .replace(
                binding.documentsFragment.id,
                DocumentsFragment.newInstance(
                    DocumentList(title = getString(StringResources.documentsTitle), listDocuments = documents),
                    isChecked = { documentIsSelected ->
                        binding.mainButton.setMainButtonIsEnable(documentIsSelected)
                    }
                ),
                "DocumentsComponentFragment.TAG"
            )
            .commit()
    }

    /**
     * An empty nucFlatRate shows only the simulated amount. Otherwise the next payment is shown
     * side by side with the amount from the simulated month.
     */
    private fun showAmounts(simulationConfirmationVO: FlatRateSimulationConfirmationVO) {
        if (simulationConfirmationVO.nucFlatRate.isEmpty()) {

            showSimpleAmount(simulationConfirmationVO)
        } else {
            showComplexAmount(simulationConfirmationVO)
        }
    }

    private fun showComplexAmount(simulationConfirmationVO: FlatRateSimulationConfirmationVO) {
        binding.apply {
            tvValueNextPayment.text = formatAmount(
                simulationConfirmationVO.amount.text,
                simulationConfirmationVO.locale
            )

            tvValueFromMonth.text = formatAmount(
                simulationConfirmationVO.amountSimulation.text,
                simulationConfirmationVO.locale
            )

            // If releaseDateSimulation is null, the title text is set to null. Otherwise the
            // month, preceded by a line break, is formatted into the title resource.
            tvTitleFromMonth.text = simulationConfirmationVO.releaseDateSimulation?.let {
                String.format(
                    requireContext().getString(it.titleRes),
                    "\n" + it.month
                )
            }

            // The next payment counts only the existing insurances, while the from-month figure
            // also counts the new ones. For example, 2 existing and 1 new give counts of 2 and 3.
            val originalInsurancesSize = simulationConfirmationVO.listInsurances.size
            val totalInsurancesSize = simulationConfirmationVO.listNewInsurances.size + originalInsurancesSize

            // getQuantityText picks the plural form that matches the count, and String.format then
            // puts the count itself into that text.
            tvInsuranceNextPayment.text = String.format(
                root.resources.getQuantityText(
                    PluralResources.insurancesCount,
                    originalInsurancesSize
                ).toString(),
                originalInsurancesSize)

            tvInsuranceFromMonth.text = String.format(
                root.resources.getQuantityText(
                    PluralResources.insurancesCount,
                    totalInsurancesSize
                ).toString(),
                totalInsurancesSize
            )

            // This block only becomes visible here. The simple block stays as the layout left it.
            clAmountComplex.visibility = View.VISIBLE
        }
    }

    private fun showInsurances(listInsurances: List<FlatRateVO.Insurance>) {
        insurancesAdapter = InsuranceSummaryAdapter(listInsurances)

        // secondListView holds the existing insurances. Nested scrolling is off so the list moves
        // with the outer scrolling container.
        binding.secondListView.apply {
            layoutManager = LinearLayoutManager(context)
            setNestedScrollingEnabled(false)
            adapter = insurancesAdapter
        }
    }

    private fun showNewInsurances(listNewInsurances: List<FlatRateVO.Insurance>) {
        newInsurancesAdapter = InsuranceSummaryAdapter(listNewInsurances)
        // listView holds the new insurances, set up the same way as the existing list.
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            setNestedScrollingEnabled(false)
            adapter = newInsurancesAdapter

        }
    }

    /**
     * The simulated amount arrives already split into currency, integer and decimal parts, and
     * each part goes into its own view.
     */
    private fun showSimpleAmount(simulationConfirmationVO: FlatRateSimulationConfirmationVO) {
        binding.apply {
            currencyAmount.text = simulationConfirmationVO.amountSimulation.currency
            decimalAmount.text = simulationConfirmationVO.amountSimulation.decimal
            integerAmount.text = simulationConfirmationVO.amountSimulation.integer

            clAmountSimple.visibility = View.VISIBLE
        }
    }

    /**
     * Gives SpanFormatter the amount text, ',' as the separator character, the summary's locale
     * and two text sizes, and returns the styled result.
     */
    private fun formatAmount(amount: String, locale: Locale): Spannable {
        return SpanFormatter.formatWithSizes(
            requireContext(),
            amount,
            ',',
            locale,
            Dimens.amountLarge,
            Dimens.amountSmall
        )
    }
}
