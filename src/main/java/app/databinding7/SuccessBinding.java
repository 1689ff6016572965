/*
 * Binds a layout whose only view is its root success view, exposing it through the base field.
 * With no id map, mapBindings fills one slot, the root, found by its tag. setVariable accepts only
 * the model id and forwards the value to setModel; every other id returns false.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment3.TransferSummaryViewModel;

import com.teldelix.widgets.components.success.SuccessView;

import androidx.databinding.DataBindingComponent;

public class SuccessBinding extends SuccessBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public long dirtyFlags;
   public static final SparseIntArray viewIdMap = null;

   public SuccessBinding(DataBindingComponent component, View v) {
      this(component, v, ViewDataBinding.mapBindings(component, v, 1, includes, viewIdMap));
   }

   public SuccessBinding(DataBindingComponent component, View v, Object[] obj) {
      // Slot 0 is the success view itself, which is also the layout root.
      super(component, v, 0, (SuccessView)obj[0]);
      this.dirtyFlags = -1L;
      this.successView.setTag(null);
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
         // Bit 2 is the invalidate-all bit; no pass reads it, since executeBindings only clears
         // the flags.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setModel(TransferSummaryViewModel model) {
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.model == variableId) {
            setModel((TransferSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
