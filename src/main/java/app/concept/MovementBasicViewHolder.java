/*
 * Holder for plan movement rows. bind fills the shared movement row from one PlanMovementVO with
 * its title, a relative-day date, the amount as given and a fixed plan icon, and hides the tag
 * list. The click listener captures the movement passed to bind and forwards it to
 * onClickMovement, and the last-row flag hides the separator.
 */
package app.concept;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.row.MovementRowView;

import app.binding.shared.MovementsBaseBinding;
import app.model6.MovementBackground;
import app.resources.DrawableIds;
import app.resources4.ColorIds;
import app.resources4.StringIds;
import app.resources4.ViewIds;
import app.date.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovementBasicViewHolder extends RecyclerView.ViewHolder {
    public final MovementsBaseBinding binding;
    public final Locale locale;
    /**
     * Reassignable; the listener reads it through getOnClickMovement at tap time.
     */
    public Function1<? super MovementModels, Unit> onClickMovement;

    /**
     * currencyLocale is checked for null but not kept, because this holder does no currency
     * formatting.
     */
    public MovementBasicViewHolder(MovementsBaseBinding binding, Locale locale, Locale currencyLocale, Function1<? super MovementModels, Unit> onClickMovement) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        Intrinsics.checkNotNullParameter(onClickMovement, "onClickMovement");
        this.binding = binding;
        this.locale = locale;
        this.onClickMovement = onClickMovement;
    }

    public final Function1<MovementModels, Unit> getOnClickMovement() {
        return (Function1<MovementModels, Unit>) this.onClickMovement;
    }

    public final void bind(final MovementModels.PlanMovementVO movement, boolean lastMovements) {
        Intrinsics.checkNotNullParameter(movement, "movement");
        // Pending binding work runs here before the row is written directly, and it runs again
        // once the separator is set.
        this.binding.executePendingBindings();
        MovementRowView row = this.binding.cardMovementRow;
        Intrinsics.checkNotNullExpressionValue(row, "binding.cardMovementRow");
        row.setTitleRow(movement.getTitle());
        Date date = movement.getDate();
        // Without a date the date row is cleared.
        if (date != null) {
            DateFormatter dateFormatter = DateFormatter.instance;
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            Locale locale = this.locale;
            View root2 = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
            // The expanded date pattern is loaded from resources and passed to formatRelativeDay
            // with the context, the date and the locale.
            String string = root2.getContext().getString(StringIds.movementsFechaExpanded);
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…movements_fecha_expanded)");
            row.setDateRow(dateFormatter.formatRelativeDay(context, date, locale, string));
        } else {
            row.setDateRow("");
        }
        // The listener captures this call's movement, so each bind replaces the previous listener
        // with one for the new movement.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MovementBasicViewHolder.this.getOnClickMovement().invoke(movement);
            }
        });
        View separator = this.binding.itemAccountMovementSeparator;
        Intrinsics.checkNotNullExpressionValue(separator, "binding.itemAccountMovementSeparator");
        // The last row hides its separator (8); every other row shows it (0).
        separator.setVisibility(lastMovements ? 8 : 0);
        this.binding.executePendingBindings();
        RecyclerView recyclerView = this.binding.rvTags;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvTags");
        // This holder hides the tag list on every bind.
        recyclerView.setVisibility(8);
        // The amount goes to the row as it comes, with no currency formatting.
        this.binding.cardMovementRow.setQuantityRow(movement.getAmount());
        bindIcon();
    }

    /**
     * Uses a fixed plan colour and drawable instead of a style per movement; the colour id is
     * resolved against the root view's context before it is set on the icon CardView.
     */
    public final void bindIcon() {
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        MovementBackground movementBackground = new MovementBackground(androidx.core.content.ContextCompat.getColor(root.getContext(), ColorIds.planIconBackground), DrawableIds.planIcon);
        this.binding.cardMovementRow.setIconRow(movementBackground.getImage());
        ((CardView) this.binding.cardMovementRow.findViewById(ViewIds.movementIconCard)).setCardBackgroundColor(movementBackground.getColor());
    }
}
