/*
 * Binds a list item layout without the data-binding runtime. inflate creates the view from
 * LayoutIds.list_item and optionally attaches it. bind then looks up five required children by id
 * and builds the holder, throwing if one is missing. The holder keeps the root and three text
 * views; the status view and the icon are only checked for presence.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;

public final class ListItemBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Argument names differ from what bind passes: subtitleText receives the status text,
     * cardBackground the status view and cardImageView the icon.
     */
    public ListItemBinding(
            ConstraintLayout rootView,
            TextView titleText,
            TextView subtitleText,
            View cardBackground,
            ImageView cardImageView,
            TextView valueText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static ListItemBinding bind(View viewRoot) {
        // id always holds the last looked-up view id, so a missing view can be reported
        int id = ViewIds.itemTitleText;
        TextView titleText = ((TextView) (viewRoot.findViewById(id)));
        if (titleText != null) {
            id = ViewIds.itemStatusText;
            TextView statusText = (TextView) (viewRoot.findViewById(id));
            if (statusText != null) {
                id = ViewIds.itemStatusView;
                View statusView = (viewRoot.findViewById(id));
                if (statusView != null) {
                    id = ViewIds.itemIconView;
                    ImageView iconView = ((ImageView) (viewRoot.findViewById(id)));
                    if (iconView != null) {
                        id = ViewIds.itemValueText;
                        TextView valueText = (TextView) (viewRoot.findViewById(id));
                        if (valueText != null) {
                            return new ListItemBinding(((ConstraintLayout) (viewRoot)), titleText, statusText, statusView, iconView, valueText);
                        }
                    }
                }
            }
        }

        String resourceName = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        // Inflating with attachToRoot false still lets container supply layout params; the view is
        // attached by hand below.
        View fieldRootView = inflater.inflate(LayoutIds.list_item, container, false);
        if (attachToContainer) {
            // container must be non-null when attachToContainer is true. The view is added before
            // bind runs, so a bind failure leaves it attached.
            container.addView(fieldRootView);
        }

        return bind(fieldRootView);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

}
