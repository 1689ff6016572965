package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import permission.ViewIds;

/**
 * Binding with no variables. invalidateAll() sets the single dirty bit and executeBindings() clears it without touching any
 * view.
 */
public class FrameContentBinding extends FrameContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The number stored with each id is its slot in bindingComponents; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(ViewIds.toolbarInclude, 1);
    sViewsWithIds.put(ViewIds.frameContainer, 2);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FrameContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two ids above, slots 0 to 2.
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

  /** The layout declares no variables; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public FrameContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingComponents) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindingComponents[2]
        , bindingComponents[1] != null ? ToolbarAltBinding.bind((View) bindingComponents[1]) : null
        );
    this.mboundView0 = (ConstraintLayout) bindingComponents[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
