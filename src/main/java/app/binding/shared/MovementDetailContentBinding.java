/*
 * Concrete movement detail binding. viewIdMap tells ViewDataBinding.mapBindings where each
 * id-bearing view goes in a thirteen-slot array, and the constructor casts the slots into the
 * fields of MovementDetailBinding. The view in slot 2 is only validated through
 * DividerSetBinding.bind. There are no observed fields and bindState does nothing, so dirtyFlags
 * only records whether a rebind is pending.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailBottomView.MovementDetailBottomView;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.view.MovementExpandedView;
import com.teldelix.widgets.components.tags.cloudTags.CloudTagsView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.movement.MovementDetailViewModel;
import app.resources4.ViewIds;

public class MovementDetailContentBinding extends MovementDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // This layout has no included bindings, so mapBindings gets null for that table.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewMappings = new SparseIntArray();
        includeBindings = includes;
        viewIdMap = viewMappings;

        // Slots 3 to 12 hold the views found by id. Slots 0 to 2 are not in this map: judging by
        // the casts below, they are the root, the shimmer layout and the divider set view.
        viewMappings.put(ViewIds.headerView, 3);
        viewMappings.put(ViewIds.detailImage, 4);
        viewMappings.put(ViewIds.movementTitle, 5);
        viewMappings.put(ViewIds.contentGroup, 6);
        viewMappings.put(ViewIds.tagsView, 7);
        viewMappings.put(ViewIds.cardView, 8);
        viewMappings.put(ViewIds.divider, 9);
        viewMappings.put(ViewIds.expandedView, 10);
        viewMappings.put(ViewIds.bottomView, 11);
        viewMappings.put(ViewIds.movementToolbar, 12);
    }

    public MovementDetailContentBinding(@NonNull DataBindingComponent dataBindingComponent,
                                        @NonNull View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 13,
                        includeBindings, viewIdMap));
    }

    public MovementDetailContentBinding(DataBindingComponent dataBindingComponent,
                                        View root,
                                        Object[] objectArray) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, root, 0,
                (MaterialCardView) objectArray[8],
                (MovementDetailBottomView) objectArray[11],
                (ImageView) objectArray[4],
                (MaterialToolbar) objectArray[12],
                (CloudTagsView) objectArray[7],
                (TextView) objectArray[5],
                (MovementDetailHeader) objectArray[3],
                (Group) objectArray[6],
                (View) objectArray[9],
                (MovementExpandedView) objectArray[10],
                (ShimmerFrameLayout) objectArray[1]
        );
        this.rootLayout = (ConstraintLayout) objectArray[0];
        // Tags on the slot views are cleared once mapping is done. The root then receives this
        // binding as its tag through setRootTag.
        this.rootLayout.setTag(null);
        Object includedView = objectArray[2];
        // Slot 2 may be null. When it is present, bind throws if any of the six dividers is
        // missing, and the binding it returns is discarded.
        if (includedView != null) {
            DividerSetBinding.bind((View) includedView);
        }
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 and replaces the initial -1, which had every bit marked dirty.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int state, Object object, int field) {
        return false;
    }

    @Override
    public void bindState(MovementDetailViewModel state) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; with no bound expressions there is nothing else to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
