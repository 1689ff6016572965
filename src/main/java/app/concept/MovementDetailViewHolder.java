/*
 * Holder for block movement rows. bind fills the shared movement row from one BlockMovementVO with
 * its description, a relative-day creation date, a currency-formatted amount in the blocked colour
 * and the icon background carried by the movement, and hides the tag list. The click listener
 * forwards that same movement to onClickMovement, and the last-row flag hides the separator.
 */
package app.concept;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.row.MovementRowView;

import app.binding.shared.MovementsBaseBinding;
import app.offer.Amount;
import app.model6.MovementBackground;
import app.resources4.ColorIds;
import app.resources4.StringIds;
import app.util2.CurrencyUtils;
import app.date.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovementDetailViewHolder extends RecyclerView.ViewHolder {
    public final MovementsBaseBinding binding;
    public final Locale currencyLocale;
    public final Locale locale;
    /**
     * Reassignable; the listener reads it through getOnClickMovement at tap time.
     */
    public Function1<? super MovementModels, Unit> onClickMovement;

    public MovementDetailViewHolder(MovementsBaseBinding binding, Locale locale, Locale currencyLocale, Function1<? super MovementModels, Unit> onClickMovement) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        Intrinsics.checkNotNullParameter(onClickMovement, "onClickMovement");
        this.binding = binding;
        this.locale = locale;
        this.currencyLocale = currencyLocale;
        this.onClickMovement = onClickMovement;
    }

    public final Function1<MovementModels, Unit> getOnClickMovement() {
        return (Function1<MovementModels, Unit>) this.onClickMovement;
    }

    public final void bind(final MovementModels.BlockMovementVO movementVO, boolean lastMovements) {
        Intrinsics.checkNotNullParameter(movementVO, "movementVO");
        // Pending binding work runs here before the row is written directly, and it runs again
        // once the separator is set.
        this.binding.executePendingBindings();
        MovementRowView row = this.binding.cardMovementRow;
        Intrinsics.checkNotNullExpressionValue(row, "binding.cardMovementRow");
        row.setTitleRow(movementVO.getDescription());
        Date creationDate = movementVO.getCreationDate();
        // Without a creation date the date row is cleared.
        if (creationDate != null) {
            DateFormatter dateFormatter = DateFormatter.instance;
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            Locale locale = this.locale;
            View root2 = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
            // The expanded date pattern is loaded from resources and handed to formatRelativeDay
            // with the context, the creation date and the locale.
            String string = root2.getContext().getString(StringIds.movementsFechaExpanded);
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…movements_fecha_expanded)");
            row.setDateRow(dateFormatter.formatRelativeDay(context, creationDate, locale, string));
        } else {
            row.setDateRow("");
        }
        // The listener captures this call's movementVO, so each bind replaces the previous
        // listener.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MovementDetailViewHolder.this.getOnClickMovement().invoke(movementVO);
            }
        });
        View separator = this.binding.itemAccountMovementSeparator;
        Intrinsics.checkNotNullExpressionValue(separator, "binding.itemAccountMovementSeparator");
        // The last row hides its separator (8); other rows show it (0).
        separator.setVisibility(lastMovements ? 8 : 0);
        this.binding.executePendingBindings();
        RecyclerView recyclerView = this.binding.rvTags;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvTags");
        // Block rows hide the tag list on every bind.
        recyclerView.setVisibility(8);
        bindQuantity(movementVO);
        bindIcon(movementVO.getMovementBackground());
    }

    /**
     * The amount and its colour are written only when both cents and currency code exist; e.g. a
     * null Amount or a null code skips both writes, and the row keeps its earlier quantity and
     * colour.
     */
    public final void bindQuantity(MovementModels.BlockMovementVO movementVO) {
        String currencyName;
        Long amountCents = null;
        Amount amount = movementVO.getAmount();
        if (amount != null) {
            amountCents = amount.getCents();
        }
        Amount amount2 = movementVO.getAmount();
        if (amount2 != null) {
            currencyName = amount2.getCode();
        } else {
            currencyName = null;
        }
        if (amountCents != null && currencyName != null) {
            this.binding.cardMovementRow.setQuantityRow(CurrencyUtils.formatAmountWithCurrency(this.currencyLocale, amountCents, currencyName));
            // Passes the ColorIds.blockedQuantity id as is, whereas bindIcon first resolves its
            // colour id through ContextCompat.
            this.binding.cardMovementRow.setQuantityRowBlockColor(ColorIds.blockedQuantity);
        }
    }

    /**
     * The movement supplies its own background here. Its colour is a resource id that
     * ContextCompat.getColor resolves against the root's context before setIconBackgroundColor
     * receives it.
     */
    public final void bindIcon(MovementBackground movementBackground) {
        MovementRowView cardMovementRow = this.binding.cardMovementRow;
        cardMovementRow.setIconRow(movementBackground.getImage());
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        cardMovementRow.setIconBackgroundColor(androidx.core.content.ContextCompat.getColor(root.getContext(), movementBackground.getColor()));
    }
}
