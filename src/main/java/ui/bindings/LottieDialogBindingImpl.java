/*
 * Concrete binding for the Lottie dialog layout. The static table maps seven view ids to slots 1
 * to 7 of the array filled by ViewDataBinding.mapBindings, with slot 0 holding the root. The
 * three-argument constructor casts each slot to its view type for the base class. With no
 * variables or observed fields, binding work reduces to a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class LottieDialogBindingImpl extends LottieDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.scrollView, 1);
        viewsWithIds.put(ViewIds.lottieAnimation, 2);
        viewsWithIds.put(ViewIds.descriptionText, 3);
        viewsWithIds.put(ViewIds.titleText, 4);
        viewsWithIds.put(ViewIds.closeButton, 5);
        viewsWithIds.put(ViewIds.secondButton, 6);
        viewsWithIds.put(ViewIds.firstButton, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means bindings are pending. It starts at -1 and only executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public LottieDialogBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Requests 8 slots: the root plus the seven ids in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public LottieDialogBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Each index must match the slot given in viewsWithIds. For example, ViewIds.firstButton
        // maps to 7, so bindings[7] becomes firstButton.
        super(
            component,
            view,
            0,
            (MaterialButton) bindings[7],
            (MaterialButton) bindings[6],
            (ImageButton) bindings[5],
            (LottieAnimationView) bindings[2],
            (ScrollView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // After the root's tag is cleared, setRootTag records this binding on the root view.
        setRootTag(view);
        // Marks bindings pending and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks bindings dirty.
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
