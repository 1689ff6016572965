/*
 * Binds a row laid out against start and end guidelines and exposes five of its text views as
 * fields. bind resolves eleven IDs in a fixed order: two guidelines, an icon and eight text views.
 * It builds the binding only if all of them exist, and reports the first missing one by name
 * through a NullPointerException. The constructor receives every resolved view in that order and
 * keeps the title, subtitle, value, detail and footer texts.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources9.ResourceIds;

public final class GuidelineTextBinding {
    public final TextView detailText;

    public final TextView footerText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Each field is set from the parameter of the same name, so the order of the assignments does
     * not matter. The order of the parameter list does matter, because bind passes its views by
     * position.
     */
    public GuidelineTextBinding(
        ConstraintLayout rootView,
        Guideline startGuideline,
        Guideline endGuideline,
        ImageView icon,
        TextView titleText,
        TextView firstText,
        TextView subtitleText,
        TextView valueText,
        TextView secondText,
        TextView detailText,
        TextView footerText,
        TextView thirdText
    ) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * The guidelines are looked up first, so a layout lacking startGuideline fails on that ID even
     * if every text view is present. The cast at the end requires the root to be a
     * ConstraintLayout.
     */
    public static GuidelineTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }
            id = ResourceIds.endGuideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }
            id = ResourceIds.rowIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.rowTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.rowFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = ResourceIds.rowSubtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ResourceIds.rowValueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            id = ResourceIds.rowSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = ResourceIds.rowDetailText;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            id = ResourceIds.rowFooterText;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            id = ResourceIds.rowThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            // Argument order must match the constructor exactly. All eight text views share the
            // TextView type, so a swap would compile and bind the wrong view.
            return new GuidelineTextBinding((ConstraintLayout) rootView, startGuideline,
                    endGuideline, icon, titleText, firstText, subtitleText, valueText, secondText,
                    detailText, footerText, thirdText);
        }
        // Reached only after a break. id still holds the last ID tried, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
