package app.insurance.ui;

import android.view.View;
import android.view.ViewGroup;

import app.benefit.model.UiEvent;
import app.benefit.model.ViewState;
import app.res3.LayoutIds;

import app.kotlin.mapping.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.binding2.ViewHolderInsuranceNewBinding;

/**
 * Item view for an insurance entry whose only behaviour is reporting root clicks.
 */
public final class InsuranceViewHolder extends BaseViewHolder<ViewState> {
    public InsuranceViewHolder(ViewGroup viewGroup) {
        super(viewGroup, LayoutIds.view_holder_insurance_new);
        j_2.e(viewGroup, "parent");
    }

    @Override
    public void bind(final ViewState viewState, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        j_2.e(viewState, "item");
        j_2.e(function2, "callback");
        // The binding is made again from itemView on each bind instead of being cached.
        ViewHolderInsuranceNewBinding bind = ViewHolderInsuranceNewBinding.bind(this.itemView);
        j_2.d(bind, "ViewHolderInsuranceNewBinding.bind(itemView)");
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends the bound item along with a root-click event; the callback decides what
                // happens.
                function2.invoke(viewState, new UiEvent.RootViewClickEvent(null));
            }
        });
    }
}
