/*
 * Concrete binding for a card layout. sViewsWithIds places thirteen id-bearing views in slots 1 to
 * 13 of a fourteen-slot array, with the root in slot 0. The constructor casts each slot into its
 * place in the MainScreenBinding constructor call. No variables or observed fields are bound, so
 * mDirtyFlags only tracks whether a rebind is pending.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources4.ViewIds;

public class ShopCardBinding extends MainScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
        // The slot numbers here decide which argument each view feeds in the constructor, so
        // changing a number here also means changing the matching cast there.
        viewsWithIds.put(ViewIds.frameLayoutFirst, 1);
        viewsWithIds.put(ViewIds.frameLayoutSecond, 2);
        viewsWithIds.put(ViewIds.animationView, 3);
        viewsWithIds.put(ViewIds.frameLayoutThird, 4);
        viewsWithIds.put(ViewIds.imageView, 5);
        viewsWithIds.put(ViewIds.textViewFirst, 6);
        viewsWithIds.put(ViewIds.textViewSecond, 7);
        viewsWithIds.put(ViewIds.constraintLayout, 8);
        viewsWithIds.put(ViewIds.relativeLayoutFirst, 9);
        viewsWithIds.put(ViewIds.buttonFirst, 10);
        viewsWithIds.put(ViewIds.relativeLayoutSecond, 11);
        viewsWithIds.put(ViewIds.buttonSecond, 12);
        viewsWithIds.put(ViewIds.buttonThird, 13);
    }

    public ShopCardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ShopCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        // The arguments do not follow slot order. For example, the fourth view argument is slot 11
        // (relativeLayoutSecond), the fifth is slot 9 (relativeLayoutFirst), and the three buttons
        // arrive as slots 13, 12 and 10.
        super(dataBindingComponent, root, 0
                , (ConstraintLayout) objectArray[0]
                , (LottieAnimationView) objectArray[3]
                , (FrameLayout) objectArray[2]
                , (RelativeLayout) objectArray[11]
                , (RelativeLayout) objectArray[9]
                , (MaterialButton) objectArray[13]
                , (MaterialButton) objectArray[12]
                , (MaterialButton) objectArray[10]
                , (ConstraintLayout) objectArray[8]
                , (FrameLayout) objectArray[1]
                , (FrameLayout) objectArray[4]
                , (ImageView) objectArray[5]
                , (TextView) objectArray[7]
                , (TextView) objectArray[6]
        );
        // -1 marks every bit dirty; invalidateAll just below replaces it with 1.
        this.mDirtyFlags = -1L;
        // rootLayout is inherited from MainScreenBinding. Its tag is cleared before setRootTag
        // stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, because after the
            // constructor only invalidateAll and executeBindings write the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observed fields, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
