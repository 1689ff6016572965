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

/**
 * Binds the title and value texts of the content row from the presenter.
 */
public class ContentBinding extends ContentBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public long dirtyFlags;
   public final TextView valueView;
   public static final SparseIntArray viewIdMap;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(ViewIds.right_container, 3);
   }

   public ContentBinding(DataBindingComponent component, View v) {
      // There are four slots: 0 to 2 are the tagged left container, title and value, and 3 is the
      // right container from viewIdMap.
      this(component, v, ViewDataBinding.mapBindings(component, v, 4, includes, viewIdMap));
   }

   public ContentBinding(DataBindingComponent component, View v, Object[] obj) {
      super(component, v, 0, (LinearLayout)obj[0], (TextView)obj[1], (LinearLayout)obj[3]);
      this.dirtyFlags = -1L;
      this.leftContainer.setTag(null);
      this.titleView.setTag(null);
      // The value view exists only in this layout, so it is kept here rather than in the base.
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
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PlaceholderModel currentPresenter = this.presenter;
      // Mask 3 covers bit 1 and bit 2, the latter set by invalidateAll. Either one triggers the
      // text step.
      long changed = dirty & 3L;
      // A set presenter ends the binding with an exception.
      if (changed != 0L && currentPresenter != null) {
         currentPresenter.getTitle();
         throw null;
      }

      // This is reached only without a presenter, so both texts are bound to null.
      if (changed != 0L) {
         TextFormatter.bindText(this.titleView, null);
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
         // Bit 2 forces the text step on the next pass even when no presenter is set.
         this.dirtyFlags = 2L;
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
