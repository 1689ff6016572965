/*
 * Concrete data binding for the list item layout, whose root is a LinearLayout. mapBindings fills
 * an eleven-slot array with the root at slot 0 and the views from viewIdMap at slots 1 to 10. The
 * second constructor casts those slots into BaseListBinding's arguments. With no variables or
 * observed fields, dirtyFlags only tracks whether the scheduled rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import app.resourceids2.ViewIds;

public class ListItemBinding extends BaseListBinding  {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // These slot numbers are the indexes cast in the constructor below; for example, listTitle
      // at 10 becomes the title argument. Renumber both places together.
      viewIdMap.put(ViewIds.toolbarAlt , 1);
      viewIdMap.put(ViewIds.infoLayout , 2);
      viewIdMap.put(ViewIds.icon , 3);
      viewIdMap.put(ViewIds.listSubtitle , 4);
      viewIdMap.put(ViewIds.interactiveLayoutTwo , 5);
      viewIdMap.put(ViewIds.info , 6);
      viewIdMap.put(ViewIds.top , 7);
      viewIdMap.put(ViewIds.interactiveLayout , 8);
      viewIdMap.put(ViewIds.iconTwo , 9);
      viewIdMap.put(ViewIds.listTitle , 10);
  };

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent , View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent , View root , Object[] bindings) {
    // The toolbarAlt include in slot 1 is bound as a ToolbarAltBinding only if present, so the
    // priceBinding argument may be null.
    super(bindingComponent, root, 0, (ImageView) bindings[3] , (ImageView) bindings[9] ,
        (ImageView) bindings[6] , (LinearLayout) bindings[2] , (LinearLayout) bindings[8] ,
        (LinearLayout) bindings[5] , bindings[1] != null ? ToolbarAltBinding.bind((View) bindings[1]) : null, (TextView) bindings[4] ,
        (TextView) bindings[10] , (TextView) bindings[7] );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets dirtyFlags to 1 and calls requestRebind, so hasPendingBindings reports
    // true until executeBindings runs.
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
