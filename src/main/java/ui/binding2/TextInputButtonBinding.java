/*
 * Binds a ConstraintLayout form that holds a TextInputEditText and its TextInputLayout, a
 * MainButtonView, an image, two texts and an included layout. bind looks up six views directly,
 * then finds the include's root view and binds it with ToolbarAltBinding.bind. The nested binding
 * therefore runs only after the outer checks pass. Any absent outer id makes bind throw
 * NullPointerException with its resource name. The constructor keeps the root, the edit text, the
 * main button and the nested binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputButtonBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText inputEditText;

  public final MainButtonView mainButton;

  /**
   * Nested binding for the included layout. Its views are reached through this object rather than
   * through fields of this class.
   */
  public final ToolbarAltBinding includedLayout;

  /**
   * button, button3, button4 and button5 must exist for bind to succeed but are not kept.
   */
  public TextInputButtonBinding(ConstraintLayout rootView,
      TextInputEditText textInputEditText, TextInputLayout button,
      MainButtonView button2, ImageView button3, TextView button4,
      TextView button5, ToolbarAltBinding button6) {
    this.rootView = rootView;
    this.inputEditText = textInputEditText;
    this.mainButton = button2;
    this.includedLayout = button6;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextInputButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.inputEditText;
      TextInputEditText textInputEditText = (TextInputEditText) rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout button = (TextInputLayout) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.mainButton;
      MainButtonView button2 = (MainButtonView) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.inputIcon;
      ImageView button3 = (ImageView) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.inputTitle;
      TextView button4 = (TextView) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = ViewIds.inputHint;
      TextView button5 = (TextView) rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      // The include is found as a single view under ViewIds.includedToolbar. If it is absent, the
      // failure reports this outer id.
      id = ViewIds.includedToolbar;
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }
      // Whatever ToolbarAltBinding.bind throws passes straight out of this method. The missingId
      // path below covers only the outer lookups.
      ToolbarAltBinding button6 = ToolbarAltBinding.bind(included);

      // The root cast comes after the nested bind, so a root that is not a ConstraintLayout fails
      // only after the included layout was bound.
      return new TextInputButtonBinding((ConstraintLayout) rootView, textInputEditText, button,
          button2, button3, button4, button5, button6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TextInputButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the view passed to bind is the layout's own
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.textInputButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
