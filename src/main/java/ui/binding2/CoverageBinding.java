/*
 * Binds the coverage layout, whose root is a LinearLayout holding a more-info button, a
 * CoverageOnOffListView and a text view. bind looks up these three IDs in order and throws a
 * NullPointerException naming the first absent one. inflate creates the layout detached,
 * optionally adds it, then calls bind. The constructor keeps the button and the list but discards
 * the text view.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braroto.android_new_seguros.presentation.widget.coverageonoff.CoverageOnOffListView;
import com.google.android.material.button.MaterialButton;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class CoverageBinding {
  public final LinearLayout rootView;

  @NonNull
  public final CoverageOnOffListView coverageScreenList;

  @NonNull
  public final MaterialButton moreInfo;

  /**
   * Parameters run button first, then list, matching the lookup order in bind rather than the
   * field declaration order.
   */
  public CoverageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton moreInfo,
      @NonNull CoverageOnOffListView coverageScreenList, @NonNull TextView change) {
    this.rootView = rootView;
    this.moreInfo = moreInfo;
    this.coverageScreenList = coverageScreenList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.more_info;
      MaterialButton moreInfo = rootView.findViewById(id);
      if (moreInfo == null) {
        break missingId;
      }

      id = ViewIds.coverage_screen_list;
      CoverageOnOffListView coverageScreenList = rootView.findViewById(id);
      if (coverageScreenList == null) {
        break missingId;
      }

      // The view under tv_alt is required, but it is stored nowhere; it is named change locally
      // and passed as the constructor's last argument.
      id = ViewIds.tv_alt;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new CoverageBinding((LinearLayout) rootView, moreInfo, coverageScreenList, change);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
