package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardHeaderBinding extends ViewDataBinding {
  /** The header's title (txtAccountAlias), which the account screens set to the alias. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView headerSubtitleText;

  /**
   * Subclasses pass views by bindings slot, so the parameter order matters. The image is not
   * kept; for example, txtAccountAlias becomes titleText and txtAccountAlias1 subtitleText.
   */
  public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, TextView txtAccountAlias, TextView txtAccountAlias1,
      TextView txtBalance, TextView lblAccountHeaderSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = txtAccountAlias;
    this.subtitleText = txtAccountAlias1;
    this.amountText = txtBalance;
    this.headerSubtitleText = lblAccountHeaderSubtitle;
  }

}
