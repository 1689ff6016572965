/*
 * Shows one language entry in a list row. bind() writes the item's icon, name, selected styling
 * and check icon into the row's views, then sets a row click that marks the item selected and
 * passes it to the caller's callback.
 */
package app.ui.cardselector;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;
import app.language3.LanguageItem;
import app.util2.VisibilityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public CardViewHolder(CardItemBinding cardItemBinding, Context context) {
        super(cardItemBinding.getRoot());
        this.binding = cardItemBinding;
    }

    public final void bind(final LanguageItem display, final Function1<? super LanguageItem, Unit> click) {
        CardItemBinding itemBinding = this.binding;

        // getLanguageId() is used as a drawable resource id.
        itemBinding.start.setImageResource(display.getLanguageId());
        TextView titleView = itemBinding.title;
        titleView.setText(display.getLanguage());
        if (display.isSelected()) {
            TextView selectedTitleView = itemBinding.title;
            // Bold is applied only when the item is selected. A non-selected item is shown with
            // the default typeface.
            selectedTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            titleView.setTypeface(Typeface.DEFAULT);
        }

        ViewGroup cardLayout = itemBinding.layout;
        // Setting the row's selected state lets any state-dependent background of the layout show
        // the selection.
        cardLayout.setSelected(display.isSelected());

        ImageView checkIcon = itemBinding.viewMore;
        checkIcon.setVisibility(VisibilityUtils.visibleOrGone(display.isSelected()));

        // Each bind replaces the previous listener, so a recycled row reports the item it shows
        // now. The click changes only the item and not the views, which change when bind() runs
        // again.
        itemBinding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                display.setSelected(true);
                click.invoke(display);
            }
        });
    }
}
