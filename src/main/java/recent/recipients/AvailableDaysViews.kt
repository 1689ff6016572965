package recent.recipients

import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding5.RowViewBinding
import app.databinding5.TransferCardBinding
import com.google.android.material.button.MaterialButton

/*
 * The available days sheet's views under the names AvailableDaysBottomSheet reads them by: its layout
 * (transfer_card) is bound as the transfer card's binding, with the day's tooltip as its card row.
 */

/** The days seek bar, the modify button and the chosen day's date. */
internal val TransferCardBinding.ttSeekBarSelectorDay: SeekBar get() = seekBar
internal val TransferCardBinding.btnModify: MaterialButton get() = button
internal val TransferCardBinding.currentOptionName: TextView get() = amountLabel

/** The tooltip over the seek bar's thumb, and its day count. */
internal val TransferCardBinding.tooltip: RowViewBinding get() = cardBinding
internal val RowViewBinding.tooltipLayout: ConstraintLayout get() = rootLayout
internal val RowViewBinding.progressText: TextView get() = title
