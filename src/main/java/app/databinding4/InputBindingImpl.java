/*
 * Binds the input layout. After construction it installs a text watcher on the Input;
 * after-text-changed events come back to onAfterTextChanged, which passes the new text to the view
 * model's changeAlias. dirtyFlags records pending work under the instance lock: invalidateAll sets
 * bit 2, which makes executeBindings install the watcher, and setViewModel sets bit 1. The
 * constructor must create the callback before calling invalidateAll, because the rebind it
 * requests hands that callback to InputBindingAdapter.
 */
package app.databinding4;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.AccountPersonalizationViewModel;
import app.adapters.InputBindingAdapter;
import app.callback.AfterTextChangedCallback;
import app.ui.resources.BindableIds;
import app.ui.resources.ViewIds;

import com.teldelix.widgets.components.inputs.Input;

public class InputBindingImpl extends InputBinding implements AfterTextChangedCallback.Listener {

    /**
     * Maps layout ids to binding slots. Slot 2 is the title text view; slot 0 (the root) and slot
     * 1 (the Input) are filled by mapBindings from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Wraps this binding as the listener with callback id 1; executeBindings passes it to the
     * adapter as the text handler.
     */
    public final TextViewBindingAdapter.AfterTextChanged callback;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.VIEW_ID_INPUT_TITLE, 2);
    }

    public InputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 the Input and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int a, Object b, int c) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a bit 1 left by setViewModel is dropped. Bit 2 alone is
        // enough for executeBindings to redo its one binding.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountPersonalizationViewModel accountPersonalizationViewModel) {
        this.viewModel = accountPersonalizationViewModel;
        // Bit 1 makes hasPendingBindings report true until the next executeBindings.
        // notifyPropertyChanged tells this binding's observers that VIEW_MODEL changed.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /** The layout's one variable: the view model (BindableIds.VIEW_MODEL). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable was not accepted.
        if (BindableIds.VIEW_MODEL == variableId) {
            setViewModel((AccountPersonalizationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onAfterTextChanged(int index, Editable editable) {
        // Reads the view model when the event arrives, so the model most recently set through
        // setViewModel gets the text. With no model or a null editable, the change is dropped.
        AccountPersonalizationViewModel model = this.viewModel;
        boolean modelNotNull = model != null ? true : false;
        if (modelNotNull && editable != null) {
            editable.toString();
            model.changeAlias(editable.toString());
        }
    }

    @Override
    public void executeBindings() {
        long longFlag;
        // Copying and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            longFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 2 leads to work; a pass with just bit 1 set clears it and does nothing, since
        // the callback already reads the current model. The callback goes to InputBindingAdapter
        // with null in the other three handler positions.
        if ((longFlag & 2) != 0) {
            InputBindingAdapter.setTextWatcher(this.input, null, null, this.callback, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Clears the binding tags that mapBindings used on the root layout and the Input. setRootTag
     * then links the root view back to this binding.
     */
    public InputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Input) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        // Must come before invalidateAll, so the callback exists when the requested rebind passes
        // it to the adapter.
        this.callback = new AfterTextChangedCallback(this, 1);
        invalidateAll();
    }
}
