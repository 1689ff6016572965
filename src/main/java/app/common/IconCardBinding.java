/*
 * Abstract binding for an icon card with a left icon, a right icon and a label, plus a field for
 * the FilterPeriod it shows. The container and the three views come from a subclass constructor.
 * setModel is abstract, and the model field is read by the subclass when bindings run.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import movement.filter.FilterPeriod;

public abstract class IconCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView label;

  public FilterPeriod mModel;

  public IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView leftIcon, ImageView rightIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  public abstract void setModel(@Nullable FilterPeriod model);
}
