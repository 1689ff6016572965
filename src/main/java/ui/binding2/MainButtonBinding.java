/*
 * Binds a screen made of a MainButtonView, a banner with image, title and message, and an included
 * toolbar whose own views are bound through ToolbarAltBinding. bind looks up each ID in turn under
 * the root and notes the current ID so the first missing one can be named. inflate builds the
 * layout, optionally attaches it to a parent, and binds it.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;

public final class MainButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView mainButtonView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final ToolbarAltBinding includedBinding;

  /**
   * Parameter order differs from the field declaration order: the title and message come before
   * the image, matching the lookup sequence in bind.
   */
  public MainButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView mainButtonView, @NonNull TextView bannerTitle,
      @NonNull TextView bannerMessage, @NonNull ImageView bannerImage,
      @NonNull ToolbarAltBinding includedBinding) {
    this.rootView = rootView;
    this.mainButtonView = mainButtonView;
    this.bannerTitle = bannerTitle;
    this.bannerMessage = bannerMessage;
    this.bannerImage = bannerImage;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here. The ID stored just before it is then reported
    // below, so with both the banner title and the banner image missing, the message names the
    // title.
    missingId: {
      id = ViewIds.mainButtonView;
      MainButtonView mainButtonView = rootView.findViewById(id);
      if (mainButtonView == null) {
        break missingId;
      }

      id = ViewIds.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = ViewIds.bannerMessage;
      TextView bannerMessage = rootView.findViewById(id);
      if (bannerMessage == null) {
        break missingId;
      }

      id = ViewIds.bannerImage;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The include is located by the toolbar ID, and its root is passed to
      // ToolbarAltBinding.bind, whose result is stored as includedBinding. An exception from that
      // call propagates out of this method unchanged.
      id = ViewIds.toolbar;
      View includedBinding = rootView.findViewById(id);
      if (includedBinding == null) {
        break missingId;
      }
      ToolbarAltBinding binding_includedBinding = ToolbarAltBinding.bind(includedBinding);

      return new MainButtonBinding((ConstraintLayout) rootView, mainButtonView, bannerTitle,
          bannerMessage, bannerImage, binding_includedBinding);
    }
    // Builds the failure message from the full resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself. When
    // attachToParent is true, the root is then added with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.mainButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
