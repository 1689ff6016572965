/*
 * Abstract binding for a layout that wraps a main button view in a LinearLayout container. The
 * constructor receives both views from a subclass but stores only the container as a field.
 */
package app.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainButtonBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  public MainButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelix.widgets.components.mainButton.MainButtonView mainButton,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
