/*
 * Abstract data-binding base for the options layout, keeping the two radio buttons, their group
 * and the included toolbar binding in final fields. inflate uses the default binding component and
 * creates the layout with no parent, left detached. It returns the binding the library supplies
 * for LayoutIds.options.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import app.resourceids2.LayoutIds;

public abstract class OptionsBindingBase extends ViewDataBinding {

  public final RadioButton actionOne;

  public final RadioButton actionTwo;

  public final ToolbarAltBinding includedBinding;

  public final RadioGroup radio;

  public OptionsBindingBase(Object _bindingComponent , View _root , int _localFieldCount ,
      RadioButton actionOne , RadioButton actionTwo , RadioGroup radio ,
      ToolbarAltBinding includedBinding , TextView singleTitle ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.radio = radio;
    this.includedBinding = includedBinding;
  }

  public static OptionsBindingBase inflate(LayoutInflater inflater) {
      return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsBindingBase inflateInternal(LayoutInflater inflater, Object component) {
    // The type argument only types the result; the data-binding library chooses the binding object
    // for the layout id.
    return ViewDataBinding.<OptionsBindingBase>inflateInternal(inflater , LayoutIds.options , null , false
        , component);
  }
}
