package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.emptyView.EmptyView;

import selrelio.viewmodel.CardsViewModel;

/**
 * The card list's binding (virtual_cards_list) as CardListFragment sees it: the cards, the empty
 * view and the cards view model. {@link RecyclerEmptyBinding} holds the views.
 */
public abstract class SelreLioListBinding extends ViewDataBinding {

    protected SelreLioListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The list of cards. */
    public abstract RecyclerView getRvCards();

    /** Shown when the customer has no cards. */
    public abstract EmptyView getEmptyView();

    public abstract CardsViewModel getViewModel();

    public abstract void setViewModel(CardsViewModel viewModel);
}
