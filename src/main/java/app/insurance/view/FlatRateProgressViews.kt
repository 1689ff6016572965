package app.insurance.view

import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import ui.binding2.SeekBarBinding

/*
 * SeekBarBinding's views under the names FlatRateProgressView reads them by, matched by type and
 * order: the insurances' count, the title, the percentage and the bar.
 */
internal val SeekBarBinding.textCount: TextView get() = seekMin
internal val SeekBarBinding.textTitle: TextView get() = seekMax
internal val SeekBarBinding.textPercentage: TextView get() = seekAmount
internal val SeekBarBinding.seekbar: AppCompatSeekBar get() = seek
