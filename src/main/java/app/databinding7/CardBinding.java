/*
 * Wraps an inflated card layout as a binding whose fields hold its root constraint layout, icons
 * and two text views, with no variables or expressions to evaluate. The two-argument constructor
 * collects the views with mapBindings and hands the array to the second constructor, which casts
 * each slot into the base fields. invalidateAll sets the dirty flag and executeBindings clears it
 * without writing anything to the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import res.ViewIds;

public class CardBinding extends CardBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public long dirtyFlags;
   public static final SparseIntArray viewIdMap;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Each value is the slot the view takes in the array mapBindings fills; slot 0, the root, is
      // found by its layout tag and so has no id entry.
      ids.put(ViewIds.card_icon, 1);
      viewIdMap.put(ViewIds.card_subtitle, 2);
      viewIdMap.put(ViewIds.card_end_icon, 3);
      viewIdMap.put(ViewIds.title, 4);
   }

   public CardBinding(DataBindingComponent component, View v) {
      this(component, v, ViewDataBinding.mapBindings(component, v, 5, includes, viewIdMap));
   }

   public CardBinding(DataBindingComponent component, View v, Object[] obj) {
      // Title is slot 4 and subtitle slot 2, passed in the order the base constructor declares.
      super(component, v, 0, (ConstraintLayout)obj[0], (ImageView)obj[1], (ImageView)obj[3], (TextView)obj[4], (TextView)obj[2]);
      this.dirtyFlags = -1L;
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
