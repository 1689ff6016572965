/*
 * Binding for a LinearLayout root that contains an included alternate toolbar. mapBindings
 * collects two slots, the root at 0 and the toolbar view at 1. The toolbar slot is wrapped by
 * ToolbarAltBinding.bind before it reaches HeaderContainerBinding. The layout has no variables, so
 * executeBindings only clears the dirty flag.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.resources.ResourceIdsH;

public class LinearContainerBinding extends HeaderContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIdsH.toolbarAlt, 1);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public LinearContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LinearContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the toolbar view is not found, the base class receives null instead of bind being called
    // on a null view.
    super(bindingComponent, root, 0
        , bindings[1] != null ? ToolbarAltBinding.bind((View) bindings[1]) : null
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. It records a pending pass until executeBindings zeroes it, at
        // which point hasPendingBindings returns false.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    // dirty flag
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }
}
