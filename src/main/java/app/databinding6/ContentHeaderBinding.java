/*
 * View binding for the content header layout that uses plain id lookups instead of data binding.
 * inflate builds the layout detached and optionally adds it to the parent. bind then resolves each
 * required view in a fixed order and either builds the binding or throws, naming the first id it
 * did not find. The two permission getters return the title and subtitle views under other names.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;

import permission.AppLayouts;
import permission.ViewIds;

public final class ContentHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final MainButtonView mainButton;
  
  @NonNull
  public final LottieAnimationView animationView;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final TextView subtitleView;
  
  @NonNull
  public final Toolbar toolbar;

  public ContentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MainButtonView mainButton,
      @NonNull LottieAnimationView animationView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  /** The permission's title, under the name the permission screens use. */
  @NonNull
  public TextView getNotGrantedPermissionsTitle() {
    return titleView;
  }

  /** The permission's explanation, under the name the permission screens use. */
  @NonNull
  public TextView getNotGrantedPermissionsSubtitle() {
    return subtitleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view keeps bind working on the layout's own root
    // rather than on the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppLayouts.contentHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the missing view. The lookups stop at the first failure.
    missingId: {
      id = ViewIds.mainButton;
      MainButtonView mainButton = rootView.findViewById(id);
      if (mainButton == null) {
        break missingId;
      }

      id = ViewIds.headerAnimationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ContentHeaderBinding((ConstraintLayout) rootView, mainButton, animationView,
          nestedScrollView, titleView, subtitleView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
