/*
 * Concrete data binding for the detail item layout. mapBindings gathers the root and the views
 * listed in viewIdMap into an eleven-slot array. The second constructor casts those slots into
 * DetailBaseBinding2's arguments and registers itself on the root. With no variables or observed
 * fields, dirtyFlags only records whether a rebind is outstanding: invalidateAll sets it and
 * schedules one, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import app.resourceids2.ViewIds;

public class DetailItemBinding extends DetailBaseBinding2  {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // Slot 0 is the root, so these ids take slots 1 to 10, and the count 11 given to mapBindings
      // must exceed the highest slot.
      viewIdMap.put(ViewIds.toolbarAlt , 1);
      viewIdMap.put(ViewIds.barLayout1 , 2);
      viewIdMap.put(ViewIds.groupLayout2 , 3);
      viewIdMap.put(ViewIds.groupLayout1 , 4);
      viewIdMap.put(ViewIds.detailImg , 5);
      viewIdMap.put(ViewIds.newTitle , 6);
      viewIdMap.put(ViewIds.newSubtitle , 7);
      viewIdMap.put(ViewIds.groupLayout0 , 8);
      viewIdMap.put(ViewIds.barLayout0 , 9);
      viewIdMap.put(ViewIds.linearLayout , 10);
  };

  public final ConstraintLayout root;

  /**
   * Any non-zero value counts as pending; the constructor's invalidateAll turns the initial -1
   * into 1.
   */
  public long dirtyFlags = -1;

  public DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent , View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  public DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent , View root ,
      Object[] bindings) {
    // Each index must match viewIdMap, for example newTitle at slot 6 and newSubtitle at slot 7.
    // Slot 1 is wrapped as a ToolbarAltBinding only when mapBindings found it; otherwise null is
    // passed.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[5] ,
        (TextView) bindings[7] , (TextView) bindings[6] , (LinearLayout) bindings[9] ,
        (LinearLayout) bindings[2] , (LinearLayout) bindings[8] , (LinearLayout) bindings[4] ,
        (LinearLayout) bindings[3] , (LinearLayout) bindings[10] , bindings[1] != null ? ToolbarAltBinding.bind((View) bindings[1]) : null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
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
