/*
 * Abstract data-binding base for the bank icons layout; the close button is its only field, and
 * instances are created through the data binding library. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource, and the three-argument overload
 * supplies DataBindingUtil's default component.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class BankIconsBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  public BankIconsBaseBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final MaterialButton closeButton, @NonNull final ImageView logo01,
      @NonNull final ImageView logo02, @NonNull final ImageView logo03,
      @NonNull final ImageView logo04, @NonNull final TextView name01,
      @NonNull final TextView name02, @NonNull final TextView name03,
      @NonNull final TextView name04, @NonNull final TextView titleText,
      @NonNull final TextView titleTextView) {
    // Hands the root and the count of observed local fields to ViewDataBinding, which then runs
    // rebinding for this instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static BankIconsBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankIconsBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Returns the binding that the library maps to this layout, which is a concrete subclass and
    // never this abstract type itself.
    return ViewDataBinding.<BankIconsBaseBinding>inflateInternal(inflater, LayoutIds.bank_icons, root, attachToRoot, bindingComponent);
  }
}
