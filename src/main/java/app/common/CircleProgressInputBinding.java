/*
 * Holds the views of a layout with an input field, a circular seek bar and a value text. inflate
 * builds the layout unattached, adds it to the parent when asked and calls bind. bind looks up
 * each child by id and throws as soon as one is absent.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.progressBar.CircleSeekBar;
import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

public final class CircleProgressInputBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final CircleSeekBar progressBar;

  @NonNull
  public final TextView valueText;

  public CircleProgressInputBinding(@NonNull ConstraintLayout root, @NonNull EditText inputField,
      @NonNull CircleSeekBar progressBar, @NonNull TextView valueText) {
    this.root = root;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleProgressInputBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the id of the first view not found to
    // the error path. For example, a missing progressBar produces its resource name in the
    // message.
    missingId: {
      id = ResourceIdsH.inputField;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIdsH.progressBar;
      CircleSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIdsH.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new CircleProgressInputBinding((ConstraintLayout) rootView, inputField, progressBar,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CircleProgressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the inflater build layout params from the parent while
    // still returning the new root rather than the parent. attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(LayoutRes.circleProgressInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
