/*
 * Finds and holds the views of one layout with plain findViewById lookups instead of the
 * data-binding runtime. inflate builds the view tree, attaches it to the parent only on request,
 * and hands the root to bind. bind looks up eight views in a fixed order and stops at the first
 * one that is missing, naming it in an exception. Only when all eight are present does it build
 * the holder, which keeps the root and five of the views.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.R;

public final class LayoutBinding {
  public final FrameLayout rootView;

  public final LinearLayout layoutSelectedToolbar;

  public final ImageView toolbarLogoImage;

  public final ImageView toolbarArrow;

  public final ImageView toolbarBellImage;

  public final LinearLayout toolbarLayout;

  public LayoutBinding(FrameLayout rootView, LinearLayout layoutSelectedToolbar,
      ImageView toolbarLogoImage, ImageView toolbarArrow,
      ImageView toolbarBellImage, LinearLayout toolbarLayout,
      NestedScrollView messageScroll, TextView tvActivateBiometric,
      TextView tvBiometricFingerPrintSubHeader) {
    this.rootView = rootView;
    this.layoutSelectedToolbar = layoutSelectedToolbar;
    this.toolbarLogoImage = toolbarLogoImage;
    this.toolbarArrow = toolbarArrow;
    this.toolbarBellImage = toolbarBellImage;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same root view that was given to bind.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so a non-null parent still supplies layout parameters. Attaching
    // is then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBinding bind(View rootView) {
    // Leaving the block means a required view was not found; id then holds its id.
    int id;
    // The labelled block lets every failed lookup jump to the same error path with one break. It
    // is left normally only through the return inside.
    missingId: {
      id = R.id.C;
      LinearLayout layoutSelectedToolbar = rootView.findViewById(id);
      if (layoutSelectedToolbar == null) {
        break missingId;
      }

      id = R.id.x2;
      ImageView toolbarLogoImage = rootView.findViewById(id);
      if (toolbarLogoImage == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageView toolbarArrow = rootView.findViewById(id);
      if (toolbarArrow == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView toolbarBellImage = rootView.findViewById(id);
      if (toolbarBellImage == null) {
        break missingId;
      }

      id = R.id.D4;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.i5;
      NestedScrollView messageScroll = rootView.findViewById(id);
      if (messageScroll == null) {
        break missingId;
      }

      id = R.id.j6;
      TextView tvActivateBiometric = rootView.findViewById(id);
      if (tvActivateBiometric == null) {
        break missingId;
      }

      id = R.id.C7;
      TextView tvBiometricFingerPrintSubHeader = rootView.findViewById(id);
      if (tvBiometricFingerPrintSubHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here instead.
      return new LayoutBinding((FrameLayout) rootView, layoutSelectedToolbar,
          toolbarLogoImage, toolbarArrow, toolbarBellImage, toolbarLayout, messageScroll,
          tvActivateBiometric, tvBiometricFingerPrintSubHeader);
    }
    // Example: if R.id.i5 is absent, the first five lookups succeed and id is left at R.id.i5. Its
    // resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
