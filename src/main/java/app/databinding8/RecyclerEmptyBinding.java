/*
 * Adds the recycler view, the empty view and the cards view model to the list binding base and
 * exposes them through its getters. mViewModel is written by the implementation's setViewModel and
 * read during its binding passes.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selrelio.viewmodel.CardsViewModel;

public abstract class RecyclerEmptyBinding extends SelreLioListBinding {
  public final com.teldelix.widgets.components.emptyView.EmptyView emptyView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public CardsViewModel mViewModel;

  public RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.teldelix.widgets.components.emptyView.EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(CardsViewModel viewModel);

  /**
   * These overrides let code typed against SelreLioListBinding reach this layout's recycler view,
   * empty view and model.
   */
  @Override
  public androidx.recyclerview.widget.RecyclerView getRvCards() {
    return recyclerView;
  }

  @Override
  public com.teldelix.widgets.components.emptyView.EmptyView getEmptyView() {
    return emptyView;
  }

  @Override
  public CardsViewModel getViewModel() {
    return mViewModel;
  }
}
