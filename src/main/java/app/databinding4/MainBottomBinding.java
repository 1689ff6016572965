/*
 * Binds the main screen with bottom navigation through id lookups, without the data-binding
 * runtime. bind finds the navigation bar, the account header, the included detail sheet and the
 * included toolbar in that order. It wraps the two included views in their own bindings and throws
 * with the name of the first absent id. The root FrameLayout also serves as the container.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.shared.ShimmerHomeBinding;
import app.common.ToolbarAltBinding;
import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.quataro.presentation.widget.accountDetailHeader.AccountDetailHeader;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBottomBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AccountDetailHeader accountHeader;

  @Nullable
  public final ShimmerHomeBinding detailBottomSheet;

  @NonNull
  public final ToolbarAltBinding includedBinding;

  public MainBottomBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull AccountDetailHeader accountHeader,
      @Nullable ShimmerHomeBinding detailBottomSheet, @NonNull FrameLayout container,
      @NonNull ToolbarAltBinding binding) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.accountHeader = accountHeader;
    this.detailBottomSheet = detailBottomSheet;
    this.includedBinding = binding;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets the inflated root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AccountViewIds.MAIN_BOTTOM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.BOTTOM_NAVIGATION;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIds.ACCOUNT_HEADER;
      AccountDetailHeader accountHeader = rootView.findViewById(id);
      if (accountHeader == null) {
        break missingId;
      }

      View detailBottomSheet;
      // This lookup passes the constant directly and sets id only when it fails, so the error
      // still names DETAIL_BOTTOM_SHEET.
      detailBottomSheet = rootView.findViewById(ViewIds.DETAIL_BOTTOM_SHEET);
      final ShimmerHomeBinding detailBottomSheetBinding;
      if (detailBottomSheet == null) {
        id = ViewIds.DETAIL_BOTTOM_SHEET;
        break missingId;
      }
      // The sheet view is handed to ShimmerHomeBinding.bind, which resolves the sheet's own
      // children.
      detailBottomSheetBinding = ShimmerHomeBinding.bind(detailBottomSheet);

      // The root doubles as the container; a root that is not a FrameLayout throws
      // ClassCastException here, before the toolbar is checked.
      FrameLayout container = (FrameLayout) rootView;

      // Try finding the binding object for the first included layout
      id = ViewIds.DETAIL_TOOLBAR;

      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      final ToolbarAltBinding innerBinding;
      // ToolbarAltBinding.bind resolves the toolbar's own views from the found toolbar view.
      innerBinding = ToolbarAltBinding.bind(toolbarView);
      return new MainBottomBinding((FrameLayout) rootView, bottomNavigation, accountHeader, detailBottomSheetBinding, container, innerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
