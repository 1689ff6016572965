/*
 * Declares the data-binding contract for SytezaViewIds.accountDetailLayout. It exposes public
 * references to fourteen of the layout's views, the bound SytezaViewModel and factory methods that
 * inflate the layout. The constructor receives every view the layout binds but keeps only the
 * fields declared here, so the other layouts, icons and texts it is passed cannot be reached
 * through this class. Both inflate overloads end in inflateInternal with that layout id, and a
 * subclass such as AccountDetailBindingImpl supplies setViewModel and the code that writes view
 * model state into these views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalmero.SytezaViewModel;
import app.resources.ids.SytezaViewIds;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AccountDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SimpleAccountView accountView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView statusText;

  /**
   * The subclass's setViewModel writes this field, flags the binding dirty and asks for a rebind.
   * Assigning the public field directly changes what getViewModel returns but schedules no rebind.
   */
  public SytezaViewModel mViewModel;

  public AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      ConstraintLayout bottomLayout, AppCompatImageView leftIcon, AppCompatImageView iconView,
      AppCompatImageView rightIcon, AppCompatImageView arrowIcon, LinearLayout detailLayout,
      SimpleAccountView accountView, SwitchCompat toggleSwitch, MaterialTextView headerText,
      MaterialTextView balanceText, MaterialTextView labelText, MaterialTextView valueText,
      MaterialTextView subtitleText, MaterialTextView detailText, MaterialTextView statusText,
      MaterialTextView extraText) {
    // ViewDataBinding sizes its observer slots from the local field count;
    // AccountDetailBindingImpl passes 1, enough for the one LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.accountView = accountView;
    this.toggleSwitch = toggleSwitch;
    this.headerText = headerText;
    this.balanceText = balanceText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  @Nullable
  public SytezaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates SytezaViewIds.accountDetailLayout with an explicit binding component. The component
   * may be null.
   */
  @Deprecated
  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, SytezaViewIds.accountDetailLayout, root, attachToRoot, component);
  }

  /**
   * Inflates through the deprecated overload with the process-wide default DataBindingComponent,
   * which is null unless the app installed one through DataBindingUtil.
   */
  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * AccountDetailBindingImpl stores the model, sets dirty bit 2 and requests a rebind, so
   * visibilities, status text and the observed LiveData all follow the new model.
   */
  public abstract void setViewModel(@Nullable SytezaViewModel viewModel);
}
