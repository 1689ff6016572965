/*
 * A menu bottom sheet with three option cards (schedule, history, beneficiaries) and a header row
 * that either activates or deactivates the insurance, depending on `isCardEditable`. Picking any
 * option closes the sheet and then passes the matching `InsuranceAction` to
 * `InsuranceOnOffDetailViewModel`. That view model is obtained with Koin's `sharedViewModel`, so
 * it is the instance held by the host activity, not one owned by the sheet. Every `onStart` also
 * calls `navigateManageOnOff` on that shared view model.
 */
package coverage.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.insurance.action.InsuranceAction
import app.ui.base.BaseBottomSheetFragment
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.binding.BottomsheetManageOnOffBinding
import ui.binding2.HeaderBinding
import ui.binding2.IconLabelBinding

class ManageOnOffBottomSheet(
    private val isCardEditable: Boolean
) : BaseBottomSheetFragment() {

    private lateinit var binding: BottomsheetManageOnOffBinding

    /**
     * It is shared with the activity so that actions chosen here reach the same view model the
     * host screen observes.
     */
    private val viewModel by sharedViewModel<InsuranceOnOffDetailViewModel>()

    /**
     * The card's label is the string resource `action.typeId` and its icon is the drawable
     * `action.resId`; the action alone decides what the card shows.
     */
    private fun bindCard(card: HeaderBinding, action: InsuranceAction) {
        card.apply {
            subtitle.setText(getString(action.typeId))
            iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), action.resId))
        }
    }

    /**
     * This is the same mapping as `bindCard`, applied to the icon-and-label layout used by the
     * header row.
     */
    private fun bindSpecialCard(view: IconLabelBinding, action: InsuranceAction) {
        view.apply {
            icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), action.resId))
            nameTextView.setText(getString(action.typeId))
        }
    }

    /**
     * The sheet is dismissed first and the action handled afterwards, so the view model's reaction
     * happens with this sheet already closing.
     */
    private fun onOptionSelected(action: InsuranceAction) {
        dismiss()
        viewModel.handleAction(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = BottomsheetManageOnOffBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Suppress("MagicNumber")
    private fun setupCardListeners(): Unit = with(binding) {
        thumbnailImage.setOnClickListener { dismiss() }

        // The schedule card is bound and wired like the others but starts hidden, so changing its
        // visibility is all it takes to expose that option.
        centerSection.apply {
            cardView.visibility = View.GONE
            bindCard(this, InsuranceAction.ScheduleAction)
            cardView.setOnClickListener {
                onOptionSelected(action = InsuranceAction.ScheduleAction)
            }
        }
        leftSection.apply {
            bindCard(card = this, action = InsuranceAction.HistoryAction)
            cardView.setOnClickListener { onOptionSelected(action = InsuranceAction.HistoryAction) }
        }
        rightSection.apply {
            bindCard(card = this, action = InsuranceAction.BeneficiariesAction)
            cardView.setOnClickListener { onOptionSelected(action = InsuranceAction.BeneficiariesAction) }
        }
        headerSection.apply {
            // An editable card gets the activate action and any other gets deactivate; the header
            // shows exactly one of the two at a time.
            if (isCardEditable) {
                bindSpecialCard(view = this, action = InsuranceAction.ActivateInsuranceAction)
                root.setOnClickListener {
                    onOptionSelected(action = InsuranceAction.ActivateInsuranceAction)
                }
            } else {
                bindSpecialCard(view = this, action = InsuranceAction.DeactivateInsuranceAction)
                root.setOnClickListener {
                    onOptionSelected(action = InsuranceAction.DeactivateInsuranceAction)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the app returns to the foreground while the
        // sheet is still shown, not only on first display.
        viewModel.navigateManageOnOff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCardListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
