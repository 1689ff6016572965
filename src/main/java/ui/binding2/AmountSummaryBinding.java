/*
 * Binds the amount summary layout, which shows a main and a secondary amount label. inflate builds
 * the layout without attaching it, optionally adds it to the parent, then delegates to bind. bind
 * checks seven child IDs in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Only the root, label and subLabel survive in fields;
 * the guideline, icons and titles are checked for presence and then discarded.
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
import androidx.constraintlayout.widget.Guideline;

import com.teldelix.widgets.components.labels.AmountLabel;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class AmountSummaryBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AmountLabel label;

  @NonNull
  public final AmountLabel subLabel;

  public AmountSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountLabel label, @NonNull AmountLabel subLabel, @NonNull Guideline rcTab,
      @NonNull ImageView subLabelIcon, @NonNull ImageView labelIcon,
      @NonNull ConstraintLayout summary, @NonNull TextView subLabelTitle,
      @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.label = label;
    this.subLabel = subLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out of the block below, this is
    // the view reported as missing.
    int id;
    missingId: {
      id = ViewIds.amount;
      AmountLabel label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.sub_amount;
      AmountLabel subLabel = rootView.findViewById(id);
      if (subLabel == null) {
        break missingId;
      }

      id = ViewIds.rc_tab;
      Guideline rcTab = rootView.findViewById(id);
      if (rcTab == null) {
        break missingId;
      }

      id = ViewIds.sub_amount_icon;
      ImageView subLabelIcon = rootView.findViewById(id);
      if (subLabelIcon == null) {
        break missingId;
      }

      id = ViewIds.amount_icon;
      ImageView labelIcon = rootView.findViewById(id);
      if (labelIcon == null) {
        break missingId;
      }

      // The root itself serves as the summary container, so no lookup is done for it and it cannot
      // be reported missing; the same ConstraintLayout is later passed twice, as rootView and as
      // summary.
      ConstraintLayout summary = (ConstraintLayout) rootView;

      id = ViewIds.sub_amount_title;
      TextView subLabelTitle = rootView.findViewById(id);
      if (subLabelTitle == null) {
        break missingId;
      }

      id = ViewIds.amount_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      return new AmountSummaryBinding(summary, label, subLabel, rcTab, subLabelIcon, labelIcon,
          summary, subLabelTitle, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent.
   */
  @NonNull
  public static AmountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.amount_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
