/*
 * Row holder for an insurance item. BaseViewHolder is given the layout, and bind attaches a root
 * click that reports the bound ViewState with a RootViewClickEvent through the callback.
 */
package app.insurance.ui;

import android.view.View;
import android.view.ViewGroup;

import app.benefit.model.UiEvent;
import app.benefit.model.ViewState;
import app.res3.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.binding2.ViewHolderInsuranceNewBinding;

public final class InsuranceViewHolder extends BaseViewHolder<ViewState> {
    public InsuranceViewHolder(ViewGroup viewGroup) {
        super(viewGroup, LayoutIds.view_holder_insurance_new);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override
    public void bind(final ViewState viewState, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        Intrinsics.checkNotNullParameter(viewState, "item");
        Intrinsics.checkNotNullParameter(function2, "callback");
        // The binding is rebuilt from itemView on every bind instead of being kept in a field;
        // here it is used only to reach the root view.
        ViewHolderInsuranceNewBinding bind = ViewHolderInsuranceNewBinding.bind(this.itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "ViewHolderInsuranceNewBinding.bind(itemView)");
        // Setting the listener replaces the one from the previous bind, so a click always reports
        // the item bound most recently.
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The event is created with a null argument, and the item comes from the bind call
                // captured by this listener.
                function2.invoke(viewState, new UiEvent.RootViewClickEvent(null));
            }
        });
    }
}
