/*
 * Concrete binding for a code entry layout under a ScrollView. The first constructor maps tagged
 * views into eight slots. The second hands slots 3 to 7 to InputCodeLayoutBinding, keeps slots 0
 * and 1 as fields, binds the view in slot 2 with InputCodeIncludeBinding, and then marks itself
 * dirty. The layout has no expressions, so executeBindings only clears mDirtyFlags.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;
import selrelio.viewmodel.CardPinViewModel;

public class ScrollInputCodeBinding extends InputCodeLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 3 to 7. Slots 0 to 2 are not listed here; the constructor reads them as the
     * ScrollView, a LinearLayout and the included view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.inputCodeView, 3);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
        sViewsWithIds.put(ViewIds.leftPanel, 5);
        sViewsWithIds.put(ViewIds.rightPanel, 6);
        sViewsWithIds.put(ViewIds.titleText, 7);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Starts at -1 so that a new binding counts as pending until the first execution.
     */
    public long mDirtyFlags = -1L;

    public ScrollInputCodeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ScrollInputCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order, so slot 5
        // becomes leftPanel and slot 4 becomes subtitleText.
        super(bindingComponent, root, 0
                , (com.teldelix.widgets.components.inputCodeView.InputCodeView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included layout is bound but not kept in a field
        if (bindings[2] != null) {
            // Runs only when mapBindings filled slot 2.
            InputCodeIncludeBinding.bind((View) bindings[2]);
        }
        setRootTag(root);
        // Marks the binding dirty and schedules the first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No field is observed, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable CardPinViewModel ViewModel) {
    }

    /** The view model is the layout's one variable: a CardPinViewModel goes to setViewModel. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so any id paired with a CardPinViewModel is accepted. A null
        // variable fails instanceof and returns false, so null can reach setViewModel only by a
        // direct call.
        if (variable instanceof CardPinViewModel) {
            setViewModel((CardPinViewModel) variable);
            return true;
        }
        return false;
    }
}
