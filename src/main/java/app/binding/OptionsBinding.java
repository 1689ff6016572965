/*
 * Concrete data binding for the options layout: a ConstraintLayout root with a title, a radio
 * group of two buttons and an included toolbar. mapBindings fills a six-slot array from viewIdMap,
 * and the second constructor casts the slots into OptionsBindingBase's arguments. There are no
 * variables to bind, so dirtyFlags only tracks whether a requested rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import app.resourceids2.ViewIds;

public class OptionsBinding extends OptionsBindingBase  {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // Slots 1 to 5 plus the root at 0 give the count 6 used in the first constructor. actionOne
      // at 4 and actionTwo at 5 are cast as RadioButtons.
      viewIdMap.put(ViewIds.toolbarAlt , 1);
      viewIdMap.put(ViewIds.singleTitle , 2);
      viewIdMap.put(ViewIds.radio , 3);
      viewIdMap.put(ViewIds.actionOne , 4);
      viewIdMap.put(ViewIds.actionTwo , 5);
  };

  public final ConstraintLayout root;

  public long dirtyFlags = -1;

  public OptionsBinding(androidx.databinding.DataBindingComponent bindingComponent , View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  public OptionsBinding(androidx.databinding.DataBindingComponent bindingComponent , View root , Object[] bindings) {
    super(bindingComponent, root, 0, (RadioButton) bindings[4] , (RadioButton) bindings[5] ,
        (RadioGroup) bindings[3] , bindings[1] != null ? ToolbarAltBinding.bind((View) bindings[1]) : null, (TextView) bindings[2] );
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
    // No observable fields are registered, since the local field count passed up is 0, so no field
    // change ever marks the binding dirty.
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
