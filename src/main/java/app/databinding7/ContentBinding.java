/*
 * Binds a two-pane row whose title comes from a presenter variable. setVariable stores the
 * presenter and sets bit 1, and invalidateAll sets bit 2; each then schedules a rebind.
 * executeBindings takes and clears the flags under the lock, reads the title when either bit is
 * set, and writes both text views. The value text view is kept in this class rather than in the
 * base.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account2.PlaceholderModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import res.ViewIds;
import app.format.TextFormatter;

public class ContentBinding extends ContentBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public long dirtyFlags;
   public final TextView valueView;
   public static final SparseIntArray viewIdMap;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Only the right container has an id; the root at slot 0 and the title and value views at
      // slots 1 and 2 are found by their binding tags.
      ids.put(ViewIds.right_container, 3);
   }

   public ContentBinding(DataBindingComponent component, View v) {
      this(component, v, ViewDataBinding.mapBindings(component, v, 4, includes, viewIdMap));
   }

   public ContentBinding(DataBindingComponent component, View v, Object[] obj) {
      super(component, v, 0, (LinearLayout)obj[0], (TextView)obj[1], (LinearLayout)obj[3]);
      this.dirtyFlags = -1L;
      this.leftContainer.setTag(null);
      this.titleView.setTag(null);
      TextView valueText = (TextView)obj[2];
      this.valueView = valueText;
      valueText.setTag(null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // Reading and clearing the flags in one locked step means a flag set by another thread
         // after this point triggers a later pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PlaceholderModel currentPresenter = this.presenter;
      String title = null;
      // Bits 1 and 2 cover the presenter and invalidateAll; for example, after invalidateAll dirty
      // is 2, 2 & 3 is 2, and both views are written.
      long changed = dirty & 3L;
      if (changed != 0L && currentPresenter != null) {
         title = currentPresenter.getTitle();
      }

      // Without a presenter the title is bound to null. The presenter holds no value text, so the
      // value is always bound to null.
      if (changed != 0L) {
         TextFormatter.bindText(this.titleView, title);
         TextViewBindingAdapter.setText(this.valueView, null);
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

   /** The layout's one variable is the presenter, whose changes the dirty flags' bit 1 marks. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (com.braroto.bancamovil.particulares.BR.presenter == variableId) {
         this.presenter = (PlaceholderModel) variable;
         synchronized(this) {
            // Bit 1 records that the presenter changed, so the next pass re-reads its title.
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.presenter);
         this.requestRebind();
         return true;
      }
      return false;
   }
}
