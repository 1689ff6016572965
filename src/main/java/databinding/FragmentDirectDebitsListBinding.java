/*
 * Holds the root of fragment_direct_debits_list and its eight views, which bind finds by id once.
 * inflate creates the view tree and passes it to bind. The fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of an account's direct-debit list (fragment_direct_debits_list): the collapsing
 * toolbar, the search box with its clear icon, the list, the progress of the next page and the
 * empty state.
 */
public final class FragmentDirectDebitsListBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvSearchBox;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView rvDirectDebitList;

  @NonNull
  public final ProgressBar pbLoadingMore;

  @NonNull
  public final LinearLayout llEmptyState;

  /**
   * The constructor is private, so a binding comes only from inflate or bind.
   */
  private FragmentDirectDebitsListBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardView cvSearchBox,
      @NonNull EditText etSearchBox, @NonNull ImageView ivClearText,
      @NonNull RecyclerView rvDirectDebitList, @NonNull ProgressBar pbLoadingMore,
      @NonNull LinearLayout llEmptyState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvSearchBox = cvSearchBox;
    this.etSearchBox = etSearchBox;
    this.ivClearText = ivClearText;
    this.rvDirectDebitList = rvDirectDebitList;
    this.pbLoadingMore = pbLoadingMore;
    this.llEmptyState = llEmptyState;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root takes layout params from it, but the inflater does
    // not attach it; the add happens in the next step.
    View root = inflater.inflate(R.layout.fragment_direct_debits_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitsListBinding bind(@NonNull View rootView) {
    // Each cast throws a ClassCastException if the view under that id has another type. The view
    // ids use the layout's snake_case names, while the fields use camelCase.
    return new FragmentDirectDebitsListBinding(rootView,
        (MaterialToolbar) rootView.findViewById(R.id.toolbar),
        (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar),
        (CardView) rootView.findViewById(R.id.cv_search_box),
        (EditText) rootView.findViewById(R.id.et_search_box),
        (ImageView) rootView.findViewById(R.id.iv_clear_text),
        (RecyclerView) rootView.findViewById(R.id.rv_direct_debit_list),
        (ProgressBar) rootView.findViewById(R.id.pb_loading_more),
        (LinearLayout) rootView.findViewById(R.id.ll_empty_state));
  }
}
