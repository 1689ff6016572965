/*
 * Binds a screen with a confirm button, an account icon, a SimpleAccountView, an included toolbar
 * and two footer texts, all looked up by ID under a ConstraintLayout root. The included toolbar is
 * wrapped by ToolbarAltBinding.bind in the middle of the lookup sequence. The first ID whose view
 * is missing ends the search and is named in a NullPointerException. inflate creates the layout,
 * optionally attaches it, and binds the new root.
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

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;

public final class SimpleAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleAccountView simpleAccountView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ToolbarAltBinding includedBinding;

  /**
   * The constructor receives every view bind checked, in lookup order; the footer texts and the
   * account icon must exist for bind to reach this call.
   */
  public SimpleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView accountIcon,
      @NonNull SimpleAccountView simpleAccountView, @NonNull ToolbarAltBinding includedBinding,
      @NonNull TextView footerTitle, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.simpleAccountView = simpleAccountView;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAccountBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id then holds the ID whose view was missing,
    // for use in the error message below.
    missingId: {
      id = ViewIds.confirmButton;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.accountIcon;
      ImageView accountIcon = rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = ViewIds.simpleAccountView;
      SimpleAccountView simpleAccountView = rootView.findViewById(id);
      if (simpleAccountView == null) {
        break missingId;
      }

      // The toolbar include is found by its ID and bound through ToolbarAltBinding.bind before the
      // footer views are checked. A failure inside that call surfaces first, and propagates
      // unchanged, even when a footer view is also missing.
      id = ViewIds.toolbar;
      View includedBinding = rootView.findViewById(id);
      if (includedBinding == null) {
        break missingId;
      }
      ToolbarAltBinding binding_includedBinding = ToolbarAltBinding.bind(includedBinding);

      // The footer title and text come last in the sequence, so either one is reported only if
      // every earlier view, including the toolbar's binding, succeeded.
      id = ViewIds.footerTitle;
      TextView footerTitle = rootView.findViewById(id);
      if (footerTitle == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new SimpleAccountBinding((ConstraintLayout) rootView, confirmButton, accountIcon,
          simpleAccountView, binding_includedBinding, footerTitle, footerText);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimpleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true. In
    // that case parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.simpleAccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
