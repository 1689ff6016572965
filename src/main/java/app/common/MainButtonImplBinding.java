/*
 * Concrete main button binding with no variables. mapBindings fills two slots: the container root
 * at 0, and at 1 the main button found through its id entry. The constructor passes both to the
 * base class. Dirty bit 0x1 marks a pending pass, which executeBindings clears without touching
 * any view.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.resources.ResourceIdsH;

public class MainButtonImplBinding extends MainButtonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The id entry puts the main button in slot 1, matching the bindings[1] cast in the
    // constructor below.
    sViewsWithIds.put(ResourceIdsH.mainButton, 1);
  }

  public MainButtonImplBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MainButtonImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.teldelix.widgets.components.mainButton.MainButtonView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The container is the root view itself, the same object setRootTag receives next.
    this.container.setTag(null);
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
