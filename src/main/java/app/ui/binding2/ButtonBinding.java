/*
 * Binds the button layout. inflate builds ViewTypes.button and hands the root to bind, which looks
 * up eight children by id and throws, naming the first one not found. Only the root and the button
 * are kept; the three images and four texts must exist but are dropped by the constructor.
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

import com.google.android.material.button.MaterialButton;

/** @noinspection unused*/
public final class ButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view found under ResourceIds.actionButton, which bind calls secondaryButton.
   */
  @NonNull
  public final MaterialButton residuo;

  public ButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton residuo,
      @NonNull ImageView imageCenter, @NonNull ImageView imageEnd, @NonNull ImageView imageStart,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.residuo = residuo;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView so that bind gets
    // the inflated root; a true attachToParent with a null parent fails at that call.
    final var root = inflater.inflate(ViewTypes.button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // A missing view breaks to the throw below with id still set to the failed lookup. The order
    // of the lookups decides which id is named when several views are absent.
    missingId: {
      id = ResourceIds.actionButton;
      final var secondaryButton = (MaterialButton) rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = ResourceIds.imageCenter;
      final var imageCenter = (ImageView) rootView.findViewById(id);
      if (imageCenter == null) {
        break missingId;
      }
      id = ResourceIds.imageEnd;
      final var imageEnd = (ImageView) rootView.findViewById(id);
      if (imageEnd == null) {
        break missingId;
      }
      id = ResourceIds.imageStart;
      final var imageStart = (ImageView) rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }
      id = ResourceIds.infoFirstText;
      final var firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = ResourceIds.infoSecondText;
      final var secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = ResourceIds.infoThirdText;
      final var thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = ResourceIds.infoFourthText;
      final var fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout and fails with ClassCastException for any other root
      // type.
      return new ButtonBinding((ConstraintLayout) rootView, secondaryButton, imageCenter, imageEnd,
          imageStart, firstText, secondText, thirdText, fourthText);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
