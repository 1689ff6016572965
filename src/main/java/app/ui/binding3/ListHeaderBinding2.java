/*
 * Binds a rounded list header layout. bind looks up a RecyclerView and two TextViews by id, throws
 * a NullPointerException naming the first one missing, and hands them to the constructor. The
 * constructor exposes the root and the RecyclerView.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mailbox.R;

/** View binding for {@code R.layout.common_rounded_list_header}. */
public final class ListHeaderBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * subtitle and tab are not kept as fields, yet bind still requires header_subtitle and
   * header_tab to exist or it throws.
   */
  public ListHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull TextView subtitle, @NonNull TextView tab) {
    this.rootView = rootView;
    this.itemsList = itemsList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because the root is added with addView
    // after inflating with false.
    View root = inflater.inflate(R.layout.common_rounded_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the error message after the block names the view that
    // was missing.
    missingId: {
      id = R.id.header_items_list;
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.header_tab;
      TextView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      return new ListHeaderBinding2((ConstraintLayout) rootView, itemsList, subtitle, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
