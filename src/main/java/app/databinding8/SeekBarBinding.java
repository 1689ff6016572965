/*
 * Binds a seek bar layout without the data-binding runtime. bind finds five required children by
 * id in a fixed order and builds the holder, or throws naming the first one missing. The holder
 * keeps the root, the seek bar and two text views, valueText and labelText; the other two text
 * views are only checked for presence.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;

public final class SeekBarBinding {
    public final AppCompatSeekBar seekBar;
    public final TextView valueText;
    public final ConstraintLayout rootView;
    public final TextView labelText;

    /**
     * valueText is the view bind finds under ViewIds.seekBarValueText, and labelText the one under
     * ViewIds.seekBarLabelText; textView1 and textView2 are dropped.
     */
    public SeekBarBinding(
            ConstraintLayout rootView,
            AppCompatSeekBar seekBar,
            TextView textView1,
            TextView correctTipsText,
            TextView textView2,
            TextView warningText
    ) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.valueText = correctTipsText;
        this.labelText = warningText;
    }

    public static SeekBarBinding bind(View viewRoot) {
        // id always holds the last looked-up view id, so a missing view can be reported
        int id = ViewIds.seekBar;
        AppCompatSeekBar seekBar = ((AppCompatSeekBar) (viewRoot.findViewById(id)));
        if (seekBar != null) {
            id = ViewIds.seekBarTextView1;
            TextView textView1 = (TextView) (viewRoot.findViewById(id));
            if (textView1 != null) {
                id = ViewIds.seekBarValueText;
                TextView correctTipsText = (TextView) (viewRoot.findViewById(id));
                if (correctTipsText != null) {
                    id = ViewIds.seekBarTextView2;
                    TextView textView2 = (TextView) viewRoot.findViewById(id);
                    if (textView2 != null) {
                        id = ViewIds.seekBarLabelText;
                        TextView warningText = (TextView) (viewRoot.findViewById(id));
                        if (warningText != null) {
                            return new SeekBarBinding(((ConstraintLayout) (viewRoot)), seekBar, textView1, correctTipsText, textView2, warningText);
                        }
                    }
                }
            }
        }

        String resourceName = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

}
