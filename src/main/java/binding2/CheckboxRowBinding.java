/*
 * Holds typed references to the views of the checkbox row layout, obtained either by inflating
 * that layout or by binding a view already inflated from it. Both inflate overloads end in bind,
 * which finds six child views by id in a fixed order and throws on the first one missing. The root
 * and four of those views are kept as public fields.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class CheckboxRowBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final TextView labelText;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public CheckboxRowBinding(@NonNull ConstraintLayout rootView,

                              @NonNull TextView labelText,

                              @NonNull MaterialCheckBox checkBox,

                              @NonNull ConstraintLayout checkboxLayout,

                              @NonNull TextView firstText,

                              @NonNull TextView secondText,

                              @NonNull View divider) {
        this.rootView = rootView;

        this.labelText = labelText;

        this.checkBox = checkBox;

        this.firstText = firstText;

        this.secondText = secondText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is still passed so the root gets layout params suited to it; attaching is
        // done by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.checkboxRow, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CheckboxRowBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so when a lookup fails it names exactly the missing
        // view.
        int id;

        // Lookups run in this order, so when several views are missing only the first absent one
        // is reported.
        id = ViewIds.labelText;
        TextView labelText = rootView.findViewById(id);
        if (labelText != null) {
            id = ViewIds.checkBox;
            MaterialCheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = ViewIds.checkboxLayout;
                ConstraintLayout checkboxLayout = rootView.findViewById(id);
                if (checkboxLayout != null) {
                    id = ViewIds.firstText;
                    TextView firstText = rootView.findViewById(id);
                    if (firstText != null) {
                        id = ViewIds.secondText;
                        TextView secondText = rootView.findViewById(id);
                        if (secondText != null) {
                            id = ViewIds.divider;
                            View divider = rootView.findViewById(id);
                            if (divider != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                return new CheckboxRowBinding((ConstraintLayout) rootView,

                                        labelText,

                                        checkBox,

                                        checkboxLayout,

                                        firstText,

                                        secondText,

                                        divider);
                            }
                        }
                    }
                }
            }
        }
        // Example: if checkBox is absent, id still holds ViewIds.checkBox and the message carries
        // its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
