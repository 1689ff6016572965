/*
 * Concrete icon card binding that displays a FilterPeriod. setModel, directly or through
 * setVariable, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies the model's image resource into the left icon and its name resource into the label. Bit
 * 0x2 marks a full invalidation and takes the same path. The right icon is located by id but
 * executeBindings never touches it.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import movement.filter.FilterPeriod;
import resources.BR;
import app.resources.ResourceIdsH;

public class IconTextItemBinding extends IconCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the end icon needs an id entry. The tagged views fill slots 0 to 2, giving container 0,
    // left icon 1, label 2, and this icon slot 3.
    sViewsWithIds.put(ResourceIdsH.cardEndIcon, 3);
  }

  public IconTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public IconTextItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    this.container.setTag(null);
    this.leftIcon.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable FilterPeriod model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterPeriod model = mModel;

    int modelName = 0;
    int modelImageRes = 0;
    // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2. For example, right after the
    // constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are refreshed.
    long dirtyFlags_0_0 = dirtyFlags & 0x3L;
    if (dirtyFlags_0_0 != 0) {

      // With a null model both ids stay 0, and setImageResource(0) leaves the left icon without an
      // image.
      if (model != null) {
        // read model.name
        modelName = model.getName();
        // read model.imageRes
        modelImageRes = model.getImageRes();
      }
    }
    if (dirtyFlags_0_0 != 0) {
      this.leftIcon.setImageResource(modelImageRes);
      // getName yields a string resource ID; 0 (no model) clears the label.
      this.label.setText(modelName != 0 ? this.label.getResources().getText(modelName) : null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Delegating to setModel gives both entry points the same dirty bit and rebind. A variable
    // that is not a FilterPeriod throws a ClassCastException.
    if (com.braroto.bancamovil.particulares.BR.model == variableId) {
      setModel((FilterPeriod) variable);
      return true;
    }
    return false;
  }
}
