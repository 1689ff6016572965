/*
 * Concrete binding for the button-input layout. The constructor has mapBindings fill a four-slot
 * array of views, passes slots 3, 2 and 1 to the base as button, input and label, and keeps slot 0
 * as the root RelativeLayout. The layout binds no expressions, so the dirty flag only moves
 * between set, by invalidateAll, and cleared, by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources10.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ButtonInputBindingImpl extends ButtonInputBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Maps view ids to slots in the bindings array. Slot 0 is not listed; the constructor reads it
    * as the root layout.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final RelativeLayout rootLayout;

   static {
      viewIdIndexes.put(ViewIds.titleText, 1);
      viewIdIndexes.put(ViewIds.input, 2);
      viewIdIndexes.put(ViewIds.button, 3);
   }

   public ButtonInputBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
      // Four slots cover indexes 0 to 3, the highest registered index being 3.
      this(component, root, mapBindings(component, root, 4, INCLUDES, viewIdIndexes));
   }

   public ButtonInputBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (MaterialButton)bindings[3], (EditText)bindings[2], (TextView)bindings[1]);
      // Starts with every bit dirty; invalidateAll just below narrows it to 1, and
      // hasPendingBindings stays true until executeBindings runs.
      this.dirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      // Clears the root's tag once mapping has found the view.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll also calls requestRebind, so a rebind is scheduled as soon as the binding is
      // built.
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
