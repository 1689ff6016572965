/*
 * Concrete binding for the favourites layout. Its static tables tell ViewDataBinding.mapBindings
 * where each view lands in a ten-slot array, and the constructor turns that array into the typed
 * fields of FavouritesBinding. The included empty-favourites alert is a nested binding, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * mDirtyFlags uses bit 0 for a change in the alert and bit 1 for a full invalidation, and
 * executeBindings clears it.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources4.Defaults;
import app.resources4.LayoutIds;
import app.resources4.ViewIds;

public class FavouritesContentBinding extends FavouritesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1;

    static {
        // The array has ten slots. Slot 0 is the scroll view root, slot 1 the content layout, slot
        // 2 the included alert binding, and slots 3 to 9 the id-bearing views listed below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        SparseIntArray views = new SparseIntArray();
        sIncludes = includes;
        sViewsWithIds = views;
        // Declares that the view in slot 1 includes the empty favourites alert layout, and that
        // its binding goes into slot 2.
        includes.setIncludes(1, new String[]{"include_empty_favourites_alert"}, new int[]{2},
                new int[]{LayoutIds.emptyFavouritesAlertLayout});
        views.put(ViewIds.messageText, 3);
        views.put(ViewIds.iconImage, 4);
        views.put(ViewIds.headerText, 5);
        views.put(ViewIds.favouritesButton, 6);
        views.put(ViewIds.favouritesList, 7);
        views.put(ViewIds.footerText, 8);
        views.put(ViewIds.recentList, 9);
    }

    public FavouritesContentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 10,
                        sIncludes, sViewsWithIds));
    }

    public FavouritesContentBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        // The 1 is the count of observed local fields. The included alert is field 0, which is the
        // case onFieldChange handles.
        super(dataBindingComponent, root, 1
                , (MaterialButton) objectArray[6]
                , (AbstractCardBinding) objectArray[2]
                , (ImageView) objectArray[4]
                , (RecyclerView) objectArray[7]
                , (RecyclerView) objectArray[9]
                , (MaterialTextView) objectArray[5]
                , (MaterialTextView) objectArray[3]
                , (MaterialTextView) objectArray[8]
        );
        // Makes this binding the container of the alert, so that rebinds the alert requests are
        // routed through this binding.
        setContainedBinding(this.emptyAlert);
        this.scrollView = (NestedScrollView) objectArray[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) objectArray[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only and replaces any earlier bits. For example, a pending alert change
            // (1) becomes 2 here.
            this.mDirtyFlags = 2;
        }
        this.emptyAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, so any pending work must come from
        // the included alert.
        if (this.emptyAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyAlert((AbstractCardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEmptyAlert(AbstractCardBinding object, int fieldId) {
        // For Defaults.ZERO, bit 0 is ORed into the existing flags, so for example 2 becomes 3.
        // Returning true tells the caller that a rebind is needed.
        if (fieldId == Defaults.ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears the flags first and then runs the alert's pending bindings. No view in this
        // layout itself takes a bound value.
        ViewDataBinding.executeBindingsOn(this.emptyAlert);
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
