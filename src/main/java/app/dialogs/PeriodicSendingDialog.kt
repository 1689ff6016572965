/*
 * Edits a PeriodicSendingVO received in the arguments. A periodicity slider, a date range picker
 * and a conditions switch each write into a working copy. After each change, updateSendButton
 * compares that copy with an unchanged copy and chooses the finish button's label, style and click
 * action. The result is reported from onDismiss, so every way of closing the dialog reports the
 * edited object together with whether confirm was pressed. loadArguments runs in onCreateView
 * before setupViews, because every setup step reads periodicSending.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.util.Pair
import app.transfer2.PeriodicSendingVO
import app.date.DateFormatter
import app.databinding7.FilterFormBinding
import app.keyboard.styleDeleteButton
import app.keyboard.styleDisableButton
import app.keyboard.styleEnableButton
import app.ui.base.BaseDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import res.StringRes
import res.StyleRes

class PeriodicSendingDialog : BaseDialogFragment() {
    companion object Factory {
        fun newInstance(periodicSending: PeriodicSendingVO) =
            PeriodicSendingDialog()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(ARGUMENT_PERIODIC_SENDING, periodicSending)
                    }
                }

        private const val ARGUMENT_PERIODIC_SENDING = "ARGUMENT_PERIODIC_SENDING"
    }

    lateinit var binding: FilterFormBinding

    /**
     * This is the working copy that the controls mutate. Callers can read it, but only this class
     * can replace it.
     */
    var periodicSending: PeriodicSendingVO? = null
        private set
    private var originalSending: PeriodicSendingVO? = null

    var onResult: ((PeriodicSendingVO, Boolean) -> Unit)? = null
    /**
     * Only the confirm button sets this to true. Cancel, back and outside taps leave it false.
     */
    private var conditionsChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.periodicSendingDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loadArguments()
        binding = FilterFormBinding.inflate(inflater, container, true)
        return binding.root
    }

    // Edits are made on a copy so they can be compared with the original.
    private fun loadArguments() {
        val sending = arguments?.getSerializable(ARGUMENT_PERIODIC_SENDING) as? PeriodicSendingVO
        // Two separate copy() results are kept, so changes to periodicSending can later be
        // compared with == against originalSending.
        periodicSending = sending?.copy()
        originalSending = periodicSending?.copy()

        periodicSending?.apply {
            // A missing or empty display string is rebuilt from the millisecond date. This happens
            // before originalSending is compared, so the filled-in strings do not by themselves
            // make the two copies differ.
            if (formattedStartDate.isNullOrEmpty()) {
                formattedStartDate = formatDateMillis(startDate)
            }
            if (formattedEndDate.isNullOrEmpty()) {
                formattedEndDate = formatDateMillis(endDate)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Nothing is reported when the arguments held no PeriodicSendingVO. The cancel button sets
        // isActive to false before dismissing, and that change is what the caller sees.
        periodicSending?.let { onResult?.invoke(it, conditionsChecked) }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContainer.toolbar.apply {
            setupToolbar(this, getString(StringRes.periodicSendingTitle))
        }
        setupViews()
    }

    private fun setupViews() {
        setupPeriodicList()
        setupDateSelectors()
        setupConditionsCheck()
        // This runs last, so its choice of button overrides anything the earlier setup steps set.
        updateFinishButton()
    }

    private fun setupDateSelectors() {
        binding.dateRangeSelector.apply {
            startSelectorDate.setOnClickListener { showDatePicker() }
            endSelectorDate.setOnClickListener { showDatePicker() }

            periodicSending?.apply {
                selectedStartDate = startDate
                selectedEndDate = endDate
            }

            activity?.supportFragmentManager
        }
    }

    private fun showDatePicker() {
        // The picker allows only dates from today onward and opens on the current month. It
        // preselects the stored start and end dates.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .setOpenAt(Date().time)

        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(StringRes.dateRangePickerTitle))
            .setTheme(StyleRes.dateRangePickerTheme)
            .setSelection(
                Pair(
                    periodicSending?.startDate,
                    periodicSending?.endDate
                )
            )
            .setCalendarConstraints(constraintsBuilder.build())
            .build()


        picker.show(parentFragmentManager, "dateRangePicker")

        // Either end of the selected range may be null, so each end is applied separately and only
        // when present. Every change then re-evaluates the finish button.
        picker.addOnPositiveButtonClickListener { selectedDate ->
            selectedDate.first?.let {
                periodicSending?.startDate = it
                periodicSending?.formattedStartDate = formatDateMillis(it)
                binding.dateRangeSelector.selectedStartDate = it
            }
            selectedDate.second?.let {
                periodicSending?.endDate = it
                periodicSending?.formattedEndDate = formatDateMillis(it)
                binding.dateRangeSelector.selectedEndDate = it
            }

            updateSendButton()
        }
    }

    private fun formatDateMillis(date: Long): String {
        return DateFormatter.formatDateStyle(date, 1)
    }

    private fun setupPeriodicList() {
        val oldSending = periodicSending?.copy()
        periodicSending?.apply sending@{
            binding.moreLessSelector.apply {
                // The index refers to positions in periodicities, and sliderValues lists the
                // descriptions in that same order.
                onChangeCurrentIndex = { index ->
                    this@sending.periodicitySelected = periodicities[index]
                    updateSendButton()
                }

                sliderValues = periodicities.map { it.description }

                // The slider is preselected by matching the description text of the stored
                // periodicity. If no periodicity is stored, nothing is selected here.
                oldSending?.periodicitySelected?.let {
                    selectValue(it.description)
                }
            }
        }
    }

    private fun updateFinishButton() {
        val button = binding.periodicSendingFinishButton
        when {
            // An active sending with accepted conditions starts with the cancel button. Later
            // changes are handled by updateSendButton, which runs after the user changes something.
            periodicSending?.isActive == true && periodicSending?.isAcceptConditions == true -> setupCancelButton()
            else -> button.styleDisableButton()
        }
    }

    private fun setupConditionsCheck() {
        binding.switchConditionsPeriodicSending.apply {
            // A null sending leaves the switch unchecked.
            isChecked = periodicSending?.isAcceptConditions ?: false
            setOnCheckedChangeListener { _, isChecked ->
                periodicSending?.isAcceptConditions = isChecked
                // The info text is visible only while the conditions are unchecked.
                binding.tvInfoConditionsPeriodicSending.visibility = if (isChecked) View.GONE else View.VISIBLE
                updateSendButton()
            }
        }

        binding.subtitleText.apply {
            setOnClickListener {
                // This opens the conditions link with ACTION_VIEW. It does nothing when no URL is
                // present.
                periodicSending?.urlConditions?.let {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            setText(
                HtmlCompat.fromHtml(getString(StringRes.periodicSendingConditions), HtmlCompat.FROM_HTML_MODE_LEGACY),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    private fun updateSendButton() {
        when {
            // For example, if the user picks another periodicity and then picks the original one
            // again, the copies compare equal and the cancel button returns.
            periodicSending == originalSending -> setupCancelButton()
            // Conditions that were accepted before and are still accepted give an enabled button
            // labelled as a modification. Otherwise, the else branch enables confirm only when the
            // conditions are now accepted.
            originalSending?.isAcceptConditions == true && periodicSending?.isAcceptConditions == true -> {
                applyConditionsState(true)
                binding.periodicSendingFinishButton.text = getString(StringRes.modifyPeriodicSending)
            }
            else -> applyConditionsState(periodicSending?.isAcceptConditions ?: false)
        }
    }

    private fun setupCancelButton() {
        binding.periodicSendingFinishButton.apply {
            text = getString(StringRes.cancelPeriodicSending)
            styleDeleteButton()
            setOnClickListener {
                // isActive is cleared before dismiss(), so onDismiss reports the deactivated
                // sending with conditionsChecked still false.
                periodicSending?.isActive = false
                dismiss()
            }
        }
    }

    private fun applyConditionsState(conditionsChecked: Boolean) {
        if (conditionsChecked) setupConfirmButton() else disableConfirmButton()
    }

    private fun disableConfirmButton() {
        binding.periodicSendingFinishButton.apply {
            text = getString(StringRes.confirmPeriodicSending)
            styleDisableButton()
        }
    }

    private fun setupConfirmButton() {
        binding.periodicSendingFinishButton.apply {
            text = getString(StringRes.confirmPeriodicSending)
            styleEnableButton()
            setOnClickListener {
                // The flag is set before dismiss(), so onDismiss reports true.
                conditionsChecked = true
                dismiss()
            }
        }
    }

    /**
     * The cache is emptied in onDestroyView through clearCachedViews.
     */
    private var cache = hashMapOf<Any, Any>()

    override fun clearCachedViews() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
