/*
 * Concrete binding for the two-card layout. mapBindings fills a 20-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 19 come from the view ids registered in the static block. The
 * constructor casts each slot to its view type and passes it in the base constructor's parameter
 * order. No expressions are bound, so the dirty flag only moves between set and cleared.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.resources10.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardsLayoutBindingImpl extends CardsLayoutBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Id-to-slot table read by mapBindings. Each index here must match the slot the constructor
    * casts, for example cardTop at 11 and cardBottom at 8.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdIndexes.put(ViewIds.contentLayout, 1);
      viewIdIndexes.put(ViewIds.detailText, 2);
      viewIdIndexes.put(ViewIds.statusText, 3);
      viewIdIndexes.put(ViewIds.dateText, 4);
      viewIdIndexes.put(ViewIds.titleText, 5);
      viewIdIndexes.put(ViewIds.amountText, 6);
      viewIdIndexes.put(ViewIds.footerText, 7);
      viewIdIndexes.put(ViewIds.cardBottom, 8);
      viewIdIndexes.put(ViewIds.labelText, 9);
      viewIdIndexes.put(ViewIds.image, 10);
      viewIdIndexes.put(ViewIds.cardTop, 11);
      viewIdIndexes.put(ViewIds.valueText, 12);
      viewIdIndexes.put(ViewIds.secondImage, 13);
      viewIdIndexes.put(ViewIds.frameLayout, 14);
      viewIdIndexes.put(ViewIds.thirdImage, 15);
      viewIdIndexes.put(ViewIds.fourthImage, 16);
      viewIdIndexes.put(ViewIds.extraText, 17);
      viewIdIndexes.put(ViewIds.subtitleText, 18);
      viewIdIndexes.put(ViewIds.group, 19);
   }

   public CardsLayoutBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
      // 20 slots are the highest registered index, 19, plus slot 0 for the root.
      this(component, root, mapBindings(component, root, 20, INCLUDES, viewIdIndexes));
   }

   public CardsLayoutBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // Arguments follow the base constructor's order, not slot order. For example, slot 11
      // becomes cardTop, 8 becomes cardBottom, 0 becomes layoutContainer and 5 becomes titleText.
      // Moving a view to another slot in the static block without changing its cast here hands the
      // wrong view to a field or throws ClassCastException.
      super(component, root, 0, (MaterialCardView)bindings[11], (MaterialCardView)bindings[8], (FrameLayout)bindings[14], (Group)bindings[19], (ImageView)bindings[10], (ImageView)bindings[13], (ImageView)bindings[15], (ImageView)bindings[16], (LinearLayout)bindings[0], (LinearLayout)bindings[1], (MaterialTextView)bindings[5], (MaterialTextView)bindings[18], (MaterialTextView)bindings[6], (MaterialTextView)bindings[17], (MaterialTextView)bindings[4], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3], (TextView)bindings[9], (TextView)bindings[12], (TextView)bindings[7]);
      // Starts with every bit dirty until invalidateAll replaces it with 1 below.
      this.dirtyFlags = -1L;
      // Clears the tag on the root container, the view taken from slot 0, once mapping is done.
      this.layoutContainer.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll calls requestRebind, so a rebind is scheduled as soon as the binding is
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
