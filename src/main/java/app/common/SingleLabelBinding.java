/*
 * Wraps a LinearLayout root that holds one label. bind casts the root, finds the label by id, and
 * throws a NullPointerException with the label's resource name when it is missing.
 */
package app.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ResourceIdsH;

public final class SingleLabelBinding {
  public final TextView label;

  public SingleLabelBinding(LinearLayout rootView, LinearLayout container, TextView label) {
    this.label = label;
  }

  public static SingleLabelBinding bind(View rootView) {
    // The cast runs before the lookup, so a root of another type fails with a ClassCastException
    // before the label is searched.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = ResourceIdsH.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new SingleLabelBinding((LinearLayout) rootView, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
