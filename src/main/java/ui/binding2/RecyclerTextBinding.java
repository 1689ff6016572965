/*
 * Binds a ConstraintLayout that holds a RecyclerView and a TextView. inflate builds
 * LayoutIds.recyclerText, attaches it to parent if asked, and passes it to bind. bind casts the
 * root, looks up the two children by id, and throws with the resource name of the first one that
 * is absent.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class RecyclerTextBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  /**
   * bind passes the same root for rootView and constraintLayout, and only rootView is stored.
   */
  public RecyclerTextBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, RecyclerView button,
      TextView button2) {
    this.rootView = rootView;
    this.recyclerView = button;
    this.emptyText = button2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerTextBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of another class throws ClassCastException
      // before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = ViewIds.recyclerView;
      RecyclerView button = (RecyclerView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView button2 = (TextView) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      return new RecyclerTextBinding(constraintLayout, constraintLayout, button,
          button2);
    }
    // Reached only through break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so root is the layout's own ConstraintLayout that
    // bind casts. With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(LayoutIds.recyclerText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
