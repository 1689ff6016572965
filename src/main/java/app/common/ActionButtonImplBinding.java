/*
 * Concrete action button binding that uses two dirty bits: 0x1 marks a new model and 0x4 marks a
 * full invalidation. The constructor maps three views, wraps itself in a ClickHandler with source
 * id 1 and invalidates everything, so the first pass touches every view. executeBindings takes and
 * clears the flags under the lock. It pushes the model's value into the icon as an image resource
 * whenever either bit is set, and attaches the click listener only on a 0x4 pass. A click reads
 * the current model and listener fields at that moment and hands the model to the listener.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.ImageBindingAdapters;
import androidx.databinding.DataBindingComponent;
import listener.ClickHandler;
import app.model.result.ResultCallback;
import app.model.result.ValueHolder;

public class ActionButtonImplBinding extends ActionButtonBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout container;
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public ActionButtonImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 tagged views, because there are no includes and no id table: slot 0
    // is the container, 1 the icon and 2 the label. These are the indices the other constructor
    // casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActionButtonImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.icon.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // The handler calls back into handleClick with source id 1. It is stored in a final field, so
    // each later pass attaches the same instance.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    ValueHolder  model = mModel;
    Integer modelValue = null;

    int cast_MODEL_99_0_0 = 0;
    // Mask 0x5 covers the model bit 0x1 and the invalidate bit 0x4. For example, after only
    // setVariable the flags are 0x1, and 0x1 & 0x5 = 0x1, so the icon is refreshed.
    long dirtyFlags_0_0 = dirtyFlags & 0x5L;
    if (dirtyFlags_0_0 != 0) {

      if (model != null) {
        modelValue = model.getValue();
      }
      // safeUnbox turns a null value, whether from no model or a null getValue, into resource 0.
      cast_MODEL_99_0_0 = ViewDataBinding.safeUnbox(modelValue);
    }
    if (dirtyFlags_0_0 != 0) {
      ImageBindingAdapters.bindImage(this.icon, null);
      this.icon.setImageResource(cast_MODEL_99_0_0);
      TextViewBindingAdapter.setText(this.label, null);
    }
    // For example, after only setVariable the flags are 0x1, so 0x1 & 0x4 = 0 and the listener
    // attached on the first pass stays as it is.
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(this.clickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int sourceId, android.view.View callbackArg_0) {
    ValueHolder  model = mModel;
    ResultCallback  listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // With no listener the click is ignored. A null model is still passed through unchanged to a
    // present listener.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onResult(model);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The model is set by its id, and its changes are marked by bit 0x1. The listener is read from
    // its field at click time.
    if (com.braroto.bancamovil.particulares.BR.model == variableId) {
      mModel = (ValueHolder) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.model);
      requestRebind();
      return true;
    }
    return false;
  }
}
