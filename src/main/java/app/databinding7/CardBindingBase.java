/*
 * Holds the card layout's views as public final fields, set once from the concrete binding's
 * constructor so callers reach them without view lookups.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
   public final ImageView iconView;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleView;
   public final TextView titleView;

   public CardBindingBase(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, ImageView endIconView, TextView titleView, TextView subtitleView) {
      // The count of 0 tells ViewDataBinding that the card observes no observable fields, so
      // onFieldChange is never needed.
      super(component, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
