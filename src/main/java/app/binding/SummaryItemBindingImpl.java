/*
 * Concrete data binding for the summary item layout. mapBindings fills a three-slot array with the
 * root at 0 and the subtitle and title at 1 and 2. The second constructor casts those slots into
 * SummaryItemBinding's container, subtitleView and titleView. The layout has no variables, so
 * dirtyFlags only records whether a requested rebind has yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resourceids2.ViewIds;

public class SummaryItemBindingImpl extends SummaryItemBinding  {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      viewIdMap.put(ViewIds.summarySubtitle , 1);
      viewIdMap.put(ViewIds.summaryTitle , 2);
  };

  public long dirtyFlags = -1;

  public SummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent , View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  public SummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent , View root ,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0] , (TextView) bindings[1] ,
        (TextView) bindings[2]);
    // container is the root view from slot 0, so this clears the root's own tag before setRootTag
    // stores the binding on it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId , Object object , int fieldId) {
    // Returning false tells the library that no observed field change requires a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
