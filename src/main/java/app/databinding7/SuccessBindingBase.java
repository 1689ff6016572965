/*
 * Exposes the layout's success view and requires subclasses to accept a transfer summary model
 * through setModel, which their setVariable calls.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment3.TransferSummaryViewModel;

import com.teldelix.widgets.components.success.SuccessView;

public abstract class SuccessBindingBase extends ViewDataBinding {
   public final SuccessView successView;

   public SuccessBindingBase(Object component, View root, int localFieldCount, SuccessView successView) {
      super(component, root, localFieldCount);
      this.successView = successView;
   }

   public abstract void setModel(TransferSummaryViewModel model);
}
