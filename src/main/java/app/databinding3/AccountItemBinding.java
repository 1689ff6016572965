/*
 * Declares the data-binding contract for SytezaViewIds.accountItemLayout: the action button, the
 * account view, the bound SytezaViewModel and inflate factories. Both inflate overloads reach
 * inflateInternal with that layout id, and the three-argument form supplies the default
 * DataBindingComponent. AccountItemBindingImpl implements setViewModel and binds the button's
 * enabled state and its click.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalmero.SytezaViewModel;
import app.resources.ids.SytezaViewIds;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding class for SytezaViewIds.accountItemLayout. Code can reach only actionButton and
 * accountView directly.
 */
public abstract class AccountItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SimpleAccountView accountView;

  /**
   * The subclass's setViewModel writes this field, sets dirty bit 2 and requests a rebind. Writing
   * the field directly schedules no rebind.
   */
  public SytezaViewModel mViewModel;

  public AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView iconView, AppCompatImageView arrowView,
      LinearLayout footerLayout, SimpleAccountView accountView, TextView labelText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.accountView = accountView;
  }

  @Deprecated
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, SytezaViewIds.accountItemLayout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * AccountItemBindingImpl stores the model, sets bit 2 and requests a rebind, so the button's
   * enabled state follows the new model's first-load LiveData.
   */
  public abstract void setViewModel(@Nullable SytezaViewModel viewModel);
}
