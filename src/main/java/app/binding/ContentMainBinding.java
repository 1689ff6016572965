/*
 * Binds the main content layout, a ConstraintLayout root holding an included app-bar layout.
 * inflate creates the layout, attaches it if asked, and passes the root to bind. bind finds the
 * included view by ViewIds.appBarMain and wraps it with MainActivityBindingBase.bind, so the
 * nested data-binding object is reached through appBarMain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ContentMainBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainActivityBindingBase appBarMain;

  public ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainActivityBindingBase appBarMain) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.contentMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.appBarMain;
      View appBarMain = rootView.findViewById(id);
      if (appBarMain == null) {
        break missingId;
      }
      // The included view is bound through the data-binding library rather than by looking up its
      // children here. Its fields therefore come from the binding the library returns for the
      // app-bar layout.
      MainActivityBindingBase binding_appBarMain = MainActivityBindingBase.bind(appBarMain);

      return new ContentMainBinding((ConstraintLayout) rootView, binding_appBarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
