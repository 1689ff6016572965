/*
 * Base binding for the layout with an animation and an action button. The subclass passes the
 * mapped views, and this class keeps the button and the animation view as public final fields.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  public LottieActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LottieAnimationView animationView, MaterialTextView titleText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.animationView = animationView;
  }
}
