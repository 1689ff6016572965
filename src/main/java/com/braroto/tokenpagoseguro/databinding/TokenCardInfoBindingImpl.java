/*
 * Hands the token card block's four views to its base binding and keeps only invalidate-all state,
 * since the layout has no variables or expressions.
 */
package com.braroto.tokenpagoseguro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.charts.ProgressCircleChartView;

/** Data-bound token_card_info: no variables, so dirty bit 0x1 only marks invalidate-all. */
public class TokenCardInfoBindingImpl extends TokenCardInfoBinding {

    /**
     * View id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root (0) and the four views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.pbTimeGroup, 2);
        sViewsWithIds.put(R.id.tvCardNumber, 3);
        sViewsWithIds.put(R.id.tvCounter, 4);
    }

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll; guarded by the instance lock it
     * shares with hasPendingBindings and executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TokenCardInfoBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // Five slots and no include table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    public TokenCardInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ProgressCircleChartView) bindings[1], (Group) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
