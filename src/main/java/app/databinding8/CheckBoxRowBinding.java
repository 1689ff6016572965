/*
 * Binds the check box row layout. inflate creates the row against a parent, optionally attaches
 * it, and passes its root to bind. bind requires five views by id and throws a
 * NullPointerException naming the first missing one. The check box and the title, subtitle and
 * value text views are kept with the ConstraintLayout root; the view under rowDivider is required
 * but not exposed.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.LayoutIds;
import app.ViewIds;

public final class CheckBoxRowBinding {

    public final ConstraintLayout rootView;

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public CheckBoxRowBinding(
        ConstraintLayout rootView,
        com.google.android.material.checkbox.MaterialCheckBox checkBox,
        android.view.View topFilter,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        android.widget.TextView valueText
        ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CheckBoxRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row's own root rather than the parent. When
        // attachToParent is true the row is added to parent directly, so parent must be non-null.
        View root = inflater.inflate(LayoutIds.checkBoxRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckBoxRowBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checks run in the order rowCheckBox, rowDivider, rowTitle, rowSubtitle, rowValue; a row
        // lacking both the divider and the title reports only the divider.
        missingId: {
            id = ViewIds.rowCheckBox;
            com.google.android.material.checkbox.MaterialCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.rowDivider;
            // The divider is looked up as a plain View, so a view of any type under that id passes
            // the check.
            android.view.View topFilter = rootView.findViewById(id);
            if (topFilter == null) {
                break missingId;
            }

            id = ViewIds.rowTitle;
            android.widget.TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.rowSubtitle;
            android.widget.TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.rowValue;
            android.widget.TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, topFilter, titleText,
                    subtitleText, valueText);
        }
        // id still holds the lookup that failed, and its resource name becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
