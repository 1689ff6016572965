/*
 * Concrete binding for the scrolling text layout with a main button, with no bound variables.
 * mapBindings collects the root and the five ids in viewIdMap into six slots, and the array
 * constructor passes them to AbstractMainButtonTextBinding. invalidateAll sets dirtyFlags under
 * the object lock and requests a rebind, and executeBindings clears it and writes no view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

public class MainButtonTextBinding extends AbstractMainButtonTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        viewIdMap.put(res.ViewIds.scroll_view, 1);
        viewIdMap.put(res.ViewIds.header_text, 2);
        viewIdMap.put(res.ViewIds.first_label, 3);
        viewIdMap.put(res.ViewIds.second_label, 4);
        viewIdMap.put(res.ViewIds.main_button, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public MainButtonTextBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts,
                viewIdMap));
    }

    public MainButtonTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The three labels come from slots 3, 4 and 2, so first_label, second_label and
        // header_text fill firstLabel, secondLabel and thirdLabel in that order.
        super(bindingComponent, root, 0, (MainButtonView) bindings[5], (ScrollView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to find the root, and setRootTag then stores this
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2, like MainButtonScrollBinding; any nonzero value makes hasPendingBindings() return
            // true.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is tracked, so no change asks for a rebind.
        return false;
    }

    /**
     * False tells the caller that the id was not handled, unlike the bindings here that accept
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
