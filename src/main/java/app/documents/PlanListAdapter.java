/*
 * Feeds a RecyclerView from a list of DocumentEvent entries, each shown with one of two row
 * holders. getItemViewType maps an entry's subtype to a LayoutId value, onCreateViewHolder turns
 * that value back into a holder, and onBindViewHolder hands the entry and the shared click
 * callback to that holder.
 */
package app.documents;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.mailbox.strings.LayoutId;

import app.document2.DocumentEvent;

import org.jetbrains.annotations.NotNull;

import app.viewholder.AddOtherViewHolder;
import app.viewholder.BindingViewHolder;
import app.viewholder.DocumentItemAction;
import app.viewholder.DocumentItemViewHolder;

public final class PlanListAdapter extends RecyclerView.Adapter<BindingViewHolder<DocumentEvent>>  {
    public final Function1<DocumentItemAction, Unit> onClick;
    /**
     * Read by position in every adapter callback, so assigning it directly without notifying the
     * adapter leaves the RecyclerView's count out of step.
     */
    @NotNull
    public List<? extends DocumentEvent> items;

    public PlanListAdapter(@NotNull List<? extends DocumentEvent> dataList,
                    @NotNull Function1<? super DocumentItemAction, Unit> onClick) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        items = dataList;
        this.onClick = (Function1<DocumentItemAction, Unit>)onClick;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<DocumentEvent> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This same entry chose the holder's type in getItemViewType, so the holder gets the
        // subtype it was built for.
        DocumentEvent item = items.get(position);

        holder.bind(item, onClick);
    }

    @NotNull
    @Override
    public BindingViewHolder<DocumentEvent> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is what getItemViewType returned; any value other than addOther, documentItem
        // included, builds the document row.
        if (viewType == LayoutId.addOther) {
            viewHolder = new AddOtherViewHolder(parent);
        } else {
            viewHolder = new DocumentItemViewHolder(parent);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        DocumentEvent item = items.get(position);
        // Example: an Add entry at position 0 yields LayoutId.addOther, which onCreateViewHolder
        // maps to AddOtherViewHolder.
        if (item instanceof DocumentEvent.Add) {
            itemViewType = LayoutId.addOther;
        } else {
            if (!(item instanceof DocumentEvent.Item)) {
                // A DocumentEvent that is neither Add nor Item fails here instead of getting a
                // default row.
                throw new NoWhenBranchMatchedException();
            }
            itemViewType = LayoutId.documentItem;
        }

        return itemViewType;
    }

    public final void updateItems(@NotNull List<? extends DocumentEvent> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "list");
        // The list reference is stored, not copied. Its size may have changed (a page dropped), which a range
        // change doesn't tell the list (it failed laying out the dropped positions).
        items = newItems;
        // Rebinds every visible row, with no per-item animations.
        notifyDataSetChanged();
    }
}
