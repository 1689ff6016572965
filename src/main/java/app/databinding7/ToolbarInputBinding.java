/*
 * Binds a toolbar layout that adds a text input, whose action button saves a favourite from the
 * transfer summary model. A single click listener made in the constructor calls onBindingClick,
 * which forwards to the model if one is set. invalidateAll sets bit 2 so executeBindings attaches
 * that listener, and setModel sets bit 1, stores the model and notifies the model property. The
 * input field and image are only exposed as fields, with no values bound to them.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment3.TransferSummaryViewModel;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import callback.BindingClickListener;
import callback.BindingClickListener.BindingClickHandler;
import androidx.databinding.DataBindingComponent;
import res.BindingFlags;
import res.ViewIds;

public class ToolbarInputBinding extends ToolbarInputBindingBase implements BindingClickHandler {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public final View.OnClickListener clickListener;
   public long dirtyFlags;
   public static final SparseIntArray viewIdMap;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // The root at slot 0 and the action button at slot 1 are found by tag, and the toolbar,
      // title, icon and input by these ids, which fill six slots from 0 to 5.
      ids.put(ViewIds.toolbar, 2);
      viewIdMap.put(ViewIds.input_title, 3);
      viewIdMap.put(ViewIds.icon, 4);
      viewIdMap.put(ViewIds.input, 5);
   }

   public ToolbarInputBinding(DataBindingComponent component, View v) {
      this(component, v, ViewDataBinding.mapBindings(component, v, 6, includes, viewIdMap));
   }

   public ToolbarInputBinding(DataBindingComponent component, View v, Object[] obj) {
      super(component, v, 0, (MaterialButton)obj[1], (ImageView)obj[4], (Input)obj[5], (RelativeLayout)obj[0], (MaterialToolbar)obj[2], (TextView)obj[3]);
      this.dirtyFlags = -1L;
      this.actionButton.setTag(null);
      this.container.setTag(null);
      this.setRootTag(v);
      // The handler is this binding; onBindingClick does not read the source id 1, since it serves
      // one button.
      this.clickListener = new BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onBindingClick(int sourceId, View view) {
      TransferSummaryViewModel currentModel = this.model;
      boolean hasModel;
      if (currentModel != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if (hasModel) {
         // The model is read when the click happens, so the listener attached once still reaches a
         // model set afterwards.
         currentModel.saveFavoriteFromSummary();
      }

   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // A setModel pass leaves dirty at 1, so 1 & 2 is 0 and the listener is not re-attached,
      // which it does not need to be.
      if ((dirty & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.clickListener);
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
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingFlags.model);
      super.requestRebind();
   }

   /** The layout's one variable is the model, under the id setModel notifies. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BindingFlags.model == variableId) {
         setModel((TransferSummaryViewModel) variable);
         return true;
      }
      return false;
   }
}
