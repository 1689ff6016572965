/*
 * Declares the data-binding contract for SytezaViewIds.inputCodeLayout. It has public fields for
 * the code input, image, scroll container, spacer and one text view, plus inflate factories that
 * reach inflateInternal with that layout id. The constructor also receives two more text views,
 * which it does not store. InputCodeBindingImpl supplies setViewModel and the binding pass.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalmero.SytezaViewModel;
import app.resources.ids.SytezaViewIds;

import com.teldelix.widgets.components.inputCodeView.InputCodeView;

/**
 * Data-binding class for SytezaViewIds.inputCodeLayout. It keeps five of the views the constructor
 * receives.
 */
public abstract class InputCodeBinding extends ViewDataBinding {

  @NonNull
  public final InputCodeView inputCodeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textView;

  public InputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputCodeView inputCodeView, AppCompatImageView imageView, NestedScrollView scrollView,
      Space spacer, TextView textView, TextView otpHint, TextView otpInputDescription) {
    // InputCodeBindingImpl passes a local field count of 0, so this binding has no slots for
    // observed data.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCodeView = inputCodeView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.textView = textView;
  }

  @Deprecated
  @NonNull
  public static InputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, SytezaViewIds.inputCodeLayout, root, attachToRoot, component);
  }

  @NonNull
  public static InputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable SytezaViewModel viewModel);
}
