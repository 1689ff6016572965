/*
 * Base binding for the two-button layout. It holds the primary and secondary buttons, which a
 * concrete subclass passes up after mapping the views. Both inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and the one-argument form forwards to the component
 * overload so both paths end in the same call.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import permission.AppLayouts;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the inflated root detached, so the caller
    // must add it to a view hierarchy.
    return inflateInternal(inflater, AppLayouts.buttonPair, null, false, component);
  }
}
