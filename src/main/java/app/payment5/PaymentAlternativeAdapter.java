/*
 * Shows a list of RetryPolicy items in a RecyclerView, one row per item, and reports taps through
 * a callback supplied by the caller. The adapter keeps the list and the callback it is given. For
 * each position it hands the item and the callback to PaymentAlternativeViewHolder, which fills an
 * icon, a title and a subtitle from resource ids held by the item. It then sets a click listener
 * that passes that same item back to the callback.
 */
package app.payment5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;
import app.payment.model.RetryPolicy;
import app.view.binding.SummaryBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import resources.LayoutIds;

public final class PaymentAlternativeAdapter extends RecyclerView.Adapter<BaseViewHolder<RetryPolicy>> {
    public final Function1<RetryPolicy, Unit> onAlternativeSelected;
    /**
     * Stored as given rather than copied, so the row count and the bound items always follow this
     * exact list.
     */
    public final List<RetryPolicy> paymentAlternatives;

    public PaymentAlternativeAdapter(List<? extends RetryPolicy> paymentAlternatives, Function1<? super RetryPolicy, Unit> onAlternativeSelected) {
        Intrinsics.checkNotNullParameter(paymentAlternatives, "paymentAlternatives");
        Intrinsics.checkNotNullParameter(onAlternativeSelected, "onAlternativeSelected");
        this.paymentAlternatives = (List<RetryPolicy>) paymentAlternatives;
        this.onAlternativeSelected = (Function1<RetryPolicy, Unit>) onAlternativeSelected;
    }

    /**
     * The view type i is the layout id returned by getItemViewType, passed straight to the
     * BaseViewHolder constructor.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BaseViewHolder<RetryPolicy> onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PaymentAlternativeViewHolder(parent, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BaseViewHolder<RetryPolicy> holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.paymentAlternatives.get(i), this.onAlternativeSelected);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.paymentAlternatives.size();
    }

    /**
     * Every row has the same type, so this returns the layout id itself, which onCreateViewHolder
     * then receives.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return LayoutIds.item_payment_alternative;
    }

    public final class PaymentAlternativeViewHolder extends BaseViewHolder<RetryPolicy> {
        public final SummaryBinding binding;
        public final ViewGroup parent;

        public PaymentAlternativeViewHolder(ViewGroup parent, int i) {
            super(parent, i);
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.parent = parent;
            SummaryBinding bind = SummaryBinding.bind(this.itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "ItemViewPaymentAlternativeBinding.bind(itemView)");
            this.binding = bind;
        }

        @Override // app.base.BaseViewHolder
        public void bind(RetryPolicy item, final Function1<? super RetryPolicy, Unit> callback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");
            SummaryBinding summaryBinding = this.binding;
            // The item's getMin, getMax and getStep are used as an image resource, a string
            // resource and a text resource respectively.
            summaryBinding.icToolbar.setImageResource(item.getMin());
            TextView tvPaymentAlternativeTitle = summaryBinding.amountLabel;
            Intrinsics.checkNotNullExpressionValue(tvPaymentAlternativeTitle, "tvPaymentAlternativeTitle");
            tvPaymentAlternativeTitle.setText(this.parent.getContext().getString(item.getMax()));
            TextView tvPaymentAlternativeSubtitle = summaryBinding.tipFeeLabel;
            Intrinsics.checkNotNullExpressionValue(tvPaymentAlternativeSubtitle, "tvPaymentAlternativeSubtitle");
            // getText is used rather than getString, so any styling in the subtitle resource is
            // kept.
            tvPaymentAlternativeSubtitle.setText(this.parent.getContext().getText(item.getStep()));
            // Setting a new listener replaces the previous one, so a recycled row reports the item
            // it was last bound to.
            summaryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View it) {
                    callback.invoke(item);
                }
            });
        }
    }
}
