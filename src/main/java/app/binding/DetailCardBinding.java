/*
 * Gives typed access to the detail card layout: an action button, a card with an image, a nested
 * shaped-image include, a RecyclerView list, title and subtitle texts, and a footer. inflate
 * builds the view tree and passes its root to bind. bind checks ten ids in a fixed order and
 * throws, naming the first one that is absent. The nested include is wrapped by
 * ShapedImageItemBinding.bind, so that class resolves its own children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ShapedImageItemBinding;
import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DetailCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ShapedImageItemBinding layoutImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the order in which bind looks up views, which is why title precedes subtitle
   * and footer comes last. Keep the parameter list and the call in bind in step when adding a
   * view.
   */
  public DetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout header,
      @NonNull MaterialCardView cardCount, @NonNull MaterialCardView card,
      @NonNull ImageView img, @NonNull ShapedImageItemBinding layoutImage,
      @NonNull RecyclerView list, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.footer = footer;
    this.img = img;
    this.layoutImage = layoutImage;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachment happens
    // through addView when requested.
    View root = inflater.inflate(LayoutIds.detailCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was missing.
    // For example, a layout lacking the list view fails only after the six earlier lookups have
    // passed, and the message names the resource for ViewIds.detailList.
    missingId: {
      id = ViewIds.detailActionButton;
      MaterialButton actionButton = (MaterialButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.detailHeader;
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.detailCardCount;
      MaterialCardView cardCount = (MaterialCardView) rootView.findViewById(id);
      if (cardCount == null) {
        break missingId;
      }

      id = ViewIds.detailCardView;
      MaterialCardView card = (MaterialCardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.detailCardImg;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.detailLayoutImage;
      // Fetched as a plain View because it is the root of an included layout; the nested binding,
      // not this class, resolves its children.
      View layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }
      ShapedImageItemBinding binding_layoutImage = ShapedImageItemBinding.bind(layoutImage);

      id = ViewIds.detailList;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.detailTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.detailSubtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.detailFooter;
      ConstraintLayout footer = (ConstraintLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new DetailCardBinding((ConstraintLayout) rootView, actionButton, header, cardCount,
          card, img, binding_layoutImage, list, title, subtitle, footer);
    }
    // getResourceName gives the package-qualified name of the missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
