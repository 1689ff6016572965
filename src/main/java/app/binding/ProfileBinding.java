/*
 * Gives typed access to the profile screen layout. inflate creates the view tree and passes its
 * root to bind. bind looks up twenty-one ids in a fixed order, wraps three included layouts in
 * ItemCardBinding, ItemImageBinding and ToolbarAltBinding, and throws naming the first missing id.
 * The constructor assigns fields from its arguments, several under names that differ from their
 * ids, so read the constructor to see which lookup feeds which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Holds the ShapeableImageView found under ViewIds.myRestaurantBarImg.
   */
  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Nested binding for the include found under ViewIds.profileCard.
   */
  @NonNull
  public final ItemCardBinding cardBinding;

  /**
   * The ConstraintLayout found under ViewIds.clientAppDetail.
   */
  @NonNull
  public final ConstraintLayout detailCard;

  /**
   * The MaterialCardView found under ViewIds.clientTicketProbabilityInside.
   */
  @NonNull
  public final MaterialCardView detailCardInside;

  /**
   * Found under ViewIds.profileEmail; location, name and phone likewise come from the ids with the
   * profile prefix.
   */
  @NonNull
  public final TextView email;

  @NonNull
  public final ItemImageBinding itemImage;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView paddingView;

  @NonNull
  public final TextView phone;

  /**
   * Binding for the include found under ViewIds.toolbarAlt, the same id the data-binding classes
   * in this package map to their toolbar slot.
   */
  @NonNull
  public final ToolbarAltBinding smsBinding;

  /**
   * Parameter order follows the lookup order in bind, not the field order. When a view is added,
   * the argument list, the call in bind and the assignments below must change together.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull ImageView centerLocation, @NonNull ItemCardBinding cardBinding,
      @NonNull ImageView clientApp, @NonNull ConstraintLayout clientAppDetail,
      @NonNull LinearLayout clientAppInside,
      @NonNull MaterialCardView clientTicketProbabilityInside,
      @NonNull ItemImageBinding itemImage, @NonNull ImageView myRestaurantIcon,
      @NonNull ConstraintLayout myRestaurantIcons,
      @NonNull ShapeableImageView myRestaurantBarImg,
      @NonNull ImageView myRestaurantLogo,
      @NonNull ScrollView paddingView, @NonNull View separator,
      @NonNull TextView location, @NonNull TextView email, @NonNull TextView optionalData0,
      @NonNull TextView phone, @NonNull TextView orIt2, @NonNull TextView name,
      @NonNull ToolbarAltBinding smsBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = myRestaurantBarImg;
    this.cardBinding = cardBinding;
    this.detailCard = clientAppDetail;
    this.detailCardInside = clientTicketProbabilityInside;
    this.email = email;
    this.itemImage = itemImage;
    this.location = location;
    this.name = name;
    this.paddingView = paddingView;
    this.phone = phone;
    this.smsBinding = smsBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides layout parameters; addView attaches the root only
    // when asked.
    View root = inflater.inflate(LayoutIds.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if orIt2 is absent, the eighteen earlier lookups succeed and the
    // message names the resource for orIt2.
    missingId: {
      id = ViewIds.profileActionButton;
      MaterialButton actionButton = (MaterialButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.centerLocation;
      ImageView centerLocation = (ImageView) rootView.findViewById(id);
      if (centerLocation == null) {
        break missingId;
      }

      id = ViewIds.profileCard;
      // Looked up as a plain View because it is the root of an included layout;
      // ItemCardBinding.bind resolves the views inside it.
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      ItemCardBinding binding_card = ItemCardBinding.bind(card);

      id = ViewIds.clientApp;
      ImageView clientApp = (ImageView) rootView.findViewById(id);
      if (clientApp == null) {
        break missingId;
      }

      id = ViewIds.clientAppDetail;
      ConstraintLayout clientAppDetail = (ConstraintLayout) rootView.findViewById(id);
      if (clientAppDetail == null) {
        break missingId;
      }

      id = ViewIds.clientAppInside;
      LinearLayout clientAppInside = (LinearLayout) rootView.findViewById(id);
      if (clientAppInside == null) {
        break missingId;
      }

      id = ViewIds.clientTicketProbabilityInside;
      MaterialCardView clientTicketProbabilityInside =
          (MaterialCardView) rootView.findViewById(id);
      if (clientTicketProbabilityInside == null) {
        break missingId;
      }

      id = ViewIds.itemImage;
      View itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }
      ItemImageBinding binding_itemImage = ItemImageBinding.bind(itemImage);

      id = ViewIds.myRestaurantIcon;
      ImageView myRestaurantIcon = (ImageView) rootView.findViewById(id);
      if (myRestaurantIcon == null) {
        break missingId;
      }

      id = ViewIds.myRestaurantIcons;
      ConstraintLayout myRestaurantIcons = (ConstraintLayout) rootView.findViewById(id);
      if (myRestaurantIcons == null) {
        break missingId;
      }

      id = ViewIds.myRestaurantBarImg;
      // Cast as a ShapeableImageView, so a plain ImageView under this id would throw
      // ClassCastException.
      ShapeableImageView myRestaurantBarImg = (ShapeableImageView) rootView.findViewById(id);
      if (myRestaurantBarImg == null) {
        break missingId;
      }

      id = ViewIds.myRestaurantLogo;
      ImageView myRestaurantLogo = (ImageView) rootView.findViewById(id);
      if (myRestaurantLogo == null) {
        break missingId;
      }

      id = ViewIds.paddingView;
      ScrollView paddingView = (ScrollView) rootView.findViewById(id);
      if (paddingView == null) {
        break missingId;
      }

      id = ViewIds.separator;
      // Kept as an untyped View, so any view class under this id passes, but its absence still
      // fails the bind.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.profileLocation;
      TextView location = (TextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = ViewIds.profileEmail;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = ViewIds.optionalData0;
      TextView optionalData0 = (TextView) rootView.findViewById(id);
      if (optionalData0 == null) {
        break missingId;
      }

      id = ViewIds.profilePhone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.orIt2;
      TextView orIt2 = (TextView) rootView.findViewById(id);
      if (orIt2 == null) {
        break missingId;
      }

      id = ViewIds.profileName;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The include's own id is toolbarAlt, and the resulting binding is passed on as smsBinding.
      id = ViewIds.toolbarAlt;
      View smsBinding = rootView.findViewById(id);
      if (smsBinding == null) {
        break missingId;
      }
      ToolbarAltBinding binding_smsBinding = ToolbarAltBinding.bind(smsBinding);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProfileBinding((ConstraintLayout) rootView, actionButton, centerLocation,
          binding_card, clientApp, clientAppDetail, clientAppInside,
          clientTicketProbabilityInside, binding_itemImage, myRestaurantIcon, myRestaurantIcons,
          myRestaurantBarImg, myRestaurantLogo, paddingView, separator, location,
          email, optionalData0, phone, orIt2, name,
          binding_smsBinding);
    }
    // Reached only by a break, with id naming the failed lookup. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
