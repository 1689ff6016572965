@file:JvmName("SeekBars")

package seekbar

import android.widget.SeekBar
import androidx.core.content.ContextCompat
import yu.DrawableResources

/** Above this percentage the bar is drawn with the high drawable. */
private const val HIGH_PROGRESS_THRESHOLD = 70

/**
 * Turns the seek bar into a display only: it is disabled and not clickable, so its thumb cannot be
 * dragged.
 */
fun disableSeekBar(seekBar: SeekBar) {
    seekBar.isEnabled = false
    seekBar.isClickable = false
}

/**
 * Picks the progress drawable for the shown percentage: above 70 the high drawable (71 is high, 70
 * is not), otherwise the normal one.
 */
fun applyProgressDrawable(seekBar: SeekBar, progress: Int) {
    seekBar.progressDrawable = ContextCompat.getDrawable(
        seekBar.context,
        if (progress > HIGH_PROGRESS_THRESHOLD) DrawableResources.seekbarProgressHigh else DrawableResources.seekbarProgress
    )
}
