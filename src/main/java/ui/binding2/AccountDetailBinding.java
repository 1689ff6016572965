/*
 * Collects typed references to the views of an account detail layout by looking each one up by
 * resource ID beneath a given root. If any ID cannot be found, it fails with a
 * NullPointerException that names the first missing one. bind walks a fixed sequence of IDs and
 * writes each into one shared local before its lookup, so the error path after the labeled block
 * knows which one failed. The holder is built only once every lookup has succeeded. The included
 * info section is handed to FrameTextBinding.bind, so that nested layout gets its own binding
 * object.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AccountDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final MaterialCardView detailCard;

  @NonNull
  public final FrameTextBinding includedInfo;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TagView tag;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Each argument is a view that bind has already found under the same root, so every field points
   * into one view hierarchy. Argument order follows the lookup order in bind, and several
   * parameters share a type, so swapping two of them would still compile.
   */
  public AccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialCardView headerCard, @NonNull MaterialCardView detailCard,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout detailContainer,
      @NonNull View background, @NonNull ImageView cardImage, @NonNull ImageView icon,
      @NonNull FrameTextBinding includedInfo, @NonNull LinearLayout infoRow, @NonNull TagView tag,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerCard = headerCard;
    this.detailCard = detailCard;
    this.cardImage = cardImage;
    this.icon = icon;
    this.includedInfo = includedInfo;
    this.infoRow = infoRow;
    this.tag = tag;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only at the very end, so a root of another class fails
   * with ClassCastException after all the lookups have passed.
   */
  @NonNull
  public static AccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return. Control then reaches the
    // error code below with id still holding the ID that failed; for example, if only the detail
    // card is missing, id equals ViewIds.detailCard there.
    missingId: {
      id = ViewIds.primaryButton;
      MaterialButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.headerCard;
      MaterialCardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      id = ViewIds.detailCard;
      MaterialCardView detailCard = rootView.findViewById(id);
      if (detailCard == null) {
        break missingId;
      }

      id = ViewIds.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.detailContainer;
      ConstraintLayout detailContainer = rootView.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = ViewIds.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The include's root view is found by its include ID and wrapped by FrameTextBinding.bind.
      // An exception from that call propagates unchanged instead of going through the message
      // below.
      id = ViewIds.includedInfo;
      View includedInfo = rootView.findViewById(id);
      if (includedInfo == null) {
        break missingId;
      }
      FrameTextBinding binding_includedInfo = FrameTextBinding.bind(includedInfo);

      id = ViewIds.infoRow;
      LinearLayout infoRow = rootView.findViewById(id);
      if (infoRow == null) {
        break missingId;
      }

      id = ViewIds.tag;
      TagView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new AccountDetailBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          headerCard, detailCard, headerContainer, detailContainer, background, cardImage, icon,
          binding_includedInfo, infoRow, tag, primaryText, secondaryText, titleText, subtitleText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
