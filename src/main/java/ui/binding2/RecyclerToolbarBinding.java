/*
 * Binds a CoordinatorLayout screen that has an app bar, a collapsing toolbar, a RecyclerView and a
 * toolbar. bind requires all four ids under the root, checked in that order, and throws
 * NullPointerException naming the first one absent. The constructor then keeps only the root, the
 * RecyclerView and the toolbar. inflate creates LayoutIds.recyclerToolbar, attaches it when asked,
 * and binds it.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class RecyclerToolbarBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * button and button2 must be found by bind but are not stored. button3 becomes recyclerView and
   * button4 becomes toolbar.
   */
  public RecyclerToolbarBinding(CoordinatorLayout rootView,
      AppBarLayout button, CollapsingToolbarLayout button2,
      RecyclerView button3, Toolbar button4) {
    this.rootView = rootView;
    this.recyclerView = button3;
    this.toolbar = button4;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the app bar first and the toolbar last. id is set before each lookup so the failure
   * message names the first absent view.
   */
  public static RecyclerToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout button = (AppBarLayout) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout button2 = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView button3 = (RecyclerView) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar button4 = (Toolbar) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root of another class fails here
      // with ClassCastException.
      return new RecyclerToolbarBinding((CoordinatorLayout) rootView, button, button2, button3,
          button4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so bind receives the layout's own
    // CoordinatorLayout; attaching happens in the step below when asked.
    View root = inflater.inflate(LayoutIds.recyclerToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
