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
  /**
   * Null when no bottom sheet binding was passed in, so check it before use.
   */
  @Nullable
  public final ShimmerHomeBinding detailBottomSheet;

  @NonNull
  public final FrameLayout container;

  public AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      com.quataro.presentation.widget.accountDetailHeader.AccountDetailHeader accountHeader,
      app.binding.shared.ShimmerHomeBinding detailBottomSheet, FrameLayout container,
      app.common.ToolbarAltBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBottomSheet = detailBottomSheet;
    this.container = container;
  }
}
