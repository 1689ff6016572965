/*
 * View binding for an input form layout with the main button, a text input field, a header and a
 * label. inflate builds the tree from LayoutIds.inputForm. bind resolves the four views by id in
 * the order mainButton, inputField, headerText, inputLabel. The first lookup that returns null
 * stops the chain with a NullPointerException naming that id. On success the binding exposes the
 * root ConstraintLayout, the button and the input field.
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
import com.google.android.material.textfield.TextInputEditText;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class InputFormBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainButtonView actionButton;

    @NonNull
    public final TextInputEditText inputField;

    public InputFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MainButtonView actionButton,
            @NonNull TextInputEditText inputField,
            @NonNull TextView headerText,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputField = inputField;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is false so that inflate returns the new root for bind; attaching is done
        // separately below.
        var root = inflater.inflate(LayoutIds.inputForm, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(
            @NonNull View rootView
    ) {
        // resourceId tracks the id being looked up. For example, if mainButton, inputField and
        // headerText are found but inputLabel is not, the exception names inputLabel.
        var resourceId = ViewIds.mainButton;
        var actionButton = (MainButtonView) rootView.findViewById(resourceId);
        if (actionButton != null) {
            resourceId = ViewIds.inputField;
            // A view of another type under inputField makes this cast throw ClassCastException.
            var inputField = (TextInputEditText) rootView.findViewById(resourceId);
            if (inputField != null) {
                resourceId = ViewIds.headerText;
                var headerText = (TextView) rootView.findViewById(resourceId);
                if (headerText != null) {
                    resourceId = ViewIds.inputLabel;
                    var labelText = (TextView) rootView.findViewById(resourceId);
                    if (labelText != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new InputFormBinding((ConstraintLayout) rootView, actionButton, inputField, headerText, labelText);
                    }
                }
            }
        }
        var missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
