/*
 * Typed view holder for the checkbox item layout, built on plain view lookups rather than data
 * binding. bind walks the inflated tree, looks up each required view by id in a fixed order, and
 * stops at the first one not found. It then wraps the found views in an immutable holder. inflate
 * inflates the layout, optionally adds it to a parent and delegates to bind. An absent view is
 * reported through missing, which always throws, so bind either returns a complete holder or
 * throws.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view binding for binding on the view of the item checkbox.
 */

public final class ItemCheckboxBinding {

    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    public final MaterialTextView labelView;
    public final MaterialCheckBox checkBox;
    public final View dividerView;
    public final Group groupView;
    public final IconBankView iconBankView;
    public final TextView valueView;
    public final MaterialTextView detailView;

    public ItemCheckboxBinding(final ConstraintLayout constraintLayout, final MaterialTextView labelView,
                               MaterialCheckBox checkBox,
                               final ConstraintLayout rootLayout,
                               final View dividerView,
                               final Group groupView,
                               final IconBankView iconBankView,
                               final TextView valueView,
                               final MaterialTextView detailView,
                               final MaterialTextView labelView2) {
        this.rootLayout = constraintLayout;
        this.labelView = labelView;
        this.checkBox = checkBox;
        this.dividerView = dividerView;
        this.groupView = groupView;
        this.iconBankView = iconBankView;
        this.valueView = valueView;
        this.detailView = detailView;
    }

    public static ItemCheckboxBinding bind(View root) {
        // id is reassigned before each lookup so that missing receives the id that failed.
        int id;
        id = ViewIds.label;
        // findViewById searches the root and its descendants, and its result is cast to the
        // declared type at this assignment, so a view with this id but another class throws
        // ClassCastException instead of reaching missing.
        MaterialTextView labelView = root.findViewById(id);
        if (labelView == null) {
            // missing never returns; the return only satisfies the compiler. bind therefore stops
            // at the first absent id, so with both label and check_box absent the message names
            // label.
            return missing(root, id);
        }

        id = ViewIds.check_box;
        MaterialCheckBox checkBox = root.findViewById(id);
        if (checkBox == null) {
            return missing(root, id);
        }

        // The cast comes after the label and check box lookups, so a root that is not a
        // ConstraintLayout fails with ClassCastException only once those two views were found.
        final ConstraintLayout rootLayout= (ConstraintLayout) root;

        id = ViewIds.divider;
        View dividerView = root.findViewById(id);
        if (dividerView == null) {
            return missing(root, id);
        }

        id = ViewIds.group;
        Group groupView = root.findViewById(id);
        if (groupView == null) {
            return missing(root, id);
        }

        id = ViewIds.icon_bank;
        IconBankView iconBankView = root.findViewById(id);
        if (iconBankView == null) {
            return missing(root, id);
        }

        id = ViewIds.check_value;
        TextView valueView = root.findViewById(id);
        if (valueView == null) {
            return missing(root, id);
        }

        id = ViewIds.detail;
        MaterialTextView detailView = root.findViewById(id);
        if (detailView == null) {
            return missing(root, id);
        }

        id = ViewIds.secondary_label;
        MaterialTextView labelView2 = root.findViewById(id);
        if (labelView2 == null) {
            return missing(root, id);
        }

        return new ItemCheckboxBinding(rootLayout,
                labelView,
                checkBox,
                rootLayout,
                dividerView,
                groupView,
                iconBankView,
                valueView,
                detailView,
                labelView2);
    }

    /**
     * Inflates and binds a new view.
     *
     * @param inflater The layout inflater used to inflate the item view.
     * @param parent the receiver of the inflated view.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The view binding for the inflated layout.
     */
    public static ItemCheckboxBinding inflate(LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout params from
        // parent while the add is left to the next step. parent may be null only when
        // attachToParent is false, since addView runs only when it is true.
        final View root = inflater.inflate(AccountViewIds.item_checkbox, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after the optional add, so if a lookup fails the inflated view may already be
        // in parent.
        return bind(root);
    }

    /**
     * The message ends with the name getResourceName returns for the id, in package:type/entry
     * form. An id unknown to the resources throws Resources.NotFoundException before the
     * NullPointerException is built.
     */
    private static ItemCheckboxBinding missing(final View view, final int id) {
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root view of the binding.
     *
     * @return The root view.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
