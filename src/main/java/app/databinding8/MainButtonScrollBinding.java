package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import selrelio.viewmodel.LockCardViewModel;

public class MainButtonScrollBinding extends AbstractMainButtonScrollBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Index 0 is the root layout, so the four mapped views fill indices 1 to 4 and the count
        // passed below is 5.
        viewIdMap.put(res.ViewIds.scroll_view, 1);
        viewIdMap.put(res.ViewIds.scroll_title_text, 2);
        viewIdMap.put(res.ViewIds.scroll_summary_text, 3);
        viewIdMap.put(res.ViewIds.main_button, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until invalidateAll() runs. Java runs this initializer after super() returns, so any
     * value set during super() would be replaced.
     */
    public long dirtyFlags = -1L;

    public MainButtonScrollBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
                viewIdMap));
    }

    public MainButtonScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order differs from index order: the button at 4 comes first. Changing an index
        // in viewIdMap means updating its cast here too.
        super(bindingComponent, root, 0, (MainButtonView) bindings[4], (ScrollView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 rather than 1 as most bindings here do; hasPendingBindings() only checks for
            // nonzero, so either value marks the binding dirty.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() use for their writes.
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
        return false;
    }

    @Override
    public void setPresenter(LockCardViewModel presenter) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.presenter == variableId) {
            setPresenter((LockCardViewModel) variable);
            return true;
        }
        return false;
    }
}
