/*
 * Concrete binding for the PIN keyboard layout. The short constructor maps the view tree into a
 * five-slot array. The array constructor passes slot 4 to the parent as the primary button along
 * with the keyboard and both texts, and keeps slot 0 as the root. The constructor ends in
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings later clears
 * that flag, and hasPendingBindings reports true until it does.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView;
import com.google.android.material.button.MaterialButton;

import permission.ViewIds;

/**
 * Binding with no variables. invalidateAll() sets the single dirty bit and executeBindings() clears it without touching any
 * view.
 */
public class PinKeyboardLayoutBinding extends PinKeyboardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These are slot numbers in the mapBindings array: 1 is the footer, 2 the header, 3 the
    // keyboard and 4 the primary button, matching the casts in the array constructor.
    sViewsWithIds.put(ViewIds.pinFooterText, 1);
    sViewsWithIds.put(ViewIds.pinHeaderText, 2);
    sViewsWithIds.put(ViewIds.pinKeyboard, 3);
    sViewsWithIds.put(ViewIds.primaryButton, 4);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PinKeyboardLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed: the root at 0 and the four ids listed above.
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
    // The flag is read under the same lock that invalidateAll and executeBindings write it under,
    // so a change made on another thread is seen here.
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

  public PinKeyboardLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingComponents) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindingComponents[4]
        , (com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView) bindingComponents[3]
        , (android.widget.TextView) bindingComponents[2]
        , (android.widget.TextView) bindingComponents[1]
        );
    this.rootLayout = (ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
