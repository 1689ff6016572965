/*
 * Holds the toolbar layout's button, container, toolbar and title view, and the model the click
 * handler reads, leaving setModel to the subclass that tracks the dirty flags.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment3.TransferSummaryViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBindingBase extends ViewDataBinding {
   public final MaterialButton button;
   public final RelativeLayout container;
   /**
    * Assigned by setModel and null until then, in which case button clicks do nothing.
    */
   public TransferSummaryViewModel model;
   public final MaterialToolbar toolbar;
   public final TextView titleView;

   public ToolbarBindingBase(Object component, View root, int localFieldCount, MaterialButton button, ImageView imageView, RelativeLayout container, MaterialToolbar toolbar, TextView titleView) {
      super(component, root, localFieldCount);
      this.button = button;
      this.container = container;
      this.toolbar = toolbar;
      this.titleView = titleView;
   }

   /** The save-favourite success screen's name for its title. */
   public final TextView getTvFavoriteSuccessTitle() { return titleView; }

   /**
    * setVariable in the subclass forwards the model id here, so both paths share the same dirty
    * flag update.
    */
   public abstract void setModel(TransferSummaryViewModel model);
}
