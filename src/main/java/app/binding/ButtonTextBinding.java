/*
 * View binding for a layout with the main button and a label. inflate creates the view tree. bind
 * looks up the button and then the label by id, and throws NullPointerException naming the first
 * id it cannot find. On success the binding keeps the root ConstraintLayout and both child views
 * in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ButtonTextBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainButtonView actionButton;

    @NonNull
    public final TextView labelText;

    public ButtonTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MainButtonView actionButton,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false makes the call return the new root rather than
        // parent, which bind needs; parent only supplies layout params here.
        var root = inflater.inflate(LayoutIds.buttonText, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(
            @NonNull View rootView
    ) {
        // resourceId always holds the id being looked up, so after a failed lookup it names the
        // missing view. For example, if mainButton is found but buttonLabel is not, the message
        // names buttonLabel.
        var resourceId = ViewIds.mainButton;
        var actionButton = (MainButtonView) rootView.findViewById(resourceId);
        if (actionButton != null) {
            resourceId = ViewIds.buttonLabel;
            var labelText = (TextView) rootView.findViewById(resourceId);
            if (labelText != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new ButtonTextBinding((ConstraintLayout) rootView, actionButton, labelText);
            }
        }
        var missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
