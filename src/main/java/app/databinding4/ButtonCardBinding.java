/*
 * Abstract data-binding base for a card with an action button; the subclass constructor passes in
 * the views mapped from the layout, and this class keeps the button and the card for callers.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Views arrive by slot index from the subclass, so this parameter order must match its casts.
   */
  public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCardView cardView, MaterialTextView titleCardTv,
      MaterialTextView subtitleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
  }
}
