/*
 * Shows the summary of a preauthorized product (loan, standard insurance or life insurance) and
 * lets the user accept its documents and continue. onCreateView inflates the binding, then
 * onViewCreated wires the click listeners, the LiveData observers and the toolbar. Each emitted
 * summary fills the shared layout and creates a new child DocumentsFragment whose check state
 * feeds back into the view model or the continue button. One-shot content events from the view
 * model open the success screen, the commission bottom sheet or a PDF destination.
 */
package com.braroto.android_new_prestamos.presentation.fragments.preauthorize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import ui.bottomsheet.PreauthorizeDetailCommissionBottomSheet as DetailCommissionBottomSheet
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.components.labels.AmountLabel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.ui.binding2.AccountDetailBinding
import app.documents2.Document
import app2app.model.DocumentList
import ui.documents.DocumentsFragment
import app.summary.SummaryMapper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import resources.Dimens
import app.resources9.ProductDefaults
import app.resources9.ResourceIds
import app.resources9.SuccessIntents
import app.accounts.summary.Product
import app.util2.CurrencyUtils
import app.util2.NavigationResultUtils
import app.util2.VisibilityUtils
import util.getDimenInPixelSize
import app.needmoney.PreauthorizeSummaryViewModel

/**
 * Typed with its view model, the content event type it reacts to and the base UI event type.
 */
internal class PreauthorizeAccountSummaryFragment: BaseFragment2<PreauthorizeSummaryViewModel, PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent, BaseViewModel.UiEvent>() {

    /**
     * Built by Koin with the serializable argument stored under this key. requireArguments throws
     * if the fragment was created without arguments. NONE skips locking, so the first access is
     * expected on the main thread.
     */
    override val viewModel: PreauthorizeSummaryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(requireArguments().getSerializable("PreauthorizeAccountSummaryFragment.BUNDLE_PREAUTHORIZE")) }
    }
    override val screenName = "PreautorizadoCuentaSimulacion"

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountDetailBinding
    /**
     * Assigned only in showDocuments, which runs each time the summary observer binds a product,
     * so it is replaced on every emission.
     */
    private lateinit var documentsComponentFragment: DocumentsFragment

    private fun setupClickListeners() {
        // The result comes back through contentEvents as GoToCommissionDetail rather than being
        // handled here.
        binding.contentLayout.setOnClickListener {
            viewModel.openCommissionDetail()
        }

        binding.btnContinue.setOnClickListener {
            viewModel.onPreauthorizeClick()
        }
    }

    private fun observeViewModel() {
        observeBaseEvents()
        viewModel.contentEvents.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields null once the event was consumed, so a re-delivered value
            // after resubscription is skipped by the let.
            val event = it.contentIfNotHandled
            event?.let { baseViewEvent ->
                when (baseViewEvent) {
                    is PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent.GoToSuccess -> {
                        // When insuranceLife is null the success item gets an empty insurance
                        // text; otherwise the amount is formatted with the view model's locale and
                        // the insurance currency code.
                        startActivity(
                            SuccessIntents.instance.successIntent(
                                requireContext(),
                                SummaryMapper.toInsuranceLifeItem(
                                    baseViewEvent.insuranceLife?.let {
                                        getString(ProductDefaults.insuranceLifeText,
                                            CurrencyUtils.formatAmountWithCurrency(
                                                locale = viewModel.localeWrapper.getLocale(),
                                                amount = it.cents, currencySymbol = it.code))
                                    } ?: "",
                                    baseViewEvent.amount
                                )
                            )
                        )
                        // The hosting activity is finished after launching success, so back
                        // navigation does not return to this summary.
                        lifecycleActivity?.finish()
                    }
                    is PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent.GoToCommissionDetail -> {
                        DetailCommissionBottomSheet
                            .newInstance(baseViewEvent.commission)
                            .show(childFragmentManager, "PreauthorizeDetailCommissionBottomSheet.TAG")
                    }
                    is PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent.OpenPdf -> {
                        // The PDF screen receives the event's URL and title under the two argument
                        // keys.
                        findNavController().navigate(
                            ResourceIds.pdfDestination,
                            bundleOf(
                                "ARG_DOCUMENT_URL" to baseViewEvent.url,
                                "ARG_DOCUMENT_TITLE" to baseViewEvent.title
                            )
                        )
                    }
                }
            }
        }

        // A later emission overrides any enabling done directly by the documents check callback.
        viewModel.insuranceChecked.observe(viewLifecycleOwner) {
            binding.btnContinue.isEnabled = it
        }

        // Relies on documentsComponentFragment having been assigned by a summary emission first.
        viewModel.documentAccepted.observe(viewLifecycleOwner) {
           documentsComponentFragment.setAcceptChecked(it)
        }

        viewModel.summary.observe(viewLifecycleOwner) {
            // Each of the four groups is shown or gone independently, according to one flag of the
            // product.
            binding.groupInsurance.visibility = VisibilityUtils.visibleOrGone(it.hasDetails)
            binding.groupInsuranceNoSelected.visibility = VisibilityUtils.visibleOrGone(it.hasFooter)
            binding.groupInsuranceSelected.visibility = VisibilityUtils.visibleOrGone(it.hasEmpty)
            binding.groupInsuranceFee.visibility = VisibilityUtils.visibleOrGone(it.hasInfo)

            // Both insurance kinds set their logo and divider height before the shared binding; a
            // loan only gets the shared binding.
            when (it) {
                is Product.InsuranceProduct.StandardInsuranceProduct -> bindStandardSummary(binding, it)
                is Product.InsuranceProduct.LifeInsuranceProduct -> bindLifeInsuranceSummary(binding, it)
                is Product.LoanProduct -> bindLoanSummary(binding, it)
            }
        }

        observeNavigationResult()
    }

    private fun observeNavigationResult() {
        // Reads a Boolean posted under "RESULT" for the activity's nav host; the cast requires the
        // host activity to be a BaseNavigationActivity, and a null LiveData leaves nothing
        // observed.
        NavigationResultUtils.getNavigationResult<Boolean>(lifecycleActivity as BaseNavigationActivity<*,*,*>, "RESULT",
            (lifecycleActivity as BaseNavigationActivity<*,*,*>).getNavHostFragmentId())?.observe(viewLifecycleOwner, Observer {
            // The view model is expected to echo this through documentAccepted, which updates the
            // documents fragment's check.
            viewModel.onDocumentAccepted(it)
        })
    }

    private fun bindLoanSummary(binding: AccountDetailBinding, summary: Product.LoanProduct) {
        bindSummary(binding, summary)
    }

    private fun bindLifeInsuranceSummary(
        binding: AccountDetailBinding,
        summary: Product.InsuranceProduct.LifeInsuranceProduct
    ) {
        // insuranceTerm is used here as a drawable resource id.
        binding.logoImage.setImageResource(
            summary.insuranceTerm
        )
        // The life variant gets its own divider height; the standard variant uses a different
        // dimension.
        binding.dlvLine2.minimumHeight =
            requireContext().getDimenInPixelSize(Dimens.lifeDividerHeight)
        bindSummary(binding, summary)
        binding.amountInsurance.bindAmount(
            amount = summary.insuranceLife.amount.cents,
            currency = summary.insuranceLife.amount.code
        )
        // When the insured amount has no currency code, the product's insuranceCurrencySymbol is
        // used instead.
        binding.tvInsuredAmount.text = binding.root.context.getString(
            ProductDefaults.insuredAmountText, CurrencyUtils.formatAmountWithCurrency(
                locale = viewModel.localeWrapper.getLocale(), amount = summary.insuranceLife.amount.cents, currencySymbol = summary.insuranceLife.amount.code ?: summary.insuranceCurrencySymbol
            )
        )
    }

    private fun bindStandardSummary(
        binding: AccountDetailBinding,
        summary: Product.InsuranceProduct.StandardInsuranceProduct
    ) {
        binding.logoImage.setImageResource(
            summary.insuranceTerm
        )
        binding.dlvLine2.minimumHeight =
            requireContext().getDimenInPixelSize(Dimens.standardDividerHeight)
        bindSummary(binding, summary)
    }

    private fun bindSummary(
        binding: AccountDetailBinding,
        summary: Product
    ) {
        // Formatted in whole units, unlike the fee labels, which go through AmountLabel.
        binding.tvLoanAmount.text =
            CurrencyUtils.formatAmountWholeUnits(
                locale = viewModel.localeWrapper.getLocale(), amount = summary.amount.cents, currencySymbol = summary.amount.code
            )
        binding.tvNumberFee.text = summary.typeInterest

        binding.firstFeeValue.bindAmount(
            amount = summary.amountShareFirst.cents,
            currency = summary.amountShareFirst.code
        )

        binding.otherFeesValue.bindAmount(
            amount = summary.amountNextShared.cents,
            currency = summary.amountNextShared.code
        )

        // taxAnnual is a format string resource filled with periodText.
        binding.tvDateOfCharge.text = binding.root.context.getString(
            summary.taxAnnual,
            summary.periodText
        )

        // term is a format resource taking the interest, the term text and the commission value,
        // which is null when the product has no commission.
        binding.interests.text = binding.root.context.getString(
            summary.term,
            summary.interest,
            summary.termText,
            summary.commission?.value
        )

        binding.bankIcon.setConfiguration(
            IconBankView.Configuration.Account(
                summary.type
            )
        )

        // A single document is renamed to the generic documents title; with several, each keeps
        // its own title. For example, one file titled "A" is shown under documentsTitle, while "A"
        // and "B" stay as they are.
        val listDocument = arrayListOf<Document>()
        summary.documents.forEach {
            val title = if (summary.documents.size == 1) getString(ProductDefaults.documentsTitle) else it.title
            listDocument.add(it.copy(title = title))
        }
        // Whether a signature document exists decides how the acceptance check is handled in
        // showDocuments.
        showDocuments(listDocument, summary.signatureDocument)
    }

    /**
     * Text sizes must be set before showAmount so the amount renders at those sizes.
     */
    private fun AmountLabel.bindAmount(
        amount: Long?,
        currency: String?,
        @DimenRes integerSize: Int = Dimens.amountIntegerSize,
        @DimenRes decimalSize: Int = Dimens.amountDecimalSize
    ) {
        setTextSizeInteger(integerSize)
        setTextSizeDecimal(decimalSize)
        showAmount(amount, currency)
    }

    private fun setupToolbar() {
        (lifecycleActivity as BaseNavigationActivity<*,*,*>).hideToolbar()
        binding.toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    }

    private fun showDocuments(
        files: List<Document>,
        fileSignature: Document?
    ) {
        documentsComponentFragment = DocumentsFragment.newInstance(
            DocumentList(
                title = getString(ProductDefaults.documentsTitle),
                listDocuments = files
            ),
            isChecked = { isChecked ->
                // Without a signature document the check enables the continue button directly
                fileSignature?.let {
                    // With a signature document the check goes through the view model, which
                    // drives insuranceChecked and thus the continue button.
                    viewModel.onInsuranceAccepted(isChecked)
                } ?: let {
                    binding.btnContinue.isEnabled = isChecked
                }
            })

        // replace drops any earlier DocumentsFragment in the container; commit is applied
        // asynchronously, not immediately.
        childFragmentManager.beginTransaction().replace(
            binding.acceptConditions.id,
            documentsComponentFragment,
            "DocumentsComponentFragment.TAG"
        ).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = AccountDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen tracks it again.
        viewModel.trackLoanSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the view exists so that the observers can bind to viewLifecycleOwner and
        // the listeners have views to attach to.
        setupClickListeners()
        observeViewModel()
        setupToolbar()
    }
}
