/*
 * Resolves the views of a layout with four LottieAnimationView panels, each paired with title and
 * description text, plus a background image, a logo and seven constraint Guidelines, and holds
 * typed references to them. bind looks up each ID beneath the given root in a fixed order. It
 * keeps the current ID in one local so that the first lookup to return null can be reported by
 * resource name in a NullPointerException. Only when all twenty-two lookups succeed is the holder
 * built, with the root cast to ConstraintLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res3.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedSummaryBinding {
  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final LottieAnimationView fourthAnimation;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final TextView thirdDescription;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final TextView fourthDescription;

  /**
   * Parameter order mirrors the lookup order in bind. Many parameters share a type, so passing two
   * same-typed views in swapped positions would compile and quietly attach a field to the wrong
   * view. When an ID is added, keep the lookup, the parameter list and the call in bind aligned.
   */
  public AnimatedSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationContainer, @NonNull ImageView background,
      @NonNull ImageView logo, @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineUpper,
      @NonNull Guideline guidelineLower, @NonNull LottieAnimationView firstAnimation,
      @NonNull LottieAnimationView secondAnimation, @NonNull LottieAnimationView thirdAnimation,
      @NonNull LottieAnimationView fourthAnimation, @NonNull TextView firstTitle,
      @NonNull TextView firstDescription, @NonNull TextView secondTitle,
      @NonNull TextView secondDescription, @NonNull TextView thirdTitle,
      @NonNull TextView thirdDescription, @NonNull TextView fourthTitle,
      @NonNull TextView fourthDescription) {
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.thirdAnimation = thirdAnimation;
    this.fourthAnimation = fourthAnimation;
    this.firstTitle = firstTitle;
    this.firstDescription = firstDescription;
    this.secondTitle = secondTitle;
    this.secondDescription = secondDescription;
    this.thirdDescription = thirdDescription;
    this.fourthTitle = fourthTitle;
    this.fourthDescription = fourthDescription;
  }

  /**
   * Guidelines are looked up like any other view, so a layout that drops one of them fails here
   * even though a Guideline draws nothing on screen.
   */
  @NonNull
  public static AnimatedSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. The code after the
    // block then reads the ID of the failed lookup from id and turns it into the exception
    // message.
    missingId: {
      id = ViewIds.animationContainer;
      ConstraintLayout animationContainer = rootView.findViewById(id);
      if (animationContainer == null) {
        break missingId;
      }

      id = ViewIds.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ViewIds.guidelineBottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = ViewIds.guidelineUpper;
      Guideline guidelineUpper = rootView.findViewById(id);
      if (guidelineUpper == null) {
        break missingId;
      }

      id = ViewIds.guidelineLower;
      Guideline guidelineLower = rootView.findViewById(id);
      if (guidelineLower == null) {
        break missingId;
      }

      // The animation views are checked after all the guidelines and before any text. If a layout
      // is missing both a guideline and an animation, only the guideline's ID is reported, because
      // the first break ends the search.
      id = ViewIds.firstAnimation;
      LottieAnimationView firstAnimation = rootView.findViewById(id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = ViewIds.secondAnimation;
      LottieAnimationView secondAnimation = rootView.findViewById(id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = ViewIds.thirdAnimation;
      LottieAnimationView thirdAnimation = rootView.findViewById(id);
      if (thirdAnimation == null) {
        break missingId;
      }

      id = ViewIds.fourthAnimation;
      LottieAnimationView fourthAnimation = rootView.findViewById(id);
      if (fourthAnimation == null) {
        break missingId;
      }

      // Titles and descriptions are checked pair by pair, first through fourth, so a missing
      // second description is reported before a missing third or fourth title.
      id = ViewIds.firstTitle;
      TextView firstTitle = rootView.findViewById(id);
      if (firstTitle == null) {
        break missingId;
      }

      id = ViewIds.firstDescription;
      TextView firstDescription = rootView.findViewById(id);
      if (firstDescription == null) {
        break missingId;
      }

      id = ViewIds.secondTitle;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = ViewIds.secondDescription;
      TextView secondDescription = rootView.findViewById(id);
      if (secondDescription == null) {
        break missingId;
      }

      id = ViewIds.thirdTitle;
      TextView thirdTitle = rootView.findViewById(id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = ViewIds.thirdDescription;
      TextView thirdDescription = rootView.findViewById(id);
      if (thirdDescription == null) {
        break missingId;
      }

      id = ViewIds.fourthTitle;
      TextView fourthTitle = rootView.findViewById(id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = ViewIds.fourthDescription;
      TextView fourthDescription = rootView.findViewById(id);
      if (fourthDescription == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root passed in must be a
      // ConstraintLayout for this cast to succeed; otherwise ClassCastException is thrown.
      return new AnimatedSummaryBinding((ConstraintLayout) rootView, animationContainer, background,
          logo, guidelineTop, guidelineBottom, guidelineStart, guidelineEnd, guidelineCenter,
          guidelineUpper, guidelineLower, firstAnimation, secondAnimation, thirdAnimation,
          fourthAnimation, firstTitle, firstDescription, secondTitle, secondDescription, thirdTitle,
          thirdDescription, fourthTitle, fourthDescription);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view the
    // layout lacks. getResourceName itself throws Resources.NotFoundException for an ID with no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
