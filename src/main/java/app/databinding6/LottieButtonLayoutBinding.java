/*
 * Concrete binding for the animation layout with a main button. The short constructor maps the
 * view tree into a five-slot array, and the array constructor passes the main button, the
 * animation and both texts to the parent and keeps slot 0 as the root. Nothing is bound by
 * variable id, so invalidateAll sets the dirty flag to 1 and schedules a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import permission.ViewIds;

public class LottieButtonLayoutBinding extends LottieButtonBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the mapBindings array. The array constructor reads slot 4 as the main
    // button, 1 as the animation, 3 as the title and 2 as the subtitle, so a change here needs a
    // matching cast there.
    sViewsWithIds.put(ViewIds.animationView, 1);
    sViewsWithIds.put(ViewIds.subtitleText, 2);
    sViewsWithIds.put(ViewIds.titleText, 3);
    sViewsWithIds.put(ViewIds.lottieMainButton, 4);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public LottieButtonLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the array length: the root at slot 0 and the four mapped views at slots 1 to
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int __bindingId, Object __boundField, int __fieldId) {
    return false;
  }

  public LottieButtonLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingComponents) {
    super(bindingComponent, root, 0
        , (com.teldelix.widgets.components.mainButton.MainButtonView) bindingComponents[4]
        , (com.airbnb.lottie.LottieAnimationView) bindingComponents[1]
        , (com.google.android.material.textview.MaterialTextView) bindingComponents[3]
        , (com.google.android.material.textview.MaterialTextView) bindingComponents[2]
        );
    this.rootLayout = (ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs last, so the fields and the root tag are in place before the first rebind is
    // scheduled.
    invalidateAll();
  }

  /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
