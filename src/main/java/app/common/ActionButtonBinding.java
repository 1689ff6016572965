/*
 * Base binding for an action button layout. It keeps the icon and label views that a subclass
 * constructor passes in. It also holds the model and click listener fields, which the subclass
 * reads when it binds and when a click arrives.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.result.ResultCallback;
import app.model.result.ValueHolder;

public abstract class ActionButtonBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ValueHolder  mModel;

  public ResultCallback  mListener;

  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
