/*
 * Binds a section separator layout (LayoutId.separatorText) made of two separator views, a title
 * and an icon inside a ConstraintLayout root. Both inflate overloads end in bind. bind requires
 * all four children in a fixed order and throws with the first missing one's resource name. The
 * title and the second separator are also exposed under names used by the pending-signature
 * detail.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class SeparatorTextBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;
    /**
     * Holds the view found under Ids.firstSeparator.
     */
    public final View view;
    // The group title and the bottom divider under the names the pending-signature detail reads.
    public final TextView groupTitle;
    public final View dividerBottom;

    public SeparatorTextBinding(
            ConstraintLayout rootLayout,
            View firstSeparator,
            View secondSeparator,
            TextView titleText,
            ImageView titleIcon) {

        // groupTitle and titleTextView receive the same text view. dividerBottom receives the view
        // found under Ids.secondSeparator.
        this.rootLayout = rootLayout;
        this.view = firstSeparator;
        this.titleTextView = titleText;
        this.groupTitle = titleText;
        this.dividerBottom = secondSeparator;
    }

    /**
     * Passes a null parent and attach false. The view is not attached to anything, and without a
     * parent the inflater creates no layout parameters for the root.
     */
    public static SeparatorTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeparatorTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.separatorText, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is updated before each of the four lookups. The separator icon must exist for binding to
     * succeed.
     */
    public static SeparatorTextBinding bind(View root) {
        int id;

        id = Ids.firstSeparator;
        View firstSeparator = root.findViewById(id);
        if (firstSeparator != null) {
            id = Ids.secondSeparator;
            View secondSeparator = root.findViewById(id);
            if (secondSeparator != null) {
                id = Ids.separatorTitle;
                TextView titleText = root.findViewById(id);
                if (titleText != null) {
                    id = Ids.separatorIcon;
                    ImageView titleIcon = root.findViewById(id);
                    if (titleIcon != null) {
                        // The root is cast only after all four children are found.
                        return new SeparatorTextBinding(
                                (ConstraintLayout) root,
                                firstSeparator,
                                secondSeparator,
                                titleText,
                                titleIcon
                        );
                    }
                }
            }
        }

        // The message names the id whose lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
