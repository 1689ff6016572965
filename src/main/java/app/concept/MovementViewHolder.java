/*
 * Holder for account movement rows. bind fills the shared movement row from one AccountMovementVO
 * with its concept, a capitalized formatted date, a currency-formatted amount, an icon styled from
 * its type number and a horizontal tag list built from its tags. The click listener forwards that
 * same movement to onClickMovement. The last-row flag both shows a bottom space and hides the
 * separator.
 */
package app.concept;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.row.MovementRowView;

import app.binding.shared.MovementsBaseBinding;
import app.offer.Amount;
import app.tags.TagVO;
import app.ui.adapters.TagAdapter;
import app.util2.CurrencyUtils;
import app.util2.MovementFormatter;
import app.model6.MovementBackground;
import app.resources4.ViewIds;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import product.ColoredCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MovementViewHolder extends RecyclerView.ViewHolder {
    public final MovementsBaseBinding binding;
    public final Locale currencyLocale;
    public final Locale locale;
    /**
     * Reassignable; the listener reads it through getOnClickMovement at tap time.
     */
    public Function1<? super MovementModels, Unit> onClickMovement;

    public MovementViewHolder(MovementsBaseBinding binding, Locale locale, Locale currencyLocale, Function1<? super MovementModels, Unit> onClickMovement) {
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

    public final void bind(final MovementModels.AccountMovementVO movementVO, boolean lastMovements) {
        Intrinsics.checkNotNullParameter(movementVO, "movementVO");
        // Pending binding work runs before the row is written directly, and it runs again after
        // the space and separator are set.
        this.binding.executePendingBindings();
        MovementRowView row = this.binding.cardMovementRow;
        Intrinsics.checkNotNullExpressionValue(row, "binding.cardMovementRow");
        String concept = movementVO.getConcept();
        // A null concept skips the title write.
        if (concept != null) {
            row.setTitleRow(concept);
        }
        MovementFormatter movementFormatter = MovementFormatter.instance;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Uses formatDate with the root view's context and locale; a null result skips the date
        // write, and any other result is capitalized for the locale.
        String strFormatDate = movementFormatter.formatDate(context, this.locale, movementVO.getOpTimeStamp());
        if (strFormatDate != null) {
            row.setDateRow(StringUtils.capitalize(strFormatDate, this.locale));
        }
        // The listener captures this call's movementVO, so each bind replaces the previous
        // listener.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MovementViewHolder.this.getOnClickMovement().invoke(movementVO);
            }
        });
        Space space2 = this.binding.itemAccountMovementBottomSpace;
        Intrinsics.checkNotNullExpressionValue(space2, "binding.itemAccountMovementBottomSpace");
        // The last row shows the bottom space; other rows hide it.
        space2.setVisibility(lastMovements ? 0 : 8);
        View separator = this.binding.itemAccountMovementSeparator;
        Intrinsics.checkNotNullExpressionValue(separator, "binding.itemAccountMovementSeparator");
        // lastMovements ^ true equals !lastMovements, so the separator is the opposite of the
        // space: hidden on the last row and shown elsewhere.
        separator.setVisibility(lastMovements ^ true ? 0 : 8);
        this.binding.executePendingBindings();
        bindQuantity(movementVO);
        bindIcon(movementVO);
        bindTags(movementVO.getTagVOList());
    }

    /**
     * The amount is written only when both cents and currency code exist; e.g. cents 1250 with a
     * code are formatted with currencyLocale, while a null Amount or a null code skips the write.
     */
    public final void bindQuantity(MovementModels.AccountMovementVO movementVO) {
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
        }
    }

    public final void bindIcon(MovementModels.AccountMovementVO movementVO) {
        MovementFormatter movementFormatter = MovementFormatter.instance;
        // styleForCode turns typeNum into an image and a colour; the colour goes on the icon
        // CardView, which is found by id inside the row.
        MovementBackground movementBackground = movementFormatter.styleForCode(movementVO.getTypeNum());
        this.binding.cardMovementRow.setIconRow(movementBackground.getImage());
        ((CardView) this.binding.cardMovementRow.findViewById(ViewIds.movementIconCard)).setCardBackgroundColor(movementBackground.getColor());
    }

    /**
     * Null or empty tags hide the list and return early, before any adapter or layout manager is
     * set.
     */
    public final void bindTags(List<? extends ColoredCard> selectedTags) {
        RecyclerView it = this.binding.rvTags;
        if (selectedTags == null || selectedTags.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(it, "this");
            it.setVisibility(8);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(it, "this");
        it.setVisibility(0);
        // Presizes the list to the tag count, or 10 for a non-Collection; a List is a Collection,
        // so the size is exact.
        ArrayList<TagVO> tagItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedTags, 10));
        for (ColoredCard coloredCard : selectedTags) {
            // Each TagVO takes the tag's name and colour, with null as its third argument.
            tagItems.add(new TagVO(coloredCard.getName(), coloredCard.getColor(), null));
        }
        it.setAdapter(new TagAdapter(tagItems));
        // Orientation 0 is horizontal, so the tags lay out in one scrolling row; a new manager is
        // set on each bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(it.getContext());
        linearLayoutManager.setOrientation(0);
        Unit unit = Unit.INSTANCE;
        it.setLayoutManager(linearLayoutManager);
    }
}
