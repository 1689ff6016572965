/*
 * Binds the detail screen layout to typed fields. inflate inflates the layout and calls bind,
 * which checks twenty-four required child ids in a fixed order inside one labeled block. The first
 * lookup that returns null jumps out of the block, and the method throws a NullPointerException
 * naming that id. Otherwise every found view goes to the constructor, which keeps nineteen of
 * them, plus the root, as fields. The root must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import mailbox.R;

/** View binding for {@code R.layout.detail_fragment}. */
public final class DetailScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the MaterialButton found under action_button.
   */
  @NonNull
  public final MaterialButton firstButton;

  /**
   * Set from the MaterialButton found under secondary_action_button.
   */
  @NonNull
  public final MaterialButton secondButton;

  /**
   * Holds the FragmentContainerView found under fragment_container. The constructor parameter that
   * carries it is named scrollView, which is not the view stored in the scrollView field.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A ConstraintLayout Group found under detail_content_group. As a Group, it applies visibility
   * to the views it references rather than drawing content of its own.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Holds the NestedScrollView with id nested_scroll_view, which arrives through the
   * nestedScrollView parameter.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * An appcompat Toolbar found under the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type (three
   * ConstraintLayouts, six TextViews, two ImageViews, two LinearLayouts, two MaterialButtons), so
   * swapping two of them would still compile but bind the wrong views to fields.
   */
  public DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton secondaryActionButton,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FragmentContainerView scrollView, @NonNull Group contentGroup,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull LinearLayout actionsLayout, @NonNull CardView infoCard,
      @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView captionText, @NonNull ImageView thumbnailImage,
      @NonNull TextView detailText, @NonNull RecyclerView itemsList,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView noteText,
      @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = actionButton;
    this.secondButton = secondaryActionButton;
    this.fragmentContainer = scrollView;
    this.contentGroup = contentGroup;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionsLayout = actionsLayout;
    this.infoCard = infoCard;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.thumbnailImage = thumbnailImage;
    this.itemsList = itemsList;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = nestedScrollView;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.detail_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it at the first missing view. For
    // example, if the first nine lookups succeed and actions_layout returns null, id is
    // R.id.actions_layout, the exception names it, and no later lookups run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      MaterialButton secondaryActionButton = rootView.findViewById(id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // This FragmentContainerView is held in a local named scrollView and ends up in the
      // fragmentContainer field.
      id = R.id.fragment_container;
      FragmentContainerView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.detail_content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = rootView.findViewById(id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.info_card;
      CardView infoCard = rootView.findViewById(id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_value;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detail_caption;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.detail_items_list;
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Ends up in the scrollView field; it should not be mixed up with the fragment container
      // held in the local of that name.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The shimmer container under detail_shimmer ends up in shimmerLayout.
      id = R.id.detail_shimmer;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout throws
      // ClassCastException only after all twenty-four lookups have succeeded.
      return new DetailScreenBinding((ConstraintLayout) rootView, appBarLayout, actionButton,
          secondaryActionButton, coordinatorLayout, collapsingToolbarLayout, scrollView,
          contentGroup, iconImage, titleText, actionsLayout, infoCard, subtitleText, valueText,
          captionText, thumbnailImage, detailText, itemsList, contentLayout, noteText, footerLayout,
          bottomLayout, nestedScrollView, shimmerLayout, toolbar);
    }
    // Reached only through a break. At that point id holds the first missing view's id, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
