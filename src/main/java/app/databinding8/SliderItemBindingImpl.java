/*
 * Fills SliderItemBinding's view fields from an eleven-slot array built by mapBindings. Slot 0 is
 * the card root and slots 1 to 10 come from sViewsWithIds. No data is bound, so executeBindings
 * only clears mDirtyFlags, and the other overrides track that flag under the object's lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class SliderItemBindingImpl extends SliderItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Example: R.id.G goes to slot 6, which the constructor passes first as tvSliderTitle. R.id.Q7
   * goes to slot 10, which becomes tvSliderMoneyMax.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.B3, 1);
    sViewsWithIds.put(R.id.I, 2);
    sViewsWithIds.put(R.id.n5, 3);
    sViewsWithIds.put(R.id.J7, 4);
    sViewsWithIds.put(R.id.M7, 5);
    sViewsWithIds.put(R.id.G, 6);
    sViewsWithIds.put(R.id.H, 7);
    sViewsWithIds.put(R.id.r5, 8);
    sViewsWithIds.put(R.id.F3, 9);
    sViewsWithIds.put(R.id.Q7, 10);
  }

  /**
   * Every bit is set until the first pass clears it.
   */
  public long mDirtyFlags = -1L;

  public SliderItemBindingImpl(DataBindingComponent bindable, View root) {
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 11, sIncludes, sViewsWithIds));
  }

  public SliderItemBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    // The root is the CardView in slot 0, stored as containerSlider, so its tag is the one cleared
    // next.
    super(bindable, root, 0, (TextView) bindings[6], (TextView) bindings[7], (Group) bindings[2], (CardView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[9], (AppCompatSeekBar) bindings[3], (View) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10]);
    this.containerSlider.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules a rebind, after every field has been assigned.
    invalidateAll();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
