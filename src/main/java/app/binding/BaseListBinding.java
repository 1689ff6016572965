/*
 * Abstract data-binding base for a list row layout. ListItemBinding maps the row's views and calls
 * this constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;

public abstract class BaseListBinding extends ViewDataBinding {

  public BaseListBinding(Object _bindingComponent , View _root , int _localFieldCount ,
      ImageView icon , ImageView iconTwo , ImageView info , LinearLayout infoLayout ,
      LinearLayout interactiveLayout , LinearLayout interactiveLayoutTwo ,
      ToolbarAltBinding priceBinding , TextView subtitle , TextView title , TextView top ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
