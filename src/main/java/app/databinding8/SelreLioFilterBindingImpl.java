/*
 * Implements the filter screen's binding: one mapBindings pass collects the twelve id'd views,
 * casts them into the superclass and wraps the toolbar view in its own ToolbarBinding. No
 * expressions are bound, so the one-bit dirty flag is only set by invalidateAll and cleared by
 * executeBindings, and onFieldChange never marks anything.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.drarivan.presentation.views.filterType.SelreLioFilterTypeRadioGroup;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView;

import app.common.ToolbarBinding;
import databinding.DataBindingComponent;
import res.ViewIds;

public class SelreLioFilterBindingImpl extends SelreLioFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 1 to 12. Slot 1 is the toolbar view, which is handled separately
        // from the plain casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.filterToolbar, 1);
        sViewsWithIds.put(ViewIds.filterScroll, 2);
        sViewsWithIds.put(ViewIds.filterBottomCard, 3);
        sViewsWithIds.put(ViewIds.filterRightIcon, 4);
        sViewsWithIds.put(ViewIds.filterSearchInput, 5);
        sViewsWithIds.put(ViewIds.filterLeftIcon, 6);
        sViewsWithIds.put(ViewIds.filterTopCard, 7);
        sViewsWithIds.put(ViewIds.filterTitle, 8);
        sViewsWithIds.put(ViewIds.filterTypeGroup, 9);
        sViewsWithIds.put(ViewIds.filterList, 10);
        sViewsWithIds.put(ViewIds.filterDatesSelector, 11);
        sViewsWithIds.put(ViewIds.filterMainButton, 12);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    // views
    @NonNull
    public final ConstraintLayout root;

    public SelreLioFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SelreLioFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with superclass parameters by position: for example, slot 12 is the
        // main button and slot 7 the top card. Slot 1 is wrapped with ToolbarBinding.bind when
        // present; otherwise headerBinding is null.
        super(bindingComponent, root, 0
            , (MainButtonView) bindings[12]
            , (CardView) bindings[7]
            , (CardView) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (SelreLioFilterTypeRadioGroup) bindings[9]
            , (RecyclerView) bindings[10]
            , (ScrollView) bindings[2]
            , (SelectorTwoDatesCalendarView) bindings[11]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.root = (ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag. Clearing it and calling setRootTag lets the
        // binding be found from the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since nothing is observed, so no field change ever marks
        // this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the pending flag; no view is updated because the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
