/*
 * Binds a screen made of an included toolbar above a scrolling container, with no variables. The
 * constructor collects the views, binds the include's root through ToolbarBinding.bind and passes
 * the pieces to the base, keeping the root constraint layout here. invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;

import androidx.databinding.DataBindingComponent;
import res.ViewIds;

public class ScrollBinding extends ScrollBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public static final SparseIntArray viewIdMap;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Slot 1 is the root view of the included toolbar layout, which gets its own binding instead
      // of being stored as a plain view.
      ids.put(ViewIds.toolbar_include, 1);
      viewIdMap.put(ViewIds.content_scroll, 2);
      viewIdMap.put(ViewIds.content_container, 3);
   }

   public ScrollBinding(DataBindingComponent component, View v) {
      this(component, v, ViewDataBinding.mapBindings(component, v, 4, includes, viewIdMap));
   }

   public ScrollBinding(DataBindingComponent component, View v, Object[] obj) {
      // When the include is absent, slot 1 is null and the toolbar binding field stays null
      // instead of the bind call failing.
      super(component, v, 0, (LinearLayout)obj[3], (NestedScrollView)obj[2], (obj[1] != null ? ToolbarBinding.bind((View)obj[1]) : null));
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)obj[0];
      this.rootLayout.setTag(null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
