/*
 * Base for RecyclerView holders: each holder inflates its own layout resource, and subclasses bind
 * an item together with a callback that takes the item and a UiEvent.
 */
package app.insurance.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.benefit.model.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public abstract void bind(T obj, Function2<? super T, ? super UiEvent, Unit> function2);

    public BaseViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies the context and layout params.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }
}
