package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list row inflated from a layout id into its parent (not attached: the RecyclerView adds it).
 * bindItem shows an item and hands the row's taps on to the callback, which by default does
 * nothing.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public abstract void bindItem(T item, Function1<? super T, Unit> callback);

    /** bindItem with its defaults: bit 2 of the mask leaves out the callback. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bindItem$default(BaseViewHolder holder, Object item, Function1 callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callback = ignored -> Unit.INSTANCE;
        }
        holder.bindItem(item, callback);
    }
}
