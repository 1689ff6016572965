/*
 * Concrete binding for the summary screen, with no variables and no observed fields. Its
 * constructor maps fourteen view slots and binds the row at slot 1 with ToolbarBinding when that
 * view exists. Its binding pass only clears the pending bit, so callers fill the amount, fee,
 * total and date texts themselves.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.theme.NavigationTarget;

public class SummaryDetailBinding extends SummaryScreenBinding {

    /**
     * The toolbar row is not declared as an included layout; it is found by id and bound
     * separately in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 13; slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after invalidateAll and 0 once executeBindings has run.
     */
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(NavigationTarget.summaryRow, 1);
        sparseIntArray.put(NavigationTarget.scrollView, 2);
        sparseIntArray.put(NavigationTarget.detailText, 3);
        sparseIntArray.put(NavigationTarget.summaryFirstView, 4);
        sparseIntArray.put(NavigationTarget.summarySecondLayout, 5);
        sparseIntArray.put(NavigationTarget.summaryTotalText, 6);
        sparseIntArray.put(NavigationTarget.summaryDateText, 7);
        sparseIntArray.put(NavigationTarget.summarySecondView, 8);
        sparseIntArray.put(NavigationTarget.summaryFirstLayout, 9);
        sparseIntArray.put(NavigationTarget.summaryText, 10);
        sparseIntArray.put(NavigationTarget.summaryFeeText, 11);
        sparseIntArray.put(NavigationTarget.summaryThirdView, 12);
        sparseIntArray.put(NavigationTarget.summaryAmountText, 13);
    }

    public SummaryDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply; clearing the flag is the only effect.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public SummaryDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // When slot 1 has no view, summaryRow is null. Text slots: 13 amount, 11 fee, 6 total, 7
        // date; slots 3 and 10 are passed but not kept.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[9], (LinearLayout) objArr[5], (NestedScrollView) objArr[2], (View) objArr[4], (View) objArr[8], (View) objArr[12], objArr[1] != null ? ToolbarBinding.bind((View) objArr[1]) : null, (TextView) objArr[13], (TextView) objArr[3], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[6], (TextView) objArr[7]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's binding tag once the slots are mapped.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
