/*
 * Data binding for a screen whose container sends clicks to the session view model's onIdle. The
 * constructor maps three slots, binds the included toolbar when it is present, and creates one
 * PositionClickListener with source id 1 that calls back into onPositionClick. The only dirty bit
 * is 0x2, and executeBindings uses it to attach that listener to the container.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import app.resourceids2.ViewIds;
import app.session2.SessionViewModel;
import app.ui.positionclick.PositionClickListener;

public class FooterBinding extends BaseActivityBinding implements PositionClickListener.PositionClickCallback {


    /**
     * With no view model set, the click does nothing; sourceId is not checked, since the
     * constructor creates a single listener with id 1.
     */
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        SessionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onIdle();
        }
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is the included toolbar layout; slots 0 and 1 are the root layout and the
        // container.
        sViewsWithIds.put(ViewIds.toolbar_include, 2);
    }

    /**
     * -1 until invalidateAll sets it to 0x2; every access is under synchronized(this).
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public FooterBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View aux) {
        this(bindingComponent, aux, mapBindings(bindingComponent, aux, 3, sIncludes, sViewsWithIds));
    }

    public FooterBinding(DataBindingComponent bindingComponent,
            View aux, Object[] bindings) {



        // No observed local fields (0); a missing toolbar view is passed to the base class as null
        // instead of being bound.
        super(bindingComponent, aux, 0
                , (LinearLayout) bindings[1]
                , (bindings[2]) != null ? ToolbarAltBinding.bind((View) bindings[2]) : null
        )
        ;
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(aux);
        // Created once and reused on every rebind, so the container always gets the same listener
        // instance.
        this.clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {


            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object componentRegister, int fieldId) {
        // No LiveData is registered, so there is never a field change to report.
        return false;
    }



    @Override
    public void executeBindings( ){
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {


            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables that can be set.
        return true;
    }
}
