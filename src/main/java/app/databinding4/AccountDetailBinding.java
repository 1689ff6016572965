package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.shared.ShimmerHomeBinding;
import app.common.ToolbarAltBinding;

import com.quataro.presentation.widget.accountDetailHeader.AccountDetailHeader;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for the account detail layout binding. Subclasses pass views in from their own bindings
 * array, and only the bottom sheet and the container are kept as fields.
 */
public abstract class AccountDetailBinding extends ViewDataBinding {
  /** The movements sheet (the included detail_bottom_sheet), which the layout always holds. */
  @NonNull
  public final ShimmerHomeBinding detailBottomSheet;

  @NonNull
  public final FrameLayout container;

  /** The header, the bottom navigation and the toolbar the constructor is given (read by the detail screen). */
  public final AccountDetailHeader accountHeader;

  public final BottomNavigationView bottomNavigation;

  public final app.common.ToolbarAltBinding toolbarContainer;

  public AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      com.quataro.presentation.widget.accountDetailHeader.AccountDetailHeader accountHeader,
      app.binding.shared.ShimmerHomeBinding detailBottomSheet, FrameLayout container,
      app.common.ToolbarAltBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBottomSheet = detailBottomSheet;
    this.container = container;
    this.accountHeader = accountHeader;
    this.bottomNavigation = bottomNavigation;
    this.toolbarContainer = toolbar;
  }

  /** Inflates activity_account_detail (the account detail screen) through the data-binding mapper. */
  public static AccountDetailBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, app.ui.resources.AccountViewIds.activity_account_detail, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
