/*
 * Extension helpers for SeekBar: one picks the progress drawable from a value, the other blocks
 * user interaction; both return the same SeekBar so calls can be chained.
 */
package app.banner;

import android.widget.SeekBar;

import app.resources4.IconResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarExtensionsKt {
    // Uses the high-progress drawable above 70.
    public static final SeekBar addDrawableSeekbar(SeekBar seekBar, int progress) {
        Intrinsics.checkNotNullParameter(seekBar, "$this$addDrawableSeekbar");
        // For example 70 gets the low drawable and 71 the high one; the progress value itself is
        // not set here.
        seekBar.setProgressDrawable(androidx.core.content.ContextCompat.getDrawable(seekBar.getContext(), progress > 70 ? IconResourceIds.seekbar_progress_high : IconResourceIds.seekbar_progress_low));
        return seekBar;
    }

    public static final SeekBar disableSeekBar(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "$this$disableSeekBar");
        // The old click listener is replaced without being run.
        seekBar.setOnClickListener(NoOpClickListener.INSTANCE);
        seekBar.setOnTouchListener(NoOpTouchListener.INSTANCE);
        return seekBar;
    }
}
