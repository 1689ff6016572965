/*
 * Concrete binding whose whole layout is one RecyclerView. mapBindings fills a single slot, the
 * root, which the constructor casts and hands to RecyclerBinding2. Nothing is bound from data.
 * Dirty bit 0x1 only records a pending pass until executeBindings clears it.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class RecyclerListImplBinding extends RecyclerBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public RecyclerListImplBinding(DataBindingComponent bindingComponent, View root) {
    // With no includes and no id table, only tagged views are collected, and a count of 1 means
    // the root alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RecyclerListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // The recycler view is the root itself, the same view setRootTag receives next.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1 so hasPendingBindings is true before the first pass. invalidateAll then sets 0x1.
   */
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
        // Zeroing the flags makes hasPendingBindings return false until invalidateAll sets 0x1
        // again.
        mDirtyFlags = 0x0L;
    }
  }

  /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
