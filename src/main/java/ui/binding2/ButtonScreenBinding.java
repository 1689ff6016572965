/*
 * Binds the button screen layout: a constraint root holding a content layout, a main button,
 * message and title texts, and an included toolbar. inflate builds the layout and delegates to
 * bind, which finds the five children in a fixed order. If any id resolves to nothing, bind throws
 * a NullPointerException naming the first such id. Otherwise it builds the binding, wrapping the
 * toolbar view in its own ToolbarAltBinding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;

public final class ButtonScreenBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout contentLayout;

    public final MainButtonView mainButton;

    public final TextView messageText;

    /**
     * Nested binding over the included toolbar, created by ToolbarAltBinding.bind from the view
     * found under the toolbar id.
     */
    public final ToolbarAltBinding includedPanel;

    public final TextView titleText;

    public ButtonScreenBinding(
            ConstraintLayout rootView,
            LinearLayout contentLayout,
            MainButtonView mainButton,
            TextView messageText,
            TextView titleText,
            ToolbarAltBinding includedPanel
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.mainButton = mainButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.includedPanel = includedPanel;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment.
     */
    public static ButtonScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the layout itself; addView does it only on request, so
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.buttonScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonScreenBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        LinearLayout contentLayout;
        MainButtonView mainButton;
        TextView messageText;
        TextView titleText;
        // Held as a plain View because only its presence is checked here; the typed lookup of its
        // children happens inside ToolbarAltBinding.bind.
        View includedPanel;
        int id;
        missingId: {
            id = ViewIds.contentLayout;
            contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ViewIds.mainButton;
            mainButton = (MainButtonView) rootView.findViewById(id);
            if (mainButton == null) {
                break missingId;
            }
            id = ViewIds.messageText;
            messageText = (TextView) rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            // The title is looked up under the screenTitle id, not titleText, so this layout's
            // heading must carry that id.
            id = ViewIds.screenTitle;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            includedPanel = rootView.findViewById(id);
            if (includedPanel == null) {
                break missingId;
            }
            // ToolbarAltBinding.bind is called only after every lookup in this block has
            // succeeded.
            return new ButtonScreenBinding((ConstraintLayout) rootView, contentLayout, mainButton,
                    messageText, titleText, ToolbarAltBinding.bind(includedPanel));
        }

        // id still holds the last id tried, which is the one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
