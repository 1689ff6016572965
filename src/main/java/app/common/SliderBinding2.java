/*
 * Holds a background view and a slider from a layout rooted in a FrameLayout. inflate builds the
 * layout unattached, adds it to the parent when asked and passes it to bind. bind requires both
 * views by id and names the first missing one in its exception.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teldelix.widgets.components.stepSlider.slider.CustomSlider;
import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

public final class SliderBinding2 {
  public final View background;

  public final CustomSlider slider;

  public SliderBinding2(FrameLayout rootView, View background, CustomSlider slider) {
    this.background = background;
    this.slider = slider;
  }

  public static SliderBinding2 bind(View rootView) {
    int id;
    missingId: {
      // The background is looked up first, so when both views are missing the message names the
      // background.
      id = ResourceIdsH.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = ResourceIdsH.slider;
      CustomSlider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException.
      return new SliderBinding2((FrameLayout) rootView, background, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SliderBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.sliderItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
