/*
 * Binds the search screen layout to typed fields. Both inflate overloads end in bind, which first
 * casts the root to ConstraintLayout, then requires eight child views in order. If one is absent,
 * it throws a NullPointerException naming the first missing id. On success it exposes the root,
 * the search input, the results list and two loading indicators.
 */
package app.ui.binding3;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mailbox.R;

/** View binding for {@code R.layout.search_fragment}. */
public final class SearchResultsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  /** Loading indicator. */
  @NonNull
  public final ProgressBar progressBar;

  /** Loading indicator. */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Receives the root twice: rootView and root are the same object, both cast from the view given
   * to bind.
   */
  public SearchResultsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull CardView cardView, @NonNull EditText searchInput, @NonNull ImageView icon,
      @NonNull ImageView voiceIcon, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView resultsList, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout_ attributes are not turned into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    // attachToParent set to true requires a non-null parent; the one-argument overload never takes
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // If search_card is absent, the break happens with id equal to R.id.search_card, and the
      // message names that id.
      id = R.id.search_card;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_shimmer;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside the earlier cast.
      return new SearchResultsBinding((ConstraintLayout) rootView, root, cardView, searchInput,
          icon, voiceIcon, linearLayout, resultsList, progressBar, shimmerLayout);
    }
    // getResourceName gives the package:type/entry name of the last id stored, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
