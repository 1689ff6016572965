/*
 * Holds the views of a seek bar row: two icons, an AppCompatSeekBar and two texts. inflate creates
 * the layout unattached, adds it to the parent when asked, and calls bind. bind looks up all five
 * views by id in order and throws a NullPointerException naming the first one missing.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

public final class SeekBarItemBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final AppCompatSeekBar seekBar;

  public final TextView primaryText;

  public final TextView secondaryText;

  public SeekBarItemBinding(ConstraintLayout rootView, ImageView leftIcon, ImageView rightIcon,
      AppCompatSeekBar seekBar, TextView primaryText, TextView secondaryText) {
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.seekBar = seekBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static SeekBarItemBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so breaking out of the block carries it to the error
    // path. For example, if only secondaryText is missing, four lookups succeed and the message
    // names secondaryText's resource.
    missingId: {
      id = ResourceIdsH.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIdsH.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIdsH.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIdsH.primaryText;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIdsH.secondaryText;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new SeekBarItemBinding((ConstraintLayout) rootView, leftIcon, rightIcon, seekBar,
          primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SeekBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it. A null
    // parent combined with attachToParent true throws on addView.
    View root = inflater.inflate(LayoutRes.seekBarItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
