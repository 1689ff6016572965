/*
 * Concrete binding for the two-button layout. The short constructor maps the view tree into a
 * three-slot array, and the array constructor passes slots 1 and 2 to the parent as the buttons
 * and keeps slot 0 as the root. Nothing is bound by variable, so the dirty flag only records that
 * a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import permission.ViewIds;

public class ButtonPairLayoutBinding extends ButtonPairBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is an index into the array mapBindings returns, and it must match the casts in
    // the array constructor: 1 is the primary button and 2 the secondary.
    sViewsWithIds.put(ViewIds.pairPrimaryButton, 1);
    sViewsWithIds.put(ViewIds.pairSecondaryButton, 2);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() answers true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ButtonPairLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the array length: slot 0 for the root plus the two mapped buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  public ButtonPairLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingComponents) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindingComponents[1]
        , (com.google.android.material.button.MaterialButton) bindingComponents[2]
        );
    this.rootLayout = (LinearLayout) bindingComponents[0];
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
