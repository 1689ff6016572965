/*
 * Binds a seek bar together with its min, max and value text views, whose layout is inflated
 * directly into a caller-supplied parent rather than kept under its own stored root. inflate
 * requires a non-null parent, inflates into it and then searches the whole parent. bind looks up
 * four IDs in order and throws on the first absent one. The view passed to the constructor is
 * ignored.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class SeekBarBinding {
  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final TextView seekMin;

  @NonNull
  public final TextView seekMax;

  @NonNull
  public final TextView seekAmount;

  public SeekBarBinding(@NonNull View view, @NonNull AppCompatSeekBar seek,
      @NonNull TextView seekMin, @NonNull TextView seekMax,
      @NonNull TextView seekAmount) {
    this.seek = seek;
    this.seekMin = seekMin;
    this.seekMax = seekMax;
    this.seekAmount = seekAmount;
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.seek;
      AppCompatSeekBar seek = rootView.findViewById(id);
      if (seek == null) {
        break missingId;
      }

      id = ViewIds.seek_min;
      TextView seekMin = rootView.findViewById(id);
      if (seekMin == null) {
        break missingId;
      }

      id = ViewIds.seek_max;
      TextView seekMax = rootView.findViewById(id);
      if (seekMax == null) {
        break missingId;
      }

      // Because bind may search a whole parent, findViewById returns the first view under it with
      // this ID, which need not belong to the seek bar layout if the parent holds other views
      // sharing that ID.
      id = ViewIds.tv_value;
      TextView seekAmount = rootView.findViewById(id);
      if (seekAmount == null) {
        break missingId;
      }

      return new SeekBarBinding(rootView, seek, seekMin, seekMax, seekAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent with a NullPointerException naming parent before
    // any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, so the views are bound from it
    inflater.inflate(LayoutIds.seek_bar, parent);
    return bind(parent);
  }
}
