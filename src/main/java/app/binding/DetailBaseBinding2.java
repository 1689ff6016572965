/*
 * Abstract data-binding base for the detail item layout. DetailItemBinding maps the layout's views
 * into an array and calls this constructor, which passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;

public abstract class DetailBaseBinding2 extends ViewDataBinding {

  public DetailBaseBinding2(Object _bindingComponent , View _root , int _localFieldCount ,
      AppCompatImageView detailImg , TextView newSubtitle , TextView newTitle ,
      LinearLayout barLayout0 , LinearLayout barLayout1 , LinearLayout groupLayout0 ,
      LinearLayout groupLayout1 , LinearLayout groupLayout2 , LinearLayout linearLayout ,
      ToolbarAltBinding smsBinding ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
