/*
 * Binds the activity_adobe_target layout: a button, a content layout, two image views, two Lottie
 * animations, a toolbar, two video views and a web view, with no binding expressions. The
 * constructor maps the inflated tree into an eleven-slot array through sViewsWithIds, hands slots
 * 1 to 10 to the base class in its parameter order, then calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: it is set when
 * a rebind is asked for and cleared by executeBindings, which has no views to update.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/** Data-bound activity_adobe_target: no variables; its only dirty bit, 0x1, marks invalidate-all. */
public class ActivityAdobeTargetBindingImpl extends ActivityAdobeTargetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; these slots must match the indexes the
     * constructor casts, e.g. R.id.webView goes to 10 and so reaches the base class as (WebView)
     * bindings[10].
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.ivMain, 3);
        sViewsWithIds.put(R.id.ivSecondary, 4);
        sViewsWithIds.put(R.id.lottieMain, 5);
        sViewsWithIds.put(R.id.lottieSecondary, 6);
        sViewsWithIds.put(R.id.toolbarTarget, 7);
        sViewsWithIds.put(R.id.vvMain, 8);
        sViewsWithIds.put(R.id.vvSecondary, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAdobeTargetBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // 11 is the array size: the root in slot 0 plus the ten ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    public ActivityAdobeTargetBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MainButtonView) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[6],
                (Toolbar) bindings[7], (VideoView) bindings[8], (VideoView) bindings[9], (WebView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
