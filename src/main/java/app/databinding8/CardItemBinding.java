/*
 * Declares the data-binding base for the card item layout: a button, an inner card, a logo, three
 * text views and two included sections. Its factory methods inflate LayoutIds.cardItem through
 * inflateInternal. Construction is left to the binding library and the implementation class, which
 * supplies each view from its mapped slot.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton button;

  /**
   * frameSection and progressSection wrap included layouts and are null when the implementation
   * finds no view for them.
   */
  public final FrameItemBinding frameSection;

  public final com.google.android.material.card.MaterialCardView innerCardView;

  public final android.widget.ImageView logo;

  public final SeekBarBinding progressSection;

  public final android.widget.TextView subtitle;

  public final android.widget.TextView textViewDescription;

  public final android.widget.TextView textViewTitle;

  /**
   * Of the two card views passed in, only innerCardView is exposed as a field.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.card.MaterialCardView innerCardView,
      com.google.android.material.card.MaterialCardView materialCardView,
      SeekBarBinding progressSection, android.widget.ImageView logo, android.widget.TextView textViewTitle,
      android.widget.TextView subtitle, android.widget.TextView textViewDescription,
      FrameItemBinding frameSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.innerCardView = innerCardView;
    this.progressSection = progressSection;
    this.logo = logo;
    this.textViewTitle = textViewTitle;
    this.subtitle = subtitle;
    this.textViewDescription = textViewDescription;
    this.frameSection = frameSection;
  }

  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent is passed through, so the library adds the root to parent itself when asked.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, LayoutIds.cardItem, parent, attachToParent, component);
  }
}
