/*
 * Binds two text views under a LinearLayout root through bind and keeps both as fields. A missing
 * ID ends in a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources9.ResourceIds;

public final class TwoTextRowBinding {
    public final TextView firstText;

    public final TextView secondText;

    public TwoTextRowBinding(
        LinearLayout rootView,
        TextView firstText,
        TextView secondText
    ) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static TwoTextRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.firstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            // secondText is found by the value ID rather than an ID named after the field, so the
            // layout must give this view ResourceIds.value.
            id = ResourceIds.value;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout for this cast to succeed.
            return new TwoTextRowBinding((LinearLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
