/*
 * Generated binding for the code-entry hint layout: it renders the view model's hint value into
 * HTML text in hintText and sends taps on actionText to the view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings then snapshots
 * and clears those bits and redoes only the work they select. The single click listener reaches
 * onItemClick, which reads the current view model at tap time.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources6.CodeConstants;
import app.resources6.StringIds;
import app.resources6.ViewIds;
import app.ui.click2.IndexClickListener;
import com.teldelix.widgets.components.inputCodeView.InputCodeView;
import provision2.ProvisionViewModel;

public class InputCodeHintBindingImpl extends InputCodeBinding implements IndexClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the 8-entry array built by mapBindings; slots 0 to 3 hold
        // the views whose binding tags the constructor clears.
        sViewsWithIds.put(ViewIds.cl_input_container, 4);
        sViewsWithIds.put(ViewIds.ivImageCard, 5);
        sViewsWithIds.put(ViewIds.inputCode, 6);
        sViewsWithIds.put(ViewIds.containerInput, 7);
    }

    /**
     * Bit 0x1 means a new view model and 0x2 a full invalidation; the initial -1 sets every bit,
     * so the first executeBindings does all of its work.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final View.OnClickListener mCallback;

    public InputCodeHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation
            // bit, which on its own selects every step in executeBindings.
            mDirtyFlags = 2;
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

    public InputCodeHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InputCodeView) bindings[6]
            , (LinearLayout) bindings[7]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Index 1 is passed back to onItemClick; with only one listener, that method does not
        // inspect it.
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setViewModel(ProvisionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setViewModel arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence textViewFromHtml = null;
        ProvisionViewModel ViewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // The string resource serves as a format pattern filled with getHintValue(2) and
                // is then parsed as HTML, so markup in it renders as styled text; this runs for
                // either bit, e.g. flags 0x1 after setViewModel.
                textViewFromHtml = Html.fromHtml(String.format(this.hintText.getResources().getString(StringIds.input_code_hint), ViewModel != null ? ViewModel.getHintValue(2) : null));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation (0x2), not
            // on every view-model change.
            this.actionText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, textViewFromHtml);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ProvisionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onActionTextClick();
        }
    }
}
