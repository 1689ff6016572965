/*
 * Binds a card layout whose root is a CardView and exposes four text views as fields. bind looks
 * up nine IDs under the root in order, and each one must resolve: the icon and eight text views.
 * The constructor stores four of them. A failed lookup ends in a NullPointerException naming the
 * missing ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.resources9.ResourceIds;

public final class DetailCardBinding {
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * Parameters follow bind's lookup order. After the icon, they alternate between views stored
     * as fields and views that are only passed in. Because bind passes them by position, editing
     * one list means editing the other.
     */
    public DetailCardBinding(
        CardView rootView,
        ImageView icon,
        TextView firstText,
        TextView titleText,
        TextView secondText,
        TextView subtitleText,
        TextView thirdText,
        TextView valueText,
        TextView fourthText,
        TextView detailText
    ) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * rootView must be a CardView, as the final cast requires. A missing ID is reported before the
     * cast is reached, so a wrong root type only surfaces once every ID resolves.
     */
    public static DetailCardBinding bind(View rootView) {
        int id;
        // Any break exits straight to the throw below, with id naming the lookup that returned
        // null.
        missingId: {
            id = ResourceIds.cardIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.cardFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = ResourceIds.cardTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.cardSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = ResourceIds.cardSubtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ResourceIds.cardThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            id = ResourceIds.cardValueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            id = ResourceIds.cardFourthText;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }
            id = ResourceIds.cardDetailText;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            return new DetailCardBinding((CardView) rootView, icon, firstText, titleText, secondText,
                    subtitleText, thirdText, valueText, fourthText, detailText);
        }
        // Converts the failing id to its resource name. For example, if cardIcon and cardFirstText
        // resolve but cardTitleText does not, the message names the resource behind
        // ResourceIds.cardTitleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
