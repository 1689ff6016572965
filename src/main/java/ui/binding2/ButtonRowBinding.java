/*
 * Holds typed references to the views of the button row layout. The inflate overloads inflate that
 * layout and hand its root to bind. bind looks up the action button, the button container and the
 * title text by id and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. Otherwise it wraps the root, cast to LinearLayout, together with the views
 * it found.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ButtonRowBinding {
    public final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final LinearLayout buttonContainer;

    public ButtonRowBinding(
            LinearLayout rootView,
            MaterialButton actionButton,
            LinearLayout buttonContainer,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static ButtonRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so the returned view is always the layout root
        // itself and never the parent. When attachToParent is true, addView attaches it, and
        // parent must then be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.buttonRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonRowBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        MaterialButton actionButton;
        LinearLayout buttonContainer;
        TextView titleText;
        int id;
        // Each lookup stores its id in id before checking the result. A break therefore leaves id
        // on the view that was missing, and the exception below names exactly that view. Lookups
        // run in this fixed order, so only the first missing view is reported.
        missingId: {
            id = ViewIds.rowActionButton;
            actionButton = (MaterialButton) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.buttonContainer;
            buttonContainer = (LinearLayout) rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new ButtonRowBinding((LinearLayout) rootView, actionButton, buttonContainer, titleText);
        }

        // Reached only through a break; getResourceName turns the recorded numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
