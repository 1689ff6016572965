/*
 * Binds a ConstraintLayout form: two texts for title and body, three labels, several plain views
 * and a guideline. bind looks up twelve views by id in a fixed order and takes the root as the
 * content layout. It stops at the first absent id with a NullPointerException naming it. The
 * constructor keeps ten references in public fields, and the views under topView, guideline and
 * middleView must exist but get no field.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res3.ViewIds;

public final class GuidelineFormBinding {
  public final TextView titleText;

  public final TextView bodyText;

  public final View divider;

  /**
   * Is the root itself, because bind passes the cast root both as rootView and as
   * constraintLayout.
   */
  public final ConstraintLayout contentLayout;

  public final View startDivider;

  public final View endDivider;

  public final View bottomDivider;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * rootView, view, guideline and view3 are taken but not kept. The class has no getRoot, so
   * contentLayout is the way to reach the root.
   */
  public GuidelineFormBinding(ConstraintLayout rootView, View view,
      TextView textView, TextView textView2, View view2,
      Guideline guideline, View view3,
      ConstraintLayout constraintLayout, View view4, View view5,
      View view6, TextView textView3, TextView textView4,
      TextView textView5) {
    this.titleText = textView;
    this.bodyText = textView2;
    this.divider = view2;
    this.contentLayout = constraintLayout;
    this.startDivider = view4;
    this.endDivider = view5;
    this.bottomDivider = view6;
    this.firstLabel = textView3;
    this.secondLabel = textView4;
    this.thirdLabel = textView5;
  }

  public static GuidelineFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.topView;
      // A plain View lookup has no cast, so a view of any class with this id passes. Only a
      // missing id fails.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = ViewIds.formTitle;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.formBody;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.middleView;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast comes after six lookups, so it fails with ClassCastException only once those
      // six have all succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = ViewIds.startDivider;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = ViewIds.endDivider;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = ViewIds.bottomDivider;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = ViewIds.firstLabel;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.secondLabel;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.thirdLabel;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new GuidelineFormBinding(constraintLayout, view, textView, textView2, view2,
          guideline, view3, constraintLayout, view4, view5, view6, textView3, textView4, textView5);
    }
    // id holds the id of whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
