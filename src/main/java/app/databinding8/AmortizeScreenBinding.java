/*
 * Binds the amortization screen layout to typed view references. The two-argument constructor runs
 * ViewDataBinding.mapBindings over rootView to fill a 13-slot array, with viewIds placing twelve
 * view ids in slots 1 to 12 and slot 0 read as the root ConstraintLayout. The array constructor
 * then hands the slots to CircleAmortizeBaseBinding by position. The layout binds no variables or
 * observed fields, so a rebind only moves dirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings tests it for non-zero, each under
 * this object's monitor.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import resources.ViewIds;

public class AmortizeScreenBinding extends CircleAmortizeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AmortizeScreenBinding(DataBindingComponent component, View rootView) {
        // The size 13 is the highest slot in viewIds (12) plus slot 0. Any array slot that
        // mapBindings does not fill stays null.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 13, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending. The value 1 is the single flag that
            // executeBindings later clears.
            dirtyFlags = 1L;
        }
        // requestRebind() is called outside the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so running the bindings amounts to clearing the
            // pending flag.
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
        // No fields are observed, so a field change never marks this binding dirty or triggers a
        // rebind.
        return false;
    }

    public AmortizeScreenBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // Each slot number comes from the static viewIds table. For example, ViewIds.circleInput
        // is put at 4, so objectArray[4] is cast to CircleInputAmortizeView and passed as
        // circleInput. If a slot in the table changes, the matching cast here must change with it,
        // or the cast throws ClassCastException.
        super(component, rootView, 0,
                (MainButtonView) objectArray[5],
                (MainButtonView) objectArray[12],
                (CircleInputAmortizeView) objectArray[4],
                (ConstraintLayout) objectArray[8],
                (ImageView) objectArray[9],
                (ImageView) objectArray[2],
                (LinearLayout) objectArray[6],
                (LottieAnimationView) objectArray[7],
                (ConstraintLayout) objectArray[1],
                (TextView) objectArray[11],
                (TextView) objectArray[10],
                (MaterialTextView) objectArray[3]
        );
        rootLayout = (ConstraintLayout) objectArray[0];
        // Clears the root layout's plain tag. This happens before setRootTag, which records this
        // binding on rootView for later lookup.
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    static {
        // Runs once, when the class loads, so the table is complete before any constructor reads
        // it. The second argument of each put is the array slot the constructor casts.
        viewIds.put(ViewIds.amortizeContent, 1);
        viewIds.put(ViewIds.badgeImage, 2);
        viewIds.put(ViewIds.amortizeDescription, 3);
        viewIds.put(ViewIds.circleInput, 4);
        viewIds.put(ViewIds.mainButton, 5);
        viewIds.put(ViewIds.amortizeRow, 6);
        viewIds.put(ViewIds.loadingAnimation, 7);
        viewIds.put(ViewIds.bottomSheet, 8);
        viewIds.put(ViewIds.amortizeIcon, 9);
        viewIds.put(ViewIds.titleText, 10);
        viewIds.put(ViewIds.messageText, 11);
        viewIds.put(ViewIds.secondaryButton, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
