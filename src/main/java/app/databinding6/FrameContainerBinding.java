/*
 * Base binding for the frame container layout, which includes a toolbar. The subclass passes the
 * ToolbarAltBinding of the include, and this class keeps it under two names. inflate builds the
 * layout through ViewDataBinding.inflateInternal with no parent, and the one-argument form uses
 * the default binding component.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import permission.AppLayouts;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @Nullable
  public final ToolbarAltBinding mInnerBinding;

  /** The toolbar include, under the name the screens read it by (binding.toolbarContainer.toolbar). */
  @NonNull
  public final ToolbarAltBinding toolbarContainer;

  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ToolbarAltBinding innerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInnerBinding = innerBinding;
    // Both fields are assigned the same argument, so mInnerBinding and toolbarContainer always
    // refer to the same object.
    this.toolbarContainer = innerBinding;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppLayouts.frameContainer, null, false, component);
  }
}
