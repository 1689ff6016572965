/*
 * Declares the data-binding base for the button frame layout: public references to the button, two
 * included sections, an image container and a content layout, plus factory methods. The concrete
 * instance comes from inflateInternal, which inflates LayoutIds.buttonFrame and lets the binding
 * library build the matching implementation.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class ButtonFrameBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton button;

  public final LinearLayout contentLayout;

  /**
   * iconSection and toggleSection are bindings of included layouts rather than views; the
   * implementation passes null for either one when its view is absent.
   */
  public final ImageTextBinding2 iconSection;

  public final FrameLayout imageContainer;

  public final SliderLimitBinding toggleSection;

  public ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button, ImageTextBinding2 iconSection,
      SliderLimitBinding toggleSection, FrameLayout imageContainer, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconSection = iconSection;
    this.toggleSection = toggleSection;
    this.imageContainer = imageContainer;
    this.contentLayout = contentLayout;
  }

  public static ButtonFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent is passed through, so the library itself adds the root to parent when it is
    // true.
    return ViewDataBinding.<ButtonFrameBinding>inflateInternal(inflater, LayoutIds.buttonFrame, parent, attachToParent, component);
  }
}
