/*
 * Feeds a RecyclerView with MailboxItem.Syteza rows, each inflated from ItemHeaderBinding.
 * setItems replaces the whole list and redraws every row. On each bind the row's Position (first,
 * middle, last or alone) is worked out from its index and the list size, and the view holder uses
 * it to pick the background drawable and to toggle the divider and the spacer, so consecutive rows
 * look like one grouped block. The row text depends on the content type: Cancelled items get
 * recipient strings and Pending items get sender strings, with the date formatted relative to now
 * in the adapter's locale. Tapping a row hands its item to the onClickItem callback.
 */
package app.mailbox2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.date.DateFormatter;
import app.mailbox.model.MailboxContentType;
import app.mailbox.model.MailboxItem;
import app.mailbox.strings.BackgroundIds;
import app.mailbox.strings.MailboxStrings;
import app.ui.binding3.ItemHeaderBinding;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import position.Position;

public final class MailboxItemAdapter extends RecyclerView.Adapter<MailboxItemAdapter.MailboxItemViewHolder>
{
    /**
     * Replaced as a whole by setItems and starts as an empty list, so getItemCount is 0 until data
     * arrives.
     */
    public List<MailboxItem.Syteza> items;
    public final Function1<MailboxItem.Syteza, Unit> onClickItem;
    public final Locale locale;

    public MailboxItemAdapter(Function1<? super MailboxItem.Syteza, Unit> onClickItem, Locale locale)
    {
        // The cast drops the wildcard so the stored callback can be invoked with a Syteza; a
        // function that accepts a supertype of Syteza also accepts a Syteza.
        this.onClickItem = (Function1<MailboxItem.Syteza, Unit>) onClickItem;
        this.locale = locale;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public MailboxItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemHeaderBinding binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MailboxItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MailboxItemViewHolder holder, int position)
    {
        // The Position is recomputed on every bind from the current list size, so it reflects the
        // list as it is now.
        holder.bind(this.items.get(position), getItemPosition(position));
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public final void setItems(List<MailboxItem.Syteza> data)
    {
        // Copies the old list, clears it and adds data, so the net result is that items becomes a
        // new read-only copy of data, and later changes to the caller's list do not reach the
        // adapter.
        List<MailboxItem.Syteza> mutableItems = CollectionsKt.toMutableList(this.items);
        mutableItems.clear();
        mutableItems.addAll(data);
        this.items = CollectionsKt.toList(mutableItems);
        // Every row is rebound, which matters because adding or removing one item can change which
        // rows are first or last.
        this.notifyDataSetChanged();
    }

    /**
     * Worked cases: with 1 item, index 0 is ALONE; with 3 items, index 0 is FIRST, index 1 is
     * MIDDLE and index 2 is LAST.
     */
    public final Position getItemPosition(int index)
    {
        Position position = Position.ALONE;
        if (this.items.size() != 1) {
            if (this.items.size() > 1 && index == 0) {
                position = Position.FIRST;
            } else if (index == this.items.size() - 1) {
                position = Position.LAST;
            } else if (index > 0) {
                position = Position.MIDDLE;
            }
        }
        return position;
    }

    public final class MailboxItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemHeaderBinding binding;

        public MailboxItemViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the concept title first and then the type-specific lines; for any other content
         * type, the time and subtitle views are not set here.
         */
        public final void bind(MailboxItem.Syteza item, Position position) {
            this.bindSubtitle(item);
            MailboxContentType type = item.getType();
            if (type instanceof MailboxContentType.Cancelled) {
                this.bindRecipientLine(item);
            } else if (type instanceof MailboxContentType.Pending) {
                this.bindSenderLine(item);
            }

            ItemHeaderBinding itemBinding = this.binding;
            // The listener is set again on every bind so that the captured item matches the row
            // even after the view has been recycled.
            itemBinding.getRoot().setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MailboxItemAdapter.this.onClickItem.invoke(item);
                }
            });
            // All three visual updates come from the same Position, so the background, divider and
            // spacer stay consistent for a row.
            this.updateBackground(position);
            this.updateDivider(position);
            this.updateSpace(position);
        }

        public final void bindSenderLine(MailboxItem.Syteza item) {
            TextView textView = this.binding.time;
            // The time view shows the sender title with the item's formatted amount filled in.
            textView.setText(this.binding.getRoot().getContext().getString(MailboxStrings.senderTitle, item.getMailboxSytezaOperationAmountFormatted()));
            DateFormatter formatter = DateFormatter.INSTANCE;
            TextView thirdLineView = this.binding.subtitle;
            Context context = thirdLineView.getContext();
            String date = item.getDate();
            Locale locale = MailboxItemAdapter.this.locale;
            // The raw date is passed with two input patterns, one ending in a literal Z and one
            // ending in a numeric zone offset, together with this format resource for the output.
            String format = this.binding.getRoot().getContext().getString(MailboxStrings.formatMailbox);
            // The fourth argument is the function's default second input pattern
            String formattedDate = formatter.formatRelativeAgo(context, date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssZ", locale, format);
            textView = this.binding.subtitle;
            // The subtitle joins the counterpart's name with the relative date.
            textView.setText(this.binding.getRoot().getContext().getString(MailboxStrings.senderLine, item.getUserMailboxSyteza().getName(), formattedDate));
        }

        /**
         * Does the same work as bindSenderLine but uses the recipient strings; it is chosen for
         * Cancelled items.
         */
        public final void bindRecipientLine(MailboxItem.Syteza item) {
            TextView textView = this.binding.time;
            textView.setText(this.binding.getRoot().getContext().getString(MailboxStrings.recipientTitle, item.getMailboxSytezaOperationAmountFormatted()));
            DateFormatter formatter = DateFormatter.INSTANCE;
            TextView thirdLineView = this.binding.subtitle;
            Context context = thirdLineView.getContext();
            String date = item.getDate();
            Locale locale = MailboxItemAdapter.this.locale;
            String format = this.binding.getRoot().getContext().getString(MailboxStrings.formatMailbox);
            // The fourth argument is the function's default second input pattern
            String formattedDate = formatter.formatRelativeAgo(context, date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssZ", locale, format);
            textView = this.binding.subtitle;
            textView.setText(this.binding.getRoot().getContext().getString(MailboxStrings.recipientLine, item.getUserMailboxSyteza().getName(), formattedDate));
        }

        public final void updateBackground(Position position) {
            ViewGroup container = this.binding.container;
            ViewGroup containerView = this.binding.container;
            Context context = containerView.getContext();
            int id;
            switch (position) {
                case FIRST:
                    id = BackgroundIds.firstBackground;
                    break;
                case MIDDLE:
                    id = BackgroundIds.middleBackground;
                    break;
                case LAST:
                    id = BackgroundIds.lastBackground;
                    break;
                case ALONE:
                    id = BackgroundIds.aloneBackground;
                    break;
                default:
                    // This branch cannot be reached with the four current constants; it is taken
                    // only if a new Position constant is added without its own case here.
                    throw new NoWhenBranchMatchedException();
            }

            container.setBackground(androidx.core.content.ContextCompat.getDrawable(context, id));
        }

        public final void bindSubtitle(MailboxItem.Syteza item) {
            TextView subtitleView = this.binding.title;
            subtitleView.setText(item.getConcept());
            TextView subtitleVisibilityView = this.binding.title;
            // An empty concept hides the title with GONE (8); otherwise isEmpty ^ true is true and
            // the title is VISIBLE (0).
            boolean isEmpty = item.getConcept().length() == 0;
            byte visible = 0;
            subtitleVisibilityView.setVisibility(isEmpty ^ true ? visible : 8);
        }

        public final void updateDivider(Position position) {
            View dividerView = this.binding.divider;
            byte visibility;
            // The divider is shown only for FIRST and MIDDLE rows, so no line appears below the
            // last row of a group.
            if (position != Position.ALONE && position != Position.LAST) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            dividerView.setVisibility(visibility);
        }

        public final void updateSpace(Position position) {
            Space spaceView = this.binding.spacer;
            byte visibility;
            // The spacer follows the opposite rule, shown only for LAST and ALONE rows, and adds a
            // gap after the end of the group.
            if (position != Position.ALONE && position != Position.LAST) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            spaceView.setVisibility(visibility);
        }
    }
}
