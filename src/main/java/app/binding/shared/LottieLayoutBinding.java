/*
 * Binds a layout with a Lottie animation view, an image, title and message texts, and single- and
 * double-button panels. The first constructor has mapBindings build a fifteen-slot array from the
 * root and fourteen id-mapped views. The second constructor hands those slots to
 * ButtonPanelBinding in that class's parameter order and binds the toolbar slot through
 * ToolbarAltBinding. It then tags the root and marks the binding dirty. No variables are bound, so
 * the other methods only move mDirtyFlags between nonzero and 0.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.common.ToolbarAltBinding;
import app.resources4.ViewIds;

public class LottieLayoutBinding extends ButtonPanelBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.headerContainer, 2);
        sViewsWithIds.put(ViewIds.animationContainer, 3);
        sViewsWithIds.put(ViewIds.animationView, 4);
        sViewsWithIds.put(ViewIds.imageContainer, 5);
        sViewsWithIds.put(ViewIds.resultImage, 6);
        sViewsWithIds.put(ViewIds.resultTitleText, 7);
        sViewsWithIds.put(ViewIds.resultMessageText, 8);
        sViewsWithIds.put(ViewIds.buttonsContainer, 9);
        sViewsWithIds.put(ViewIds.singleButtonLayout, 10);
        sViewsWithIds.put(ViewIds.singleButton, 11);
        sViewsWithIds.put(ViewIds.doubleButtonLayout, 12);
        sViewsWithIds.put(ViewIds.secondaryButton, 13);
        sViewsWithIds.put(ViewIds.primaryButton, 14);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public LottieLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write whole for hasPendingBindings(), since Java does not promise atomic
        // writes to a plain long.
        synchronized(this) {
            // The constructor calls this after the field initializer has run, so a newly built
            // binding holds 1, not -1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public LottieLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // Arguments follow ButtonPanelBinding's parameter order, not slot order: root (0),
        // animationView (4), animationContainer (3), doubleButtonLayout (12), singleButtonLayout
        // (10), primaryButton (14), secondaryButton (13), singleButton (11), buttonsContainer (9),
        // headerContainer (2), imageContainer (5), resultImage (6), message text (8), title text
        // (7) and toolbar (1). A swap of two slots of the same type would still compile, so check
        // each index against the id map.
        super(bindingComponent, root, 0
                , bindings[0] != null ? (ConstraintLayout) bindings[0] : null
                , bindings[4] != null ? (LottieAnimationView) bindings[4] : null
                , bindings[3] != null ? (FrameLayout) bindings[3] : null
                , bindings[12] != null ? (RelativeLayout) bindings[12] : null
                , bindings[10] != null ? (RelativeLayout) bindings[10] : null
                , bindings[14] != null ? (MaterialButton) bindings[14] : null
                , bindings[13] != null ? (MaterialButton) bindings[13] : null
                , bindings[11] != null ? (MaterialButton) bindings[11] : null
                , bindings[9] != null ? (ConstraintLayout) bindings[9] : null
                , bindings[2] != null ? (FrameLayout) bindings[2] : null
                , bindings[5] != null ? (FrameLayout) bindings[5] : null
                , bindings[6] != null ? (ImageView) bindings[6] : null
                , bindings[8] != null ? (TextView) bindings[8] : null
                , bindings[7] != null ? (TextView) bindings[7] : null
                , bindings[1] != null ? ToolbarAltBinding.bind((View) bindings[1]) : null);
        // this.root is a field inherited from the base, not the constructor's root parameter. Its
        // plain tag is cleared before setRootTag() stores the binding on the parameter view.
        this.root.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
