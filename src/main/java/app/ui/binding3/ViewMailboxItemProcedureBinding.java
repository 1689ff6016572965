/*
 * Holds typed references to the views of one inflated procedure row, so callers do not repeat
 * lookups. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then hands the root to bind. bind finds each child id through require, which throws
 * if an id is missing and names that id's resource. A binding is built only after all six children
 * are found, so every field is non-null once construction returns.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braroto.bancamovil.particulares.R;

/**
 * Binding of view_mailbox_item_procedure (a row of the mailbox's pending procedures,
 * ProcedureItemsAdapter): its container, icon, title and subtitle, and the divider or space below.
 */
public final class ViewMailboxItemProcedureBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout clContainer;

  public final ImageView image;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final View divider;

  public final Space space;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ViewMailboxItemProcedureBinding(ConstraintLayout root, ConstraintLayout clContainer,
      ImageView image, TextView tvTitle, TextView tvSubtitle, View divider, Space space) {
    this.root = root;
    this.clContainer = clContainer;
    this.image = image;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
    this.space = space;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ViewMailboxItemProcedureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the row's own root instead of the parent, and bind needs
    // the row root to cast it to ConstraintLayout. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_mailbox_item_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMailboxItemProcedureBinding bind(View rootView) {
    // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
    // throws ClassCastException here.
    return new ViewMailboxItemProcedureBinding((ConstraintLayout) rootView,
        require(rootView, R.id.clContainer), require(rootView, R.id.image),
        require(rootView, R.id.tvTitle), require(rootView, R.id.tvSubtitle),
        require(rootView, R.id.divider), require(rootView, R.id.space));
  }

  /**
   * The generic return type lets each argument infer its view type. A found view of a different
   * class fails with ClassCastException at the call site.
   */
  private static <T extends View> T require(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
