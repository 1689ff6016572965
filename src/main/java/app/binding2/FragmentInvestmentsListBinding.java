/*
 * Holds typed references to the investments list layout's views so callers avoid repeated lookups.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, then pass
 * the root to bind. bind finds each required view by id in a fixed order and throws at the first
 * absent one. Only then does it call the private constructor, so an instance exists only when
 * every field has a view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.emptyView.EmptyView;

/**
 * The investments list screen: the header (opens the markets), the sections list, the new-investment link, the empty state and the error block.
 */
public final class FragmentInvestmentsListBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind casts it to FrameLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View flHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View llNew;

  @NonNull
  public final EmptyView llEmpty;

  @NonNull
  public final View groupError;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorSubtitle;

  private FragmentInvestmentsListBinding(@NonNull FrameLayout rootView, @NonNull View flHeader, @NonNull RecyclerView recycler, @NonNull View llNew, @NonNull EmptyView llEmpty, @NonNull View groupError, @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorSubtitle) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.recycler = recycler;
    this.llNew = llNew;
    this.llEmpty = llEmpty;
    this.groupError = groupError;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorSubtitle = tvErrorSubtitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes get no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root itself rather than the parent;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_investments_list, parent, false);
    // attachToParent true requires a non-null parent; with a null one, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view id the layout lacks. */
  @NonNull
  public static FragmentInvestmentsListBinding bind(@NonNull View rootView) {
    // The checks run in field order, so with several ids absent the message names the first. For
    // example, a layout lacking both recycler and ll_empty reports recycler, given as the full
    // resource name that getResourceName returns in package:type/entry form.
    View flHeader = rootView.findViewById(R.id.fl_header);
    if (flHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_header)));
    }
    RecyclerView recycler = rootView.findViewById(R.id.recycler);
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler)));
    }
    View llNew = rootView.findViewById(R.id.ll_new);
    if (llNew == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_new)));
    }
    EmptyView llEmpty = rootView.findViewById(R.id.ll_empty);
    if (llEmpty == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_empty)));
    }
    View groupError = rootView.findViewById(R.id.group_error);
    if (groupError == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_error)));
    }
    TextView tvErrorTitle = rootView.findViewById(R.id.tv_error_title);
    if (tvErrorTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_error_title)));
    }
    TextView tvErrorSubtitle = rootView.findViewById(R.id.tv_error_subtitle);
    if (tvErrorSubtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_error_subtitle)));
    }
    return new FragmentInvestmentsListBinding((FrameLayout) rootView, flHeader, recycler, llNew, llEmpty, groupError, tvErrorTitle, tvErrorSubtitle);
  }
}
