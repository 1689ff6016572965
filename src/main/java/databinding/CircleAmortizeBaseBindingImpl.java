/*
 * Binds the circle_amortize layout to its base class without any data. Slots in an id table let
 * mapBindings find the nine views, the constructor hands them to the base and stores itself on the
 * root, and one dirty flag, guarded by the binding's lock, tracks whether a rebind is still
 * pending. executeBindings has nothing to write to the views, so a rebind only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.CircleAmortizeBaseBinding;
import com.google.android.material.textview.MaterialTextView;
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/** The binding of circle_amortize, as the data-binding compiler generates it: the nine views its base keeps, by id. */
public class CircleAmortizeBaseBindingImpl extends CircleAmortizeBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 9 and mapBindings is asked for 10 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.mainButton, 1);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.circleInputAmortize, 2);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.contentLayout, 3);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.iconView, 4);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.badgeView, 5);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.rowLayout, 6);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.titleText, 7);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.subtitleText, 8);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.descriptionText, 9);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CircleAmortizeBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CircleAmortizeBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the three null arguments are base
        // view parameters that have no slot in sViewsWithIds.
        super(bindingComponent, root, 0, (MainButtonView) bindings[1], null, (CircleInputAmortizeView) bindings[2],
            (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], null, null,
            (TextView) bindings[7], (TextView) bindings[8], (MaterialTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil looks it up for a
        // later bind or getBinding call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
