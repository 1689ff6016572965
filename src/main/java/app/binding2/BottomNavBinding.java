/*
 * Gives typed access to the bottom_nav layout: a FrameLayout root, a nested binding for the view
 * with the home id, a container and several text views. inflate creates the layout and passes its
 * root to bind. bind resolves the children in a fixed order and hands the home subtree to
 * ShimmerHomeBinding.bind. It then either builds the binding or throws, naming the first id it
 * could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.shared.ShimmerHomeBinding;
import app.resourceids3.R;

public final class BottomNavBinding {
  @NonNull
  public final FrameLayout root;
  /**
   * Holds a binding over the view found at R.id.home, not that view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final ShimmerHomeBinding home;
  @NonNull
  public final LinearLayout items;
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView more;
  @NonNull
  public final TextView p1;
  @NonNull
  public final TextView p2;
  @NonNull
  public final TextView p3;
  
  /**
   * The arguments are positional, in bind's lookup order. The five TextView arguments can be
   * swapped without a compile error.
   */
  public BottomNavBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView navigation,
      @NonNull ShimmerHomeBinding home, @NonNull LinearLayout items, @NonNull TextView label,
      @NonNull TextView more, @NonNull TextView p1, @NonNull TextView p2, @NonNull TextView p3) {
    this.root = rootView;
    this.home = home;
    this.items = items;
    this.label = label;
    this.more = more;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but not added to parent, so the attachment
    // below happens at most once.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // navigation is looked up first. If several children are absent, the message names
      // navigation before any other.
      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.home;
      View home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }
      // This runs only after home is known to be non-null. Any exception ShimmerHomeBinding.bind
      // raises propagates straight out and skips the missing-id message below.
      ShimmerHomeBinding binding_home = ShimmerHomeBinding.bind(home);

      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView p3 = rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BottomNavBinding((FrameLayout) rootView, navigation, binding_home, items, label,
          more, p1, p2, p3);
    }
    // If p1 is present but p2 is absent, id still holds R.id.p2 when the break fires, so the
    // message names p2 rather than p3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
