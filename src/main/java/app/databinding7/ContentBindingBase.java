/*
 * Holds the content row's left container and title view, plus the presenter that setVariable in
 * the concrete binding assigns and executeBindings reads.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account2.PlaceholderModel;

public abstract class ContentBindingBase extends ViewDataBinding {
   public final LinearLayout leftContainer;
   public final TextView titleView;
   /**
    * Null until setVariable receives a presenter; a null presenter binds a null title.
    */
   public PlaceholderModel presenter;

   public ContentBindingBase(Object component, View root, int localFieldCount, LinearLayout leftContainer, TextView titleView, LinearLayout rightContainer) {
      super(component, root, localFieldCount);
      this.leftContainer = leftContainer;
      this.titleView = titleView;
   }
}
