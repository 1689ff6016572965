/*
 * Binds a filter screen made of a toolbar include, a scroll view, selector views, a card with a
 * switch and texts, a group and a button, and declares no variables. The constructor maps the
 * layout's twelve slots, casts them into the base class constructor and keeps the root linear
 * layout itself. The dirty flag only records that a pass is pending, and executeBindings writes
 * nothing.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.selector.SelectorMoreLessView;
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.common.ToolbarBinding;
import androidx.databinding.DataBindingComponent;
import res.ViewIds;

public class SelectorScreenBinding extends FilterFormBinding {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;
   public final LinearLayout rootLayout;

   // View ids of the layout mapped to their index in the bound views.
   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(ViewIds.toolbar_include, 1);
      viewIdMap.put(ViewIds.filter_scroll, 2);
      viewIdMap.put(ViewIds.title, 3);
      viewIdMap.put(ViewIds.more_less_selector, 4);
      viewIdMap.put(ViewIds.dates_selector, 5);
      viewIdMap.put(ViewIds.filter_card, 6);
      viewIdMap.put(ViewIds.filter_switch, 7);
      viewIdMap.put(ViewIds.description, 8);
      viewIdMap.put(ViewIds.label, 9);
      viewIdMap.put(ViewIds.filter_group, 10);
      viewIdMap.put(ViewIds.filter_button, 11);
   }

   public SelectorScreenBinding(DataBindingComponent component, View v) {
      // There are twelve slots: the root at 0, found by tag, and the eleven id entries at 1 to 11.
      this(component, v, ViewDataBinding.mapBindings(component, v, 12, includes, viewIdMap));
   }

   public SelectorScreenBinding(DataBindingComponent component, View v, Object[] obj) {
      // Slot 1 holds the toolbar include's root; it is wrapped by ToolbarBinding.bind when present
      // and passed as null otherwise.
      super(component, v, 0, (MaterialCardView)obj[6], (Group)obj[10], (NestedScrollView)obj[2], (MaterialButton)obj[11], (SelectorMoreLessView)obj[4], (SelectorTwoDatesCalendarView)obj[5], (SwitchCompat)obj[7], (obj[1] != null ? ToolbarBinding.bind((View)obj[1]) : null), (TextView)obj[9], (TextView)obj[8], (TextView)obj[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)obj[0];
      // Clearing the root's tag removes the marker mapBindings used to find it, before setRootTag
      // attaches this binding.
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
         // Any non-zero value makes hasPendingBindings report a pass until executeBindings clears
         // it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return true;
   }
}
