/*
 * Data binding for the main screen layout; it wires an included pager layout into
 * MainActivityBindingBase and keeps that layout in step with this binding. The constructor maps
 * the view tree into a six-slot array and passes the bottom navigation, an optional shaped-image
 * binding, the toolbar and the included PagerBinding to the base class. It then registers
 * drawerBinding as contained. invalidateAll, hasPendingBindings and executeBindings each cover
 * both this binding's mDirtyFlags and drawerBinding, so one rebind pass updates both.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ShapedImageConstraintBinding;
import app.resourceids2.DefaultIds;
import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainLayoutBinding extends MainActivityBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots, the same count that the constructor gives to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 2 holds an include tagged content_overview, inflated from
        // LayoutIds.contentOverview; its binding is stored in slot 4.
        sIncludes.setIncludes(2,
                new String[]{"content_overview"},
                new int[]{4},
                new int[]{LayoutIds.contentOverview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps shapedImageLayout to slot 3 and bottomNavigation to slot 5.
        sViewsWithIds.put(ViewIds.shapedImageLayout, 3);
        sViewsWithIds.put(ViewIds.bottomNavigation, 5);
    }

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    public long mDirtyFlags = -1L;

    public MainLayoutBinding(
            @NonNull DataBindingComponent component,
            @NonNull View view
    ) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2; bit 0x1 is the one that onChangeIncludedBinding sets.
            mDirtyFlags = 0x2;
        }
        // Invalidates the contained binding before scheduling this one's rebind, so the next
        // executeBindings has work for both.
        drawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the contained binding also counts as pending here.
        if (drawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Local field 0 is the only observed field, matching the local field count of 1 passed to
        // the base constructor, and it holds the included PagerBinding.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding(
                        (PagerBinding) object,
                        fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludedBinding(
            PagerBinding object,
            int fieldId
    ) {
        // Only a change reported with DefaultIds.zeroValue marks this binding dirty: it ORs in bit
        // 0x1 and returns true. Any other field id returns false.
        if (fieldId == DefaultIds.zeroValue) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the contained binding's pending bindings in the same pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(drawerBinding);
    }

    public MainLayoutBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root,
                1

                ,
                (BottomNavigationView) bindings[5],
                bindings[3] != null ?
                        ShapedImageConstraintBinding.bind((View) bindings[3])
                        : null,
                (Toolbar) bindings[1],
                (PagerBinding) bindings[4]);
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.toolbarBase.setTag(null);
        // Makes drawerBinding a contained binding of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(drawerBinding);

        // Records this binding on the root view, then marks everything dirty so that the first
        // rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
