/*
 * Concrete binding for the instalment selector layout. It resolves 14 slots, all but the root
 * found by view ID, and hands them to its parent binding class. After that it tracks only whether
 * a bind is pending. With no includes and no observed fields, invalidateAll sets one dirty bit and
 * executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.instalmentSelector.InstalmentSelectorView;

import app.resources.ViewIds;

public class InstalmentSelectorBinding2 extends InstalmentSelectorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot indexes here must agree with the casts in the constructor; for example, the instalment
    // selector view is slot 3 and the info group is slot 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.instalmentIcon, 1);
    sViewsWithIds.put(ViewIds.instalmentTitle, 2);
    sViewsWithIds.put(ViewIds.instalmentSelector, 3);
    sViewsWithIds.put(ViewIds.instalmentFeeText, 4);
    sViewsWithIds.put(ViewIds.instalmentTotalText, 5);
    sViewsWithIds.put(ViewIds.instalmentInfoLayout, 6);
    sViewsWithIds.put(ViewIds.instalmentInfoText, 7);
    sViewsWithIds.put(ViewIds.instalmentRateText, 8);
    sViewsWithIds.put(ViewIds.instalmentDateText, 9);
    sViewsWithIds.put(ViewIds.instalmentInfoIcon, 10);
    sViewsWithIds.put(ViewIds.instalmentDivider, 11);
    sViewsWithIds.put(ViewIds.instalmentNoteText, 12);
    sViewsWithIds.put(ViewIds.instalmentInfoGroup, 13);
  }

  // bit flags of pending rebinds
  public long mDirtyFlags = -1L;

  public InstalmentSelectorBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 14 covers slots 0 to 13: the tagged root at 0 plus the 13 ID mappings. sIncludes is null,
    // since no slot comes from an included layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public InstalmentSelectorBinding2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 0 means there are no observed local fields, so onFieldChange has nothing to handle. Slot
    // 11 is cast only to View, so any view type is accepted there.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (View) bindings[11]
      , (Group) bindings[13]
      , (ImageView) bindings[10]
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[12]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[2]
      , (TextView) bindings[7]
      , (InstalmentSelectorView) bindings[3]
      );
    // topRow is the parent's field for bindings[0]. Its tag is cleared only after mapBindings
    // has read it.
    this.topRow.setTag(null);
    // Makes this binding retrievable from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here, because there are no per-field bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass here, so hasPendingBindings returns false once it
      // runs.
      mDirtyFlags = 0;
    }
  }
}
