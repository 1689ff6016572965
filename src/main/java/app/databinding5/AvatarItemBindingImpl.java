/*
 * Binds the avatar item layout, which declares no variables. The constructor maps the root and
 * three views with ids into a four-slot array, and the binding cycle only records whether a pass
 * is pending.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common2.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

public class AvatarItemBindingImpl extends AvatarItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all ones. The invalidateAll() at the end of the constructor replaces it with 1, so
   * hasPendingBindings() is true until the first executeBindings().
   */
  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.avatar, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
    sViewsWithIds.put(ViewIds.subtitleText, 3);
  }

  public AvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, passed as rootLayout; slots 1 to 3 are the avatar, title and subtitle
    // found by the ids in sViewsWithIds. No local fields are observed.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ShapeableImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings() reports pending until executeBindings() clears this bit. executeBindings() binds no values.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
