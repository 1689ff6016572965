/*
 * Dialog fragment that shows one commission breakdown: the instalment count, the percentage, the
 * amount with its currency, and the first fee date. Callers create it through newInstance, which
 * stores the commission object in the arguments bundle. onCreateView reads it back, and
 * onViewCreated builds the toolbar and then fills the text views from it.
 */
package app.enumswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.obvanix.ObvaNixCommissionVO
import app.databinding2.SummaryScreenBinding
import app.theme.StringIds
import theme.ThemeColors
import theme.ToolbarLogoRes
import app.ui.base.BaseDialogFragment
import app.theme.StringIdRes

class CommissionDetailDialog : BaseDialogFragment() {

    companion object {
        private const val ARGUMENT_COMMISSION_DETAIL = "ARGUMENT_COMMISSION_DETAIL"

        /**
         * Arguments survive recreation of the fragment, so the commission object is passed through
         * them rather than through a constructor.
         */
        fun newInstance(commissionDetailParams: ObvaNixCommissionVO): CommissionDetailDialog {
            val fragment = CommissionDetailDialog()
            val args = Bundle()
            args.putSerializable(ARGUMENT_COMMISSION_DETAIL, commissionDetailParams)
            fragment.arguments = args
            return fragment
        }
    }

    private var params: ObvaNixCommissionVO? = null
    private lateinit var binding: SummaryScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeColors.labelId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A safe cast leaves params null when the key is missing or holds another type.
        params = arguments?.getSerializable(ARGUMENT_COMMISSION_DETAIL) as? ObvaNixCommissionVO
        // Data binding observes with the view's lifecycle rather than the fragment's, so its
        // observers stop when the view is destroyed.
        binding = SummaryScreenBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBarContainer = binding.toolbarContainer
        val logo = androidx.core.content.ContextCompat.getDrawable(requireContext(), ToolbarLogoRes.value)
        this.setupToolbar(navBarContainer.toolbar, getString(StringIds.title), null, null, logo)
        bindCommissionDetails()
    }

    override fun onDestroyView() = super.onDestroyView()

    private fun bindCommissionDetails() {
        // The plural form is chosen by feeNumber, defaulting to 1 when params is null. For
        // example, feeNumber 3 selects the form for 3 and formats 3 into it.
        binding.tvPercetageInstalmentsTitle.text = resources.getQuantityString(StringIdRes.titleId, params?.feeNumber ?: 1, params?.feeNumber)
        // The percentage gets a trailing percent sign, so 2.5 becomes "2.5%".
        binding.tvPercetageInstalmentsValue.text = getString(StringIds.percentageInstalmentsValue, "${ params?.commissionPercentage }%")
        binding.tvCommissionValue.text = getString(StringIds.commissionValue, params?.commissionAmount, params?.commissionCurrency)
        binding.tvBottomDescription.text = getString(StringIds.bottomDescription, params?.firstDateFee)
    }
}
