package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.success.SuccessView;

import app.success.SuccessViewModel;

/**
 * Binds a layout whose only view is the SuccessView at slot 0.
 */
public class SuccessImplBinding extends SuccessBinding{

    public static final ViewDataBinding.g_2 sIncludes = null;
    /**
     * Null because only the root slot exists.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SuccessImplBinding(k1.d bindingComponent, View root){
        // 1 means bindings[0] only.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void B() {
        synchronized (this){
            // Uses the value 2, which z() still counts as dirty because it only checks for
            // nonzero.
            mDirtyFlags = 2;
        }
        K();
    }

    @Override
    public boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized (this){
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean z() {
        synchronized (this){
            return mDirtyFlags !=0L;
        }
    }

    public SuccessImplBinding(k1.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings[0] !=null ? (SuccessView) bindings[0] : null);
        this.successView.setTag(null);
        P(root);
        B();
    }

    @Override
    public void setItem(@Nullable SuccessViewModel item) {

    }
}
