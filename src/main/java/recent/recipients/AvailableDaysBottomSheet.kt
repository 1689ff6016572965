/*
 * Shows a bottom sheet where the user picks one of the next dayCount + 1 calendar days with a seek
 * bar, arrow icons and a tooltip that follows the thumb. onViewCreated builds the day labels
 * first, then wires the seek bar and buttons, then expands the sheet. dayValues must exist before
 * setupSeekBar runs, because its max and every label lookup index into it. currentIndex is the
 * shared state: updateSelection sets it from a 1-based day and refreshes the tooltip, label and
 * confirm button. The confirm button hands it to onSelectedExpiryDay and dismisses.
 */
package recent.recipients

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.common2.StringIds
import app.common2.StringResources
import app.databinding5.TransferCardBinding as BottomsheetAvailableDaysBinding
import app.date.LanguageManager
import app.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Every parameter has a default, so that the system can recreate the sheet. A recreated sheet has
 * none of its caller's values and closes itself.
 */
class AvailableDaysBottomSheet(
    private val dayCount: Int = 0,
    private val initialSelection: Int = 0,
    val onSelectedExpiryDay: (
        day: Int,
        expiryDay: String,
    ) -> Unit = { _, _ -> }
) : BaseBottomSheetFragment() {

    // 0-based index into dayValues that always matches the seek bar progress.
    private var currentIndex: Int = 0
    private lateinit var binding: BottomsheetAvailableDaysBinding
    private lateinit var dayValues: List<String>

    private val dayService: LanguageManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetAvailableDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        dayValues = createDayValues()
        setupButtons()
        expandSheet()
    }

    private fun createDayValues(): List<String> {
        val dayValues = mutableListOf<String>()

        val currentDate = Calendar.getInstance()
        val monthFormatter = SimpleDateFormat("MMMM", dayService.getActualLocale())
        val dayFormatter = SimpleDateFormat("d", dayService.getActualLocale())

        // Runs dayCount + 1 times starting from tomorrow, because the Calendar is moved one day
        // before each label. For example, with dayCount 2 on the 10th, the labels are for the
        // 11th, 12th and 13th.
        for (i in 1..dayCount + 1) {
            currentDate.add(Calendar.DATE, 1)
            dayValues.add(
                getString(
                    StringResources.IXVIREX_SELECTED_DAY,
                    dayFormatter.format(currentDate.time),
                    monthFormatter.format(currentDate.time)
                )
            )
        }
        return dayValues
    }

    private fun decrementDay() {
        // The pre-decrement gives the new progress, and the change listener then runs
        // updateSelection with the same index.
        if (currentIndex > 0) binding.ttSeekBarSelectorDay.progress = --currentIndex
    }

    // Truncates to whole pixels; for example, 8 dp at density 2.0 gives 16.
    private fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    private fun expandSheet() {
        val sheet = dialog as? BottomSheetDialog
        sheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // The count both selects the plural form and fills the placeholder in it.
    private fun formatDayCount(count: Int): String =
        requireContext().resources.getQuantityString(StringIds.IXVIREX_DAY, count, count)

    private fun incrementDay() {
        if (currentIndex < binding.ttSeekBarSelectorDay.max) binding.ttSeekBarSelectorDay.progress = ++currentIndex
    }

    private fun setupSeekBar() {
        binding.ttSeekBarSelectorDay.apply {
            // Progress runs from 0 to size - 1, so each step maps to exactly one label.
            max = dayValues.size - 1
            progress = currentIndex
            // Only the horizontal padding is converted from dp; the vertical value is passed as
            // raw pixels.
            setPadding(
                dpToPx(DEFAULT_SEEK_BAR_PADDING, requireContext()),
                DEFAULT_SEEK_BAR_PADDING_VERTICAL,
                dpToPx(DEFAULT_SEEK_BAR_PADDING, requireContext()),
                DEFAULT_SEEK_BAR_PADDING_VERTICAL
            )
            binding.rightIcon.setOnClickListener { incrementDay() }
            binding.leftIcon.setOnClickListener { decrementDay() }
        }

        // initialSelection is 0-based, but updateSelection takes a 1-based day. A negative value
        // selects the last day: with 4 labels, -1 gives day 4 and index 3.
        val whichDaySelected =
            if (initialSelection >= 0) initialSelection + 1 else dayValues.size
        updateSelection(whichDaySelected)

        // Posted so the position is computed after layout, once the seek bar has a real width.
        binding.ttSeekBarSelectorDay.post { positionTooltip(binding.ttSeekBarSelectorDay) }

        binding.ttSeekBarSelectorDay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Adds 1 to the 0-based progress. updateSelection then sets progress to the same
                // value, which does not fire this listener again.
                updateSelection(progress + 1)
                positionTooltip(seekBar)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // This method has to be overriden, keeping empty.
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This method has to be overriden, keeping empty.
            }
        })
    }

    private fun setupButtons() {
        setupSeekBar()
        binding.statusIcon.setOnClickListener {
            this.dismiss()
        }
        binding.btnModify.setOnClickListener {
            // Passes the 0-based index, not the 1-based day, together with the formatted label.
            onSelectedExpiryDay(currentIndex, dayValues[currentIndex])
            this.dismiss()
        }
    }

    private fun positionTooltip(seekBar: SeekBar) {
        val seekBarLayoutParams = seekBar.layoutParams as ViewGroup.MarginLayoutParams
        val effectiveWidth = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        // Places the thumb proportionally along the padded track using integer division. For
        // example, width 300 with 16 padding per side, max 4 and progress 2 gives 268 * 2 / 4 =
        // 134, plus 16 and the left margin.
        val thumbX =
            (if (seekBar.max > 0) effectiveWidth * seekBar.progress / seekBar.max else 0) + seekBar.paddingLeft + seekBarLayoutParams.leftMargin

        val thumbWidth: Float = seekBar.thumb.intrinsicWidth.toFloat()

        binding.tooltip.tooltipLayout.x = thumbX + binding.tooltip.tooltipLayout.pivotX -
                seekBar.thumbOffset -
                thumbWidth / 2
    }

    private fun updateSelection(selectedDay: Int) {
        currentIndex = selectedDay - 1
        binding.ttSeekBarSelectorDay.progress = currentIndex
        binding.tooltip.progressText.text = formatDayCount(selectedDay)
        binding.currentOptionName.text = dayValues[currentIndex]
        // Confirming is possible only after the selection moves away from the caller's index. With
        // a negative initialSelection, the button is always enabled, because currentIndex is never
        // negative.
        binding.btnModify.isEnabled = currentIndex != initialSelection
    }

    companion object {
        private const val DEFAULT_SEEK_BAR_PADDING = 8
        private const val DEFAULT_SEEK_BAR_PADDING_VERTICAL = 0
    }
}
