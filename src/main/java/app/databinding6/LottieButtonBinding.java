/*
 * Base binding for the animation layout with a main button. It stores the main button, the
 * animation and both texts that the subclass maps, and it carries a fragment variable through
 * setFragment and getFragment. Setting the fragment only stores the reference; it neither marks
 * the binding dirty nor requests a rebind.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieButtonBinding extends ViewDataBinding {
  @NonNull
  public final MainButtonView mainButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonView mainButton, LottieAnimationView animationView, MaterialTextView titleText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButton = mainButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The layout variable "fragment": the screen that the layout's click expressions call.
   */
  @Nullable
  protected Object mFragment;

  public void setFragment(@Nullable Object fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public Object getFragment() {
    return mFragment;
  }
}
