/*
 * Shows one Category in a card row of a RecyclerView. bind fills the icon, title and subtitle from
 * the category's resource ids and makes a tap on the card's root layout call back with that
 * category. The holder keeps its binding and Context for life and may be bound again on each
 * reuse.
 */
package app.ui.list2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.shared.CardLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.Category;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CardLayoutBinding binding;
    public final Context context;

    public ItemViewHolder(CardLayoutBinding binding, Context context) {
        // super must come first, so a null binding fails in getRoot before the null check below
        // can run.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }

    public final void bind(Category item, Function1<? super Category, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CardLayoutBinding cardLayoutBinding = this.binding;
        cardLayoutBinding.imageView.setImageResource(item.getIconRes());
        TextView textView = cardLayoutBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        // The Category must supply a valid string resource id, or getString throws.
        textView.setText(this.context.getString(item.getTitleRes()));
        TextView textView2 = cardLayoutBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvSubtitle");
        textView2.setText(this.context.getString(item.getDescriptionRes()));
        // Every bind sets a fresh listener that replaces the old one, so a reused holder reports
        // the item it was bound to last.
        cardLayoutBinding.rootLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View it) {
                callback.invoke(item);
            }
        });
    }
}
