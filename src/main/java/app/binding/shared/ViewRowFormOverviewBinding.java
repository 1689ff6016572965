/*
 * Wraps an inflated overview-row layout as a CardLayoutBinding whose own binding hooks do nothing.
 * inflate builds the view tree and optionally attaches it. The constructor hands the root, one
 * image view and two text views to the superclass.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braroto.bancamovil.particulares.R;

/** Binding of view_row_form_overview, a row of the profile menu (OverviewMenuActivity); it binds no variables. */
public final class ViewRowFormOverviewBinding extends CardLayoutBinding {

    private ViewRowFormOverviewBinding(@NonNull View root) {
        // The root is cast to ConstraintLayout, so the layout's top element must be one; the three
        // views are looked up by id and passed on as found.
        super(null, root, 0, (ConstraintLayout) root, root.findViewById(R.id.imageView), null,
                root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvSubtitle));
    }

    @NonNull
    public static ViewRowFormOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params;
        // the view is added afterwards only when a parent exists.
        View root = inflater.inflate(R.layout.view_row_form_overview, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ViewRowFormOverviewBinding(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
