/*
 * Binds an already inflated shimmer loading placeholder whose root is a ShimmerFrameLayout,
 * checking that its header, content, separator and skeleton views exist before building the
 * binding. There is no inflate method, so callers must inflate the layout themselves and pass its
 * root to bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding {
  /**
   * Holds the root view itself: bind passes the same cast root both as the first argument and as
   * shimmer2, which the constructor stores.
   */
  public final ShimmerFrameLayout shimmer;

  public ShimmerLoadingBinding(ShimmerFrameLayout shimmer,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      View divider, ShimmerFrameLayout shimmer2, View skeletonImage,
      View skeletonTitle, View skeletonSubLeft) {
    this.shimmer = shimmer2;
  }

  public static ShimmerLoadingBinding bind(View rootView) {
    // Looks up every child view; the first one that is missing is reported by its resource name.
    int id;
    missingId: {
      id = Ids.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = Ids.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = Ids.separator;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing header, content or separator view is
      // reported before a wrong root type throws ClassCastException.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = Ids.skeletonImage;
      View skeletonImage = rootView.findViewById(id);
      if (skeletonImage == null) {
        break missingId;
      }

      id = Ids.skeletonTitle;
      View skeletonTitle = rootView.findViewById(id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = Ids.skeletonSubLeft;
      View skeletonSubLeft = rootView.findViewById(id);
      if (skeletonSubLeft == null) {
        break missingId;
      }

      return new ShimmerLoadingBinding((ShimmerFrameLayout) rootView, headerLayout, contentLayout,
          divider, shimmer, skeletonImage, skeletonTitle, skeletonSubLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
