/*
 * Binds the settings layout. mapBindings fills a 6-slot array from rootView, with viewIds placing
 * five view ids in slots 1 to 5 and slot 0 cast to the root ConstraintLayout. The array
 * constructor passes the slots by position to ScrollButtonBinding. With no variables or observed
 * fields, the rebind cycle only toggles dirtyFlags under this object's lock: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import resources.ViewIds;

public class SettingsBinding extends ScrollButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * The initial -1 keeps the binding pending until invalidateAll and then executeBindings run.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent component, View rootView) {
        // The size 6 is the five slots from viewIds plus root slot 0.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the synchronized block, so the lock is not held during the request.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    public SettingsBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // The slots come from viewIds. For example, ViewIds.mainButton is at 5 and becomes the
        // MaterialButton. ViewIds.messageText at 4 and ViewIds.titleText at 3 are passed in that
        // order as two TextViews, so swapping them would compile silently.
        super(component, rootView, 0,
                (MaterialButton) objectArray[5],
                (ImageView) objectArray[2],
                (NestedScrollView) objectArray[1],
                (TextView) objectArray[4],
                (TextView) objectArray[3]
        );
        rootLayout = (ConstraintLayout) objectArray[0];
        // Clears the root's plain tag before setRootTag records this binding on rootView.
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Leaves the binding pending, with a rebind requested, once construction ends.
        invalidateAll();
    }

    static {
        // Filled at class load. The second argument of each put is the slot the constructor reads.
        viewIds.put(ViewIds.scrollContent, 1);
        viewIds.put(ViewIds.headerImage, 2);
        viewIds.put(ViewIds.titleText, 3);
        viewIds.put(ViewIds.messageText, 4);
        viewIds.put(ViewIds.mainButton, 5);
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
