/*
 * Binds a layout that holds three included cards plus a header icon and two texts. bind finds each
 * card's root by id and passes it to MaterialCardBinding.bind, so the result nests one card
 * binding per card. A missing card root is reported here. A card missing its own icon or texts
 * instead makes the nested bind throw with that inner id. Only the three cards and the icon are
 * kept; the two texts are checked and dropped. No single-argument inflate exists, so callers
 * always pass parent and attachToParent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

/** @noinspection unused*/
public final class ConstraintLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardBinding billsCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardBinding loansCard;

  @NonNull
  public final MaterialCardBinding symbiosisCard;

  public ConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardBinding billsCard, @NonNull ImageView icon,
      @NonNull MaterialCardBinding loansCard, @NonNull MaterialCardBinding symbiosisCard,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.billsCard = billsCard;
    this.icon = icon;
    this.loansCard = loansCard;
    this.symbiosisCard = symbiosisCard;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can produce layout parameters. With attachToParent false,
    // inflate returns the layout root that bind expects; a true attachToParent then needs a
    // non-null parent for addView.
    final var root = inflater.inflate(ViewTypes.constraintLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = ResourceIds.billsCard;
      // Left uncast because MaterialCardBinding.bind takes a plain View and does its own cast.
      final var billsCard = rootView.findViewById(id);
      if (billsCard == null) {
        break missingId;
      }
      // Bound before the next lookup, so a broken bills card throws before the header icon is even
      // checked.
      final var billsCardBinding = MaterialCardBinding.bind(billsCard);
      id = ResourceIds.headerIcon;
      final var icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = ResourceIds.loansCard;
      final var loansCard = rootView.findViewById(id);
      if (loansCard == null) {
        break missingId;
      }
      final var loansCardBinding = MaterialCardBinding.bind(loansCard);
      id = ResourceIds.symbiosisCard;
      final var symbiosisCard = rootView.findViewById(id);
      if (symbiosisCard == null) {
        break missingId;
      }
      final var symbiosisCardBinding = MaterialCardBinding.bind(symbiosisCard);
      id = ResourceIds.textSubtitle;
      final var textSubtitle = (TextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }
      id = ResourceIds.textTitle;
      final var textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }
      return new ConstraintLayoutBinding((ConstraintLayout) rootView, billsCardBinding, icon,
          loansCardBinding, symbiosisCardBinding, textSubtitle, textTitle);
    }
    // id is the last one assigned here; nested failures never reach this point because they throw
    // inside MaterialCardBinding.bind.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
