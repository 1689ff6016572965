/*
 * Binds the movement detail layout, whose views take no bound expressions. mapBindings finds nine
 * views by id and places them in slots 1 to 9, and the constructor hands each slot to the matching
 * parameter of MovementDetailBinding. dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it to 1 and executeBindings clears it without touching any view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.ViewIds;

import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailBottomView.MovementDetailBottomView;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader;
import com.teldelix.widgets.components.movement.domiciliation.DomiciliationDetailView;
import com.teldelix.widgets.components.tags.cloudTags.CloudTagsView;
import com.google.android.material.appbar.MaterialToolbar;

public class MovementDetailBindingImpl extends MovementDetailBinding {
    public static final SparseIntArray sViewsWithIds;

    static {

        // These slot numbers must agree with the indexes the constructor reads. For example,
        // VIEW_ID_TOOLBAR goes to slot 9, which the constructor casts to MaterialToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.VIEW_ID_HEADER_VIEW, 1);
        sViewsWithIds.put(ViewIds.VIEW_ID_IMAGE_VIEW, 2);
        sViewsWithIds.put(ViewIds.VIEW_ID_TITLE_TEXT, 3);
        sViewsWithIds.put(ViewIds.VIEW_ID_GROUP_RECEIPT, 4);
        sViewsWithIds.put(ViewIds.VIEW_ID_TAGS_VIEW, 5);
        sViewsWithIds.put(ViewIds.VIEW_ID_LINK_VIEW, 6);
        sViewsWithIds.put(ViewIds.VIEW_ID_RECEIPT_VIEW, 7);
        sViewsWithIds.put(ViewIds.VIEW_ID_BOTTOM_VIEW, 8);
        sViewsWithIds.put(ViewIds.VIEW_ID_TOOLBAR, 9);
    }

    /**
     * Null because there are no included layouts, so mapBindings has no sub-bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public MovementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int a, Object b, int c) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing needs to be applied to the views, so clearing the flag is the whole pass; after
        // it, hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public MovementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose runtime type differs from its cast throws ClassCastException here; for
        // example, anything other than a Group at slot 4.
        super(bindingComponent, root, 0, (MovementDetailBottomView) bindings[8], (ImageView) bindings[2],
                (MaterialToolbar) bindings[9], (CloudTagsView) bindings[5], (TextView) bindings[3], (MovementDetailHeader)
                        bindings[1], (Group) bindings[4], (DomiciliationDetailView) bindings[7], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag used to find the root; setRootTag then links the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
