/*
 * Shows the detail of one direct-debit receipt and lets the user open, share or act on its PDF.
 * The debit, receipt and account from the fragment arguments become the view model's creation
 * parameters, and onViewCreated asks the view model to load the receipt before registering
 * observers. Each emitted ReceiptDetailVO goes through bindDetail, which fills the header,
 * colours, tags, date, domiciliation block and bottom bar. Bottom-bar selections call back into
 * the view model, whose content events then open or share the PDF, pop back, or navigate to the
 * delete screen, while effects can show an error toast.
 */
package com.quataro.presentation.directDebits.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader
import com.quataro.R
import com.quataro.domain.models.accounts.directDebits.DirectDebit
import com.quataro.domain.models.accounts.directDebits.Receipt
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.google.android.material.button.MaterialButton
import databinding.FragmentReceiptDetailBinding
import databinding.movementDetailDateText
import databinding.movementDetailHeaderDateGroup
import app.util2.IbanValidator
import app.directdebit2.FilterOption
import app.directdebit2.ReceiptDetailVO
import movement.detail.MovementDetailState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.receipt2.ReceiptViewModel
import app.tags.TagStyle
import app.tags.TagVO
import app.util2.ColorUtils
import app.util2.VisibilityUtils
import app.action.BaseViewModel

class ReceiptDetailFragment : BaseFragment2<ReceiptViewModel, ReceiptViewModel.ReceiptAction, BaseViewModel.UiEvent>() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentReceiptDetailBinding

    override val screenName: String? = "ReciboDetalle"

    /**
     * Created lazily on first access. BUNDLE_DEBIT and BUNDLE_RECEIPT must be present, or the cast
     * of a null to a non-null type throws here; BUNDLE_ACCOUNT may be null.
     */
    override val viewModel: ReceiptViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable("BUNDLE_DEBIT") as DirectDebit,
            arguments?.getSerializable("BUNDLE_RECEIPT") as Receipt,
            arguments?.getString("BUNDLE_ACCOUNT")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReceiptDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user comes back from another screen, not only
        // the first time.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseNavigationActivity<*, *, *>).hideToolbar()

        viewModel.loadReceipt(requireContext())
        setupObservers()
    }

    private fun bindDomiciliationDetail(receiptDetailVO: ReceiptDetailVO) =
        with(binding.domiciliationView) {
            // Dashes are stripped before formatting, so a value such as "1234-5678" reaches
            // formatAccountNumber as "12345678".
            account = IbanValidator.formatAccountNumber(receiptDetailVO.accountNumber.replace("-", ""))
            entityFrom = receiptDetailVO.company
            entityFromId = receiptDetailVO.companyCode
            invoice = receiptDetailVO.concept
            orderNumber = receiptDetailVO.directDebitId
            orderTitle = null
            reference = receiptDetailVO.refAdeudo
        }

    private fun styleActionButton() =
        binding.bottomView.findViewById<MaterialButton>(R.id.movement_detail_bottom_button).apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.receipt_action_button_background))
            setRippleColorResource(R.color.receipt_action_button_ripple)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.receipt_action_button_text))
        }


    private fun applyHeaderColors(receiptDetailVO: ReceiptDetailVO) {
        // The icon pair holds resource ids: first is resolved as a colour, second is passed on and
        // loaded as a drawable despite the parameter name.
        val firstColor = ContextCompat.getColor(requireContext(), receiptDetailVO.icon.first.toInt())
        applyStatusColors(firstColor, receiptDetailVO.icon.second.toInt())
        // The custom status icon is applied only when receiptState equals a newly built
        // DateRangeOption.
        if (receiptDetailVO.receiptState == FilterOption.DateRangeOption()) applyIconColor(firstColor)
    }

    private fun applyIconColor(firstColor: Int) {
        // The icon background is the header colour at half alpha.
        val colorIconBackground = with(ColorUtils) { firstColor.withAlpha(0.5f) }
        binding.headerView.applyStatus(
            MovementDetailHeader.MovementStatus.Custom(
                R.drawable.ic_receipt_status,
                R.string.receipt_status_label
            ),
            colorIconBackground
        )
    }

    private fun applyStatusColors(firstColor: Int, secondColor: Int) {
        (activity as BaseNavigationActivity<*, *, *>).window?.statusBarColor =
            with(ColorUtils) { firstColor.withAlpha(0.2f) }
        binding.headerView.headerBackground = with(ColorUtils) { firstColor.withAlpha(0.2f) }
        binding.headerView.colorIconBackground = firstColor
        binding.headerView.icon = AppCompatResources.getDrawable(requireContext(), secondColor)
    }

    private fun showDate(receiptDetailVO: ReceiptDetailVO) {
        // With no date, the whole date group is hidden instead of showing empty text.
        receiptDetailVO.date?.let { binding.movementDetailDateText.text = it } ?: run {
            binding.movementDetailHeaderDateGroup.visibility = View.GONE
        }
    }

    private fun showTags(receiptDetailVO: ReceiptDetailVO) {
        // With no catName the tags view is left as it was; otherwise it shows a single dark tag.
        receiptDetailVO.catName?.let {
            binding.tagsView.setTags(listOf(TagVO(it, tagStyle = TagStyle.Dark)))
        }
    }

    private fun bindHeader(receiptDetailVO: ReceiptDetailVO) {
        // The listener is installed again on every bindDetail call, each time closing the screen.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.headerView.apply {
            type = getString(R.string.receipt_type)
            title = receiptDetailVO.company
            amount = receiptDetailVO.amount
            // The subtitle text is set but the view is hidden right after, so it is never shown.
            findViewById<TextView>(R.id.movement_detail_header_subtitle).apply {
                text = getString(R.string.receipt_header_subtitle)
                visibility = View.GONE
            }
            // The lookup may return null, in which case the `?.` skips it.
            findViewById<TextView>(R.id.movement_detail_header_extra)?.apply {
                visibility = View.GONE
            }
        }
    }

    private fun bindBottomState(receiptStateVO: FilterOption) {
        // Every bottom-bar setting comes from the FilterOption: visibility feeds the bar, required
        // shows or hides the extra view, titleRes labels the button, and multiSelect switches to
        // receipt button colours.
        binding.bottomView.movementDetailBottomVO = receiptStateVO.visibility
        binding.bottomView.findViewById<View>(R.id.movement_detail_bottom_extra)?.visibility = VisibilityUtils.visibleOrGone(receiptStateVO.required)
        binding.bottomView.findViewById<MaterialButton>(R.id.movement_detail_bottom_button)?.text = getString(receiptStateVO.titleRes)

        if (receiptStateVO.multiSelect) styleActionButton()
        bindItemActions(receiptStateVO)
    }

    private fun bindItemActions(receiptState: FilterOption) {
        // Maps bottom-bar states to actions: Idle opens the PDF, Failure shares it, and Success
        // passes the receipt state captured at bind time to the view model.
        binding.bottomView.onItemSelected = {
            when (it) {
                is MovementDetailState.Idle -> {
                    viewModel.openReceiptPdf()
                }

                is MovementDetailState.Failure -> {
                    viewModel.sharePdf()
                }

                is MovementDetailState.Success -> {
                    viewModel.onReceiptState(receiptState)
                }
            }
        }
    }

    private fun setupObservers() {
        // Base observers are registered before the screen-specific ones.
        initBaseObservers()
        viewModel.getAccount().observe(viewLifecycleOwner) { accountColor ->
            binding.domiciliationView.accountCustomizedColor = IconBankView.Configuration2.AccountConfiguration(accountColor)
        }

        viewModel.getReceiptDetails().observe(viewLifecycleOwner) { receiptDetailVO ->
            bindDetail(receiptDetailVO)
        }

        viewModel.getEffects().observe(viewLifecycleOwner) { event ->
            when (val effect = event?.getContentIfNotHandled()){
                is ReceiptViewModel.ReceiptEffect.ShowErrorPdf -> {
                    // Falls back to the generic PDF error text when the effect carries no message.
                    val message = effect.message ?: getString(R.string.error_direct_debit_ownership_pdf)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        viewModel.contentEvents.observe(viewLifecycleOwner) { event ->
            when (val action = event?.getContentIfNotHandled()) {
                is ReceiptViewModel.ReceiptAction.SharePdf -> {
                    // The view model provides the PDF location as a string, which is parsed into a
                    // Uri for the share intent.
                    val intent = PdfUtils.instance.createShareIntent(Uri.parse(action.pdfUri))
                    startActivity(intent)
                }

                is ReceiptViewModel.ReceiptAction.OpenPdf -> {
                    PdfUtils.openPdf(requireContext(), Uri.parse(action.pdfUri))
                }

                is ReceiptViewModel.ReceiptAction.Idle -> {
                    // An Idle action from the view model closes this screen.
                    findNavController().popBackStack()
                }

                is ReceiptViewModel.ReceiptAction.GoToAction -> {
                    // The delete screen gets the action VO under the key "DirectDebitDeleteVO".
                    findNavController().navigate(
                        R.id.action_receipt_detail_to_direct_debit_delete,
                        bundleOf("DirectDebitDeleteVO" to action.receiptActionVO)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Rebinds the whole screen for each new detail. bindBottomState runs last and replaces the
     * item handler, so later selections use this detail's receipt state.
     */
    private fun bindDetail(receiptDetailVO: ReceiptDetailVO) {
        bindHeader(receiptDetailVO)
        applyHeaderColors(receiptDetailVO)
        showTags(receiptDetailVO)
        showDate(receiptDetailVO)
        bindDomiciliationDetail(receiptDetailVO)
        bindBottomState(receiptDetailVO.receiptState)
    }
}
