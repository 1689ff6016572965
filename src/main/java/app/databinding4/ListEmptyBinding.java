/*
 * Abstract data binding for a list screen with an empty-state view; it holds the frame, root
 * constraint layout, empty view and recycler handed in by its subclass. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with the LIST_EMPTY layout, which picks the concrete binding
 * class through the data-binding mapper.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.AccountViewIds;
import androidx.databinding.DataBindingUtil;

import com.teldelix.widgets.components.emptyView.EmptyView;

public abstract class ListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views by slot, so this parameter order must match its casts.
   */
  public ListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout constraintLayout, EmptyView emptyView,
      NestedScrollView fScroll, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through as the binding component the created binding receives; when
    // attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ListEmptyBinding>inflateInternal(inflater, AccountViewIds.LIST_EMPTY, root, attachToRoot, component);
  }
}
