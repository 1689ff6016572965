/*
 * Binds a layout combining a fragment container, a constraint Group, an empty view, a scroll area
 * with an image, a list and two texts. inflate builds ViewTypes.emptyState and hands the root to
 * bind. bind resolves eight children by id and throws with the name of the first missing id. The
 * scroll view and the image are required but not kept. The remaining views become fields, some
 * under names that differ from their ids. Only a three-argument inflate exists.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

import com.teldelix.widgets.components.emptyView.EmptyView;
import com.google.android.material.textview.MaterialTextView;

/** @noinspection unused*/
public final class EmptyStateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ResourceIds.fragmentContainer.
   */
  @NonNull
  public final FragmentContainerView content;

  /**
   * A constraintlayout Group, which applies visibility changes to all the views it references at
   * once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the view found under ResourceIds.recyclerView; the constructor parameter is named
   * recyclerView, not listContent.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the view found under ResourceIds.listSubtitle, while title holds the one under
   * listTitle.
   */
  @NonNull
  public final MaterialTextView symbiosis;

  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView content, @NonNull Group emptyGroup,
      @NonNull EmptyView emptyView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView squareImage, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView symbiosis) {
    this.rootView = rootView;
    this.content = content;
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
    this.listContent = recyclerView;
    this.title = title;
    this.symbiosis = symbiosis;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects;
    // parent must be non-null when attachToParent is true.
    final var root = inflater.inflate(ViewTypes.emptyState, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // The first lookup that returns null breaks out with id still naming it, so the throw below
    // reports that view.
    missingId: {
      id = ResourceIds.fragmentContainer;
      final var content = (FragmentContainerView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = ResourceIds.emptyGroup;
      final var emptyGroup = (Group) rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }
      id = ResourceIds.emptyView;
      final var emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = ResourceIds.scrollContent;
      final var scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = ResourceIds.headerImage;
      final var squareImage = (ImageView) rootView.findViewById(id);
      if (squareImage == null) {
        break missingId;
      }
      id = ResourceIds.recyclerView;
      final var recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = ResourceIds.listTitle;
      final var title = (MaterialTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = ResourceIds.listSubtitle;
      final var symbiosis = (MaterialTextView) rootView.findViewById(id);
      if (symbiosis == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new EmptyStateBinding((ConstraintLayout) rootView, content, emptyGroup, emptyView,
          scrollView, squareImage, recyclerView, title, symbiosis);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
