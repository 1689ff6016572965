/*
 * Binds a layout whose only required child is an included toolbar. The toolbar view is found by id
 * and wrapped with ToolbarAltBinding.bind, and the result is kept with the ConstraintLayout root.
 * inflate inflates detached, optionally adds the root to the parent and then binds it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

public final class ContentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarAltBinding includedBinding;

  public ContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarAltBinding binding) {
    this.rootView = rootView;
    this.includedBinding = binding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always gets the inflated root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(AccountViewIds.CONTENT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Try finding the binding object for the first included layout
      id = ViewIds.CONTENT_TOOLBAR;

      // A missing toolbar breaks out with id still set to CONTENT_TOOLBAR, so the message names
      // it.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      final ToolbarAltBinding innerBinding;
      innerBinding = ToolbarAltBinding.bind(toolbarView);
      // The root must be a ConstraintLayout or the cast throws.
      return new ContentBinding((ConstraintLayout) rootView, innerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
