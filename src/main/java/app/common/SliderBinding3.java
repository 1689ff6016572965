/*
 * Binds a slider made of start and end images around an AppCompatSeekBar, with the layout placed
 * straight into a parent. inflate attaches the layout to the parent and binds against the parent.
 * bind looks up end, then start, then the seek bar. It throws NullPointerException with the
 * resource name of the first view it cannot find.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

@SuppressWarnings("unused")
public final class SliderBinding3 {
  @NonNull
  public final ImageView end;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView start;

  /**
   * The constructor takes start before seekBar, and bind passes its arguments in that order. The
   * fields are assigned by name, so each one receives the matching view.
   */
  public SliderBinding3(@NonNull View rootView, @NonNull ImageView end,
      @NonNull ImageView start, @NonNull AppCompatSeekBar seekBar) {
    this.end = end;
    this.seekBar = seekBar;
    this.start = start;
  }

  @NonNull
  public static SliderBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutRes.component_slider, parent);
    // The layout's views were added into parent, so parent is the view that bind searches.
    return bind(parent);
  }

  @NonNull
  public static SliderBinding3 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIdsH.end;
      ImageView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = ResourceIdsH.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = ResourceIdsH.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new SliderBinding3(rootView, end, start, seekBar);
    }
    // id still holds the lookup that failed. If the seek bar is absent, for example, the message
    // names the seekBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
