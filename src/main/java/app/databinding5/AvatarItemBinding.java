/*
 * Base class for the avatar list item binding. It keeps only the root layout; the avatar, title
 * and subtitle views passed to the constructor are not stored.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeableImageView avatar, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
