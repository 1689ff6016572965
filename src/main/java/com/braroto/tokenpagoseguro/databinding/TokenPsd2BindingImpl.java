/*
 * Wires the confirmation layout's views and its two includes to the base binding, and makes this
 * binding the container of both includes. There are no variables, so the dirty bits only record
 * what was invalidated. Each rebinding pass clears them and then runs the includes' pending
 * bindings, toolbar first. hasPendingBindings reports the whole tree: this binding's flags, then
 * each include's.
 */
package com.braroto.tokenpagoseguro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarContainerBinding;

import com.braroto.bancamovil.particulares.BR;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.labels.AmountLabel;

/**
 * Data-bound token_psd2 with its two included blocks (toolbar_container, token_card_info). No variables: dirty bit
 * 0x1 marks a change of the toolbar block, 0x2 of the card block, 0x4 invalidate-all.
 */
public class TokenPsd2BindingImpl extends TokenPsd2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: the root (0), the two included blocks (1, 2) and the eleven views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 means both includes are children of the root view; their bindings land in slots
        // 1 (toolbar_container) and 2 (token_card_info).
        sIncludes.setIncludes(0, new String[]{"toolbar_container", "token_card_info"}, new int[]{1, 2},
                new int[]{R.layout.toolbar_container, R.layout.token_card_info});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 follow the base constructor's parameter order after the includes.
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.labelPay, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.noteText, 6);
        sViewsWithIds.put(R.id.tvBtnAccept, 7);
        sViewsWithIds.put(R.id.tvBtnCancel, 8);
        sViewsWithIds.put(R.id.tvBtnExit, 9);
        sViewsWithIds.put(R.id.tvComerce, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.tvDatePeriod, 12);
        sViewsWithIds.put(R.id.tvOperation, 13);
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TokenPsd2BindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // Fourteen slots, with the include table so the two blocks are bound and not just found.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public TokenPsd2BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields, the includes.
        super(component, root, 2, (TokenCardInfoBinding) bindings[2], (ConstraintLayout) bindings[3], (AmountLabel) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[6], (ToolbarContainerBinding) bindings[1], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the includes' container, so their rebind requests are routed here and
        // their bindings run from executeBindings below.
        setContainedBinding(toolbarContainer);
        setContainedBinding(containerCardInfo);
        setRootTag(root);
        // Runs after the includes are attached, since invalidateAll also invalidates both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarContainer.invalidateAll();
        containerCardInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; each include guards its own flags.
        return toolbarContainer.hasPendingBindings() || containerCardInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two includes (local fields 0 and 1) count, and only for a whole-object change
        // (BR._all). Example: field 1 with BR._all sets bit 0x2 and returns true.
        if (localFieldId > 1 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears only this binding's bits; each include clears its own when executeBindingsOn
            // runs it.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarContainer);
        ViewDataBinding.executeBindingsOn(containerCardInfo);
    }
}
