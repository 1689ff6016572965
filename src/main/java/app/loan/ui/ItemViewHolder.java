/*
 * Binds a new-loan row. Only LoanState.NewLoan items are drawn, with the title resolved from a
 * string resource ID, and a tap anywhere on the row passes the item to the one-argument callback.
 */
package app.loan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseItemViewHolder;
import app.accounts.summary.LoanState;
import app.common.ImageTextItemBinding;
import app.resources9.ViewTypes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemViewHolder extends BaseItemViewHolder<LoanState> {
    public ItemViewHolder(ViewGroup parent) {
        super(parent, ViewTypes.newLoanItem);
    }

    @Override
    public void bind(LoanState obj, final Function1<? super LoanState, Unit> function1) {
        Intrinsics.checkNotNullParameter(obj, "item");
        Intrinsics.checkNotNullParameter(function1, "callback");
        // Other LoanState variants return early and keep the row's previous text and click
        // listener.
        if (!(obj instanceof LoanState.NewLoan)) {
            return;
        }
        final LoanState.NewLoan newLoan = (LoanState.NewLoan) obj;
        ImageTextItemBinding instance = ImageTextItemBinding.bind(this.itemView);
        TextView textView = instance.text;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        ViewGroup root = instance.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        textView.setText(root.getContext().getString(newLoan.getTitle()));
        // The listener is set on the root rather than on the text, so the whole row is clickable.
        instance.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                function1.invoke(newLoan);
            }
        });
    }
}
