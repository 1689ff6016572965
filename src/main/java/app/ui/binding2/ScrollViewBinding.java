/*
 * Binds a scrolling layout built around a circular seek bar, a progress image, two rows and eight
 * texts. inflate builds ViewTypes.scrollView and passes the root to bind. bind looks up twelve
 * children in order and throws, naming the first id not found. The constructor receives all twelve
 * but keeps only the seek bar and six texts: the first, second, fourth, fifth, seventh and eighth.
 * The image, both rows and the third and sixth texts must exist but are not held.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

import com.teldelix.widgets.components.progressBar.CircleSeekBar;

/** @noinspection unused*/
public final class ScrollViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Found under ResourceIds.circleSeekBar; it is the first lookup, so a layout without it is
   * reported before anything else.
   */
  @NonNull
  public final CircleSeekBar circleSeekBar;

  /**
   * The texts come from the progressFirstText to progressEighthText ids, each field matching the
   * ordinal in its name.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Arguments are positional, with many TextView parameters in a row. bind must pass the texts in
   * ordinal order, because a swap would compile and bind the wrong view.
   */
  public ScrollViewBinding(@NonNull ScrollView rootView, @NonNull CircleSeekBar circleSeekBar,
      @NonNull ImageView progressImage, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText) {
    this.rootView = rootView;
    this.circleSeekBar = circleSeekBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attaching by addView keeps the return value the
    // inflated root, and requires a non-null parent when attachToParent is true.
    final var root = inflater.inflate(ViewTypes.scrollView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // A miss breaks out with id still holding the failed lookup, which the throw below turns into
    // a resource name.
    missingId: {
      id = ResourceIds.circleSeekBar;
      final var circleSeekBar = (CircleSeekBar) rootView.findViewById(id);
      if (circleSeekBar == null) {
        break missingId;
      }
      id = ResourceIds.progressImage;
      final var progressImage = (ImageView) rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }
      id = ResourceIds.firstRow;
      final var firstRow = (LinearLayout) rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }
      id = ResourceIds.secondRow;
      final var secondRow = (LinearLayout) rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }
      id = ResourceIds.progressFirstText;
      final var firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = ResourceIds.progressSecondText;
      final var secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = ResourceIds.progressThirdText;
      var thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = ResourceIds.progressFourthText;
      var fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = ResourceIds.progressFifthText;
      var fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }
      id = ResourceIds.progressSixthText;
      var sixthText = (TextView) rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }
      id = ResourceIds.progressSeventhText;
      var seventhText = (TextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }
      id = ResourceIds.progressEighthText;
      var eighthText = (TextView) rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }
      // The root must be a ScrollView, otherwise the cast throws ClassCastException.
      return new ScrollViewBinding((ScrollView) rootView, circleSeekBar, progressImage, firstRow,
          secondRow, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
