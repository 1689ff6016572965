/*
 * Base binding for the confirmation layout. It exposes the buttons, icons and texts as final
 * fields and keeps a ReinforcementViewModel that subclasses set through setModel and that getModel
 * reads back. The constructor takes every mapped view in a fixed parameter order but stores seven
 * of them.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.fingerprint.ReinforcementViewModel;

public abstract class ConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MainButtonView mainButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialTextView bodyText;

  /**
   * Shared with the subclass, which writes it in setModel and reads it on each click. It is null
   * until a model is set.
   */
  public ReinforcementViewModel mModel;

  public ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, View topSpacer, View bottomSpacer,
      MainButtonView mainButton, ImageView closeIcon, MaterialButton primaryButton,
      ImageView secondaryIcon, MaterialTextView titleText, ImageView extraIcon,
      MaterialButton secondaryButton, MaterialTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButton = mainButton;
    this.closeIcon = closeIcon;
    this.primaryButton = primaryButton;
    this.secondaryIcon = secondaryIcon;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
  }

  public abstract void setModel(@Nullable ReinforcementViewModel model);

  @Nullable
  public ReinforcementViewModel getModel() {
    return mModel;
  }
}
