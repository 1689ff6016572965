/*
 * Holds the views of the toolbar-with-input layout, the transfer summary model read by the click
 * handler, and getters that return the same views under other names. The subclass fills the fields
 * once in its constructor and implements setModel with the dirty flag bookkeeping.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment3.TransferSummaryViewModel;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarInputBindingBase extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final RelativeLayout container;
   public final ImageView imageView;
   public final Input inputField;
   /**
    * Set through setModel or setVariable; while it is null, the action button's click does
    * nothing.
    */
   public TransferSummaryViewModel model;
   public final MaterialToolbar toolbar;
   public final TextView titleView;

   public ToolbarInputBindingBase(Object component, View root, int localFieldCount, MaterialButton actionButton, ImageView imageView, Input inputField, RelativeLayout container, MaterialToolbar toolbar, TextView titleView) {
      super(component, root, localFieldCount);
      this.actionButton = actionButton;
      this.imageView = imageView;
      this.inputField = inputField;
      this.container = container;
      this.toolbar = toolbar;
      this.titleView = titleView;
   }

   // The save-favourite screen's names for these views.
   public final MaterialButton getBtnContinue() { return actionButton; }
   public final ImageView getImageAddFav() { return imageView; }
   public final RelativeLayout getParentView() { return container; }
   public final TextView getTxtFavoriteTitle() { return titleView; }

   /**
    * Both setModel and setVariable with the model id end here, so a model change is marked and
    * notified the same way.
    */
   public abstract void setModel(TransferSummaryViewModel model);
}
