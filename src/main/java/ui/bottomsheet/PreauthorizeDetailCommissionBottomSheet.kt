/*
 * Shows a commission breakdown in a dialog: a toolbar title, a subtitle, and one label/value row
 * for each item of a detail object passed as a serialized argument. onCreateView reads the detail
 * and inflates the layout, and onViewCreated then fills it, so bindDetails depends on both having
 * run. A missing or wrongly typed argument leaves the detail null, which gives empty titles and no
 * rows.
 */
package ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accounts.summary.CommissionDetailVO
import app.resources4.R
import app.ui.base.BaseDialogFragment
import app.ui.binding2.CoordinatorLayoutBinding
import app.ui.binding2.LabelValueRowBinding

internal class PreauthorizeDetailCommissionBottomSheet : BaseDialogFragment() {

    private lateinit var binding: CoordinatorLayoutBinding
    private var commissionDetail: CommissionDetailVO? = null

    private fun bindDetails() {
        // Title and subtitle are string resource ids resolved here; with no detail, the text is
        // set to null.
        binding.toolbar.title = commissionDetail?.let { getString(it.title) }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.titleView.text = commissionDetail?.let { getString(it.subtitle) }

        commissionDetail?.items?.forEach { option ->
            val optionBinding = LabelValueRowBinding.inflate(layoutInflater)
            optionBinding.labelText.text = option.description
            // Value and unit are joined with no separator, so a value of "1.5" and a unit of "%"
            // show as "1.5%".
            optionBinding.valueText.text = option.value + option.unit
            binding.contentLayout.addView(optionBinding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DetailBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // as? gives null when the key is absent or holds another type.
        commissionDetail =
            arguments?.getSerializable(KEY_DetailCommissionBottomSheet_COMMISSION_DETAIL) as? CommissionDetailVO

        binding = CoordinatorLayoutBinding.inflate(layoutInflater)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDetails()
    }

    companion object {

        private const val KEY_DetailCommissionBottomSheet_COMMISSION_DETAIL =
            "PreauthorizeDetailCommissionBottomSheet.COMMISSION_DETAIL"

        /**
         * The detail is stored as a Serializable argument so it can be read back after the
         * fragment is recreated.
         */
        fun create(commissionDetail: CommissionDetailVO): PreauthorizeDetailCommissionBottomSheet {
            return PreauthorizeDetailCommissionBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DetailCommissionBottomSheet_COMMISSION_DETAIL, commissionDetail)
                }
            }
        }
    }
}
