/*
 * Binds the account detail layout that nests an included movements sheet, mapping seven view slots
 * once and tracking rebinds in a bit mask. The public constructor runs mapBindings with the static
 * include and id tables. The array constructor then hands the typed slots to AccountDetailBinding,
 * wraps the toolbar slot in a ToolbarAltBinding and registers the sheet as a contained binding.
 * Invalidation, pending checks and execution each pass through to the sheet, so the outer and
 * inner bindings stay in step. No variables are bound; the mask only records invalidation and
 * sheet changes.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.shared.ShimmerHomeBinding;
import app.common.ToolbarAltBinding;
import app.resources4.LayoutIds;
import resources.BR;
import app.ui.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

import com.quataro.presentation.widget.accountDetailHeader.AccountDetailHeader;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class AccountDetailWithSheetBinding extends AccountDetailBinding  {

    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: 0 root frame, 1 title layout, 2 coordinator, 3 toolbar view, 4 sheet
        // binding, 5 header, 6 bottom navigation.
        includes = new IncludedLayouts(7);
        // The sheet is included inside the view in slot 2 and its binding lands in slot 4, which
        // the array constructor casts to ShimmerHomeBinding.
        includes.setIncludes(
                2,
                new String[] {"detail_bottom_sheet"},
                new int[] {4},
                new int[] {LayoutIds.DETAIL_BOTTOM_SHEET}
        );
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.DETAIL_TOOLBAR, 3);
        viewsWithIds.put(ViewIds.ACCOUNT_HEADER, 5);
        viewsWithIds.put(ViewIds.BOTTOM_NAVIGATION, 6);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending work before invalidateAll narrows the
     * mask.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public AccountDetailWithSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds
        ));
    }

    public AccountDetailWithSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the raw toolbar view; when it is absent, toolbarContainer is null instead
        // of the bind failing.
        super(
                bindingComponent, root, 1,
                (BottomNavigationView) bindings[6],
                (AccountDetailHeader) bindings[5],
                (ShimmerHomeBinding) bindings[4],
                (FrameLayout) bindings[0],
                bindings[3] != null ? ToolbarAltBinding.bind((View) bindings[3]) : null
        );

        // Makes this binding the sheet's parent, so the sheet's rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(detailBottomSheet);

        container.setTag(null);

        titleLayout = (LinearLayout) bindings[1];
        titleLayout.setTag(null);

        coordinatorLayout = (CoordinatorLayout) bindings[2];
        coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the invalidate-all bit; value 1 is the bit that onChangeDetailBottomSheet
            // sets.
            dirtyFlags = 4;
        }
        detailBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The included sheet can still have pending work after this binding's own flags are
        // cleared.
        if (detailBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the sheet, the one observed field counted by the 1 passed to the
            // super constructor.
            case 0 :
                return onChangeDetailBottomSheet((ShimmerHomeBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDetailBottomSheet(ShimmerHomeBinding detailBottomSheet, int fieldId) {
        // Only a whole-object change (BR._all) marks the sheet dirty; any other field id is
        // ignored, and false tells the caller nothing changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Nothing in this layout is bound directly, so execution clears the mask and then lets the
        // sheet rebind itself.
        executeBindingsOn(detailBottomSheet);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
