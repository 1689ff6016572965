/*
 * Wraps the recycler_screen layout, a ConstraintLayout, into final references for a frame, a
 * constraint Group, an empty-state view, a footer, a RecyclerView and two text views. inflate
 * creates the layout and forwards it to bind. bind looks up eight ids in order and builds the
 * binding only when all of them are found. Group belongs to the constraint-layout library; it is a
 * helper view that refers to other views by id, and findViewById returns it like any other view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids3.R;

import com.teldelix.widgets.components.emptyView.EmptyView;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerScreenBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final FrameLayout frame;
  /**
   * A ConstraintHelper. Changing its visibility applies to the views it references, so several
   * views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group group;
  /**
   * Comes from R.id.empty_view.
   */
  @NonNull
  public final EmptyView emptyView;
  @NonNull
  public final LinearLayout footer;
  @NonNull
  public final RecyclerView recycler;
  /**
   * Comes from R.id.recycler_subtitle; title likewise comes from R.id.recycler_title.
   */
  @NonNull
  public final MaterialTextView subtitle;
  @NonNull
  public final MaterialTextView title;
  
  /**
   * The arguments are positional, in bind's lookup order. The found image is passed as the fourth
   * argument.
   */
  public RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull Group group, @NonNull ImageView image, @NonNull EmptyView emptyView,
      @NonNull LinearLayout footer, @NonNull RecyclerView recycler,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.root = rootView;
    this.frame = frame;
    this.group = group;
    this.emptyView = emptyView;
    this.footer = footer;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but left detached until the addView branch.
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // recycler_image is required for bind to succeed and is checked third, before empty_view.
      id = R.id.recycler_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // bind sets neither an adapter nor a layout manager on the RecyclerView.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, frame, group, image, emptyView,
          footer, recycler, subtitle, title);
    }
    // If footer is missing, the lookups for frame through empty_view succeed first, and the
    // message then names footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
