/*
 * Base RecyclerView holder that inflates the given layout id from the parent's context with
 * attachToRoot false, leaving it to RecyclerView to attach the row. Subclasses fill the row in
 * bind from the item and the click callback.
 */
package app.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {

    public BindingViewHolder(ViewGroup viewGroup, int layoutId) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    public abstract void bind(T t, Function1<? super DocumentItemAction, Unit> onItemClicked);
}
