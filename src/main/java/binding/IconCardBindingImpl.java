package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources10.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class IconCardBindingImpl extends IconCardBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only slot 2 is found by id here; slots 0 and 1, the icon and card, have no id entry.
      viewIdIndexes.put(ViewIds.valueText, 2);
   }

   public IconCardBindingImpl(androidx.databinding.DataBindingComponent component, View[] roots) {
      // Built from several root views; three slots cover the icon, card and caption.
      this(component, roots, mapBindings(component, roots, 3, INCLUDES, viewIdIndexes));
   }

   public IconCardBindingImpl(androidx.databinding.DataBindingComponent component, View[] roots, Object[] bindings) {
      // roots[0] becomes the binding's root view.
      super(component, roots[0], 0, (MaterialCardView)bindings[1], (ImageView)bindings[0], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.card.setTag((Object)null);
      this.icon.setTag((Object)null);
      this.setRootTag(roots);
      this.invalidateAll();
   }

   // Marks every binding dirty and schedules a rebind.
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change requests a rebind.
      return false;
   }

   // Clears the dirty flags; this layout has no bound expressions.
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   // Reports whether any binding is still dirty.
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
