/*
 * Renders procedure entries as grouped rows whose look depends on their place in the list, and
 * passes the tapped entry to a callback. setItems replaces the whole list and redraws it. Binding
 * asks getPosition for the row's place. The holder then sets the title, subtitle, icon and click
 * handling, and styles the background, divider and bottom space from that place. The title comes
 * from one of three item kinds, and one kind reads it from string resources.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.document.ListItem;
import app.mailbox.strings.BackgroundIds;
import app.ui.binding3.ViewMailboxItemProcedureBinding;
import app.util2.VisibilityUtils;
import position.Position;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ProcedureItemsAdapter extends RecyclerView.Adapter<ProcedureItemsAdapter.ProcedureViewHolder> {
    public final Function1<ListItem, Unit> onClickItem;
    public List<? extends ListItem> items;

    public ProcedureItemsAdapter(Function1<? super ListItem, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = (Function1<ListItem, Unit>) onClickItem;
        // Starts empty, so nothing is shown until setItems is called.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public ProcedureItemsAdapter.ProcedureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewMailboxItemProcedureBinding binding = ViewMailboxItemProcedureBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewMailboxItemProcedure…          false\n        )");
        return new ProcedureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProcedureViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position), this.getPosition(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The data is copied into a new list, so later changes to the caller's list are not seen.
     * notifyDataSetChanged then rebinds every row, which also refreshes the first, middle and last
     * styling when the count changes.
     */
    public final void setItems(List<? extends ListItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List mutableItems = CollectionsKt.toMutableList(this.items);
        mutableItems.clear();
        mutableItems.addAll(data);
        Unit unit = Unit.INSTANCE;
        List newList = CollectionsKt.toList(mutableItems);
        this.items = newList;
        this.notifyDataSetChanged();
    }

    // Where the item sits in the list decides its background and separators
    public final Position getPosition(int position) {
        // Traced for three items: position 0 gives FIRST, 1 falls through to MIDDLE and 2 gives
        // LAST. A list of one item always gives ALONE.
        Position result;
        if (this.items.size() == 1) {
            result = Position.ALONE;
        } else if (this.items.size() > 1 && position == 0) {
            result = Position.FIRST;
        } else if (position == this.items.size() - 1) {
            result = Position.LAST;
        } else {
            // Reached in two cases: a list of two or more at a position that is neither first nor
            // last, or an empty list. A positive position gives MIDDLE, and anything else falls
            // back to ALONE.
            result = position > 0 ? Position.MIDDLE : Position.ALONE;
        }

        return result;
    }

    public final class ProcedureViewHolder extends RecyclerView.ViewHolder {
        public final ViewMailboxItemProcedureBinding binding;

        public ProcedureViewHolder(ViewMailboxItemProcedureBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final ListItem item, Position position) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(position, "position");
            ViewMailboxItemProcedureBinding $this$apply = this.binding;
            TextView textView = $this$apply.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
            String title;
            // CategoryItem keeps a string resource id in getCount, so its title is looked up from
            // the row's resources. Any other ListItem subtype throws NoWhenBranchMatchedException.
            if (item instanceof ListItem.TitleItem) {
                title = ((ListItem.TitleItem) item).getTitle();
            } else if (item instanceof ListItem.CategoryItem) {
                ViewGroup root = $this$apply.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                title = root.getResources().getString(((ListItem.CategoryItem) item).getCount());
            } else {
                if (!(item instanceof ListItem.DetailItem)) {
                    throw new NoWhenBranchMatchedException();
                }

                title = ((ListItem.DetailItem) item).getTitle();
            }

            textView.setText(title);
            TextView textView0 = $this$apply.tvSubtitle;
            Intrinsics.checkNotNullExpressionValue(textView0, "tvSubtitle");
            textView0.setText(item.getSubtitle());
            $this$apply.image.setImageResource(item.getIconRes());
            $this$apply.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ProcedureItemsAdapter.this.onClickItem.invoke(item);
                }
            });
            // All three style calls read the same position, which must come from getPosition for
            // the current list size so the row matches its neighbours.
            this.applyBackground(position);
            this.updateDivider(position);
            this.updateSpace(position);
        }

        public final void applyBackground(Position position) {
            ViewGroup container = this.binding.clContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.clContainer");
            container = this.binding.clContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.clContainer");
            Context context = container.getContext();
            int backgroundRes;
            // Each of the four positions maps to its own drawable id; the default branch only
            // covers a value outside them.
            switch (position) {
                case FIRST:
                    backgroundRes = BackgroundIds.firstBackground;
                    break;
                case MIDDLE:
                    backgroundRes = BackgroundIds.middleBackground;
                    break;
                case LAST:
                    backgroundRes = BackgroundIds.lastBackground;
                    break;
                case ALONE:
                    backgroundRes = BackgroundIds.aloneBackground;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            container.setBackground(ContextCompat.getDrawable(context, backgroundRes));
        }

        public final void updateDivider(Position position) {
            View dividerView = this.binding.divider;
            Intrinsics.checkNotNullExpressionValue(dividerView, "binding.divider");
            // The divider shows only for FIRST and MIDDLE rows, separating them from the row
            // below.
            dividerView.setVisibility(VisibilityUtils.visibleOrGone(position != Position.ALONE && position != Position.LAST));
        }

        public final void updateSpace(Position position) {
            Space spaceView = this.binding.space;
            Intrinsics.checkNotNullExpressionValue(spaceView, "binding.space");
            // The space shows exactly where the divider is hidden, for ALONE and LAST, so every
            // row gets one of the two.
            spaceView.setVisibility(VisibilityUtils.visibleOrGone(position == Position.ALONE || position == Position.LAST));
        }
    }
}
