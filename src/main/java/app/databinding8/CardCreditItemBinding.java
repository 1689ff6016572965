/*
 * Abstract data-binding holder for a credit card item, exposing two text views, two container
 * layouts and a nested binding for the card logo. It declares no inflate or bind method, so
 * instances come from a concrete subclass; CardPersonalizeBinding, for example, receives one from
 * mapBindings as its included card item.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.DetailScreenBinding;

public abstract class CardCreditItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardLogoText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  /**
   * This is a binding object, not a view, so the logo's views are reached through it.
   */
  @NonNull
  public final DetailScreenBinding ivCardLogo;

  public CardCreditItemBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final TextView cardLabel,
      @NonNull final TextView cardLogoText, @NonNull final TextView cardTypeLabel,
      @NonNull final TextView cardText, @NonNull final ConstraintLayout cardLayout,
      @NonNull final ConstraintLayout creditCardLayout,
      @NonNull final DetailScreenBinding ivCardLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogoText = cardLogoText;
    this.cardText = cardText;
    this.cardLayout = cardLayout;
    this.creditCardLayout = creditCardLayout;
    this.ivCardLogo = ivCardLogo;
  }
}
