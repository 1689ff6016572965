/*
 * RecyclerView holder that renders one card movement into the shared movement row. setMovement
 * stores the movement and the expanded flag and then calls bind, which fills title, amount, date,
 * icon and tags, wires the click callback, toggles the bottom space and separator, and sets the
 * settled marker. Every bind step reads the stored movementVO, so calling bind or any bindX before
 * setMovement throws the uninitialized-property exception. Formatting is handed to
 * MovementFormatter, CurrencyUtils and StringUtils with the two locales given at construction.
 */
package app.concept;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.row.MovementRowView;

import app.binding.shared.MovementRowBaseBinding;
import app.movement.view.MovementViewMapper;
import app.offer.Amount;
import app.ui.adapters.TagAdapter;
import app.util2.CurrencyUtils;
import app.util2.MovementFormatter;
import app.model6.MovementBackground;
import app.resources4.ViewIds;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import product.ColoredCard;
import product.ProductType;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpandedMovementViewHolder extends RecyclerView.ViewHolder {
    public final MovementRowBaseBinding binding;
    public final Locale currencyLocale;
    /**
     * Set by setMovement: when true the bottom space shows and the separator hides, and the
     * reverse when false.
     */
    public boolean expanded;
    public final Locale locale;
    /**
     * Reassignable callback that receives the bound movement on tap; it is read through
     * getOnClickMovement at tap time, not at bind time.
     */
    public Function1<? super MovementModels, Unit> onClickMovement;
    /**
     * Stays null until setMovement runs; every reader throws instead of returning null.
     */
    public MovementModels.CardMovementVO movementVO;

    public ExpandedMovementViewHolder(MovementRowBaseBinding binding, Locale locale, Locale currencyLocale, Function1<? super MovementModels, Unit> onClickMovement) {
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

    public final MovementModels.CardMovementVO getMovementVO() {
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        return cardMovement;
    }

    /**
     * The cast narrows the wildcard-typed field so invoke accepts a MovementModels argument.
     */
    public final Function1<MovementModels, Unit> getOnClickMovement() {
        return (Function1<MovementModels, Unit>) this.onClickMovement;
    }

    public final void bind() {
        bindTitle();
        bindQuantity();
        bindDate();
        bindIcon();
        bindTags();
        // The listener fetches movementVO when tapped, so a holder rebound with another movement
        // reports the new one.
        this.binding.cardMovementRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpandedMovementViewHolder.this.getOnClickMovement().invoke(ExpandedMovementViewHolder.this.getMovementVO());
            }
        });
        Space space = this.binding.itemAccountMovementBottomSpace;
        Intrinsics.checkNotNullExpressionValue(space, "binding.itemAccountMovementBottomSpace");
        // Visibility 0 is VISIBLE and 8 is GONE, so only an expanded row shows the bottom space.
        space.setVisibility(this.expanded ? 0 : 8);
        View separator = this.binding.itemAccountMovementSeparator;
        Intrinsics.checkNotNullExpressionValue(separator, "binding.itemAccountMovementSeparator");
        // expanded ^ true equals !expanded, so the separator shows only on collapsed rows, the
        // opposite of the space.
        separator.setVisibility(this.expanded ^ true ? 0 : 8);
        this.binding.executePendingBindings();
        MovementRowView movementRow = this.binding.cardMovementRow;
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        // Map the movement state to the row's settled marker; other states show none
        ProductType productType = cardMovement.getMovementStateVO();
        MovementRowView.SettledState settleRow = null;
        // Loan and Fund are compared with their single instances, while Checking is matched by
        // type, so any Checking instance counts as Unsettled, as does Savings.
        if (Intrinsics.areEqual(productType, ProductType.Loan.INSTANCE) ? true : Intrinsics.areEqual(productType, ProductType.Fund.INSTANCE)) {
            settleRow = MovementRowView.SettledState.Settled.INSTANCE;
        } else if ((productType instanceof ProductType.Checking) || Intrinsics.areEqual(productType, ProductType.Savings.INSTANCE)) {
            settleRow = MovementRowView.SettledState.Unsettled.INSTANCE;
        }
        movementRow.setSettledRow(settleRow);
    }

    /**
     * The amount is written only when both cents and currency code exist; e.g. cents 1250 with a
     * code go to formatAmountWithCurrency with currencyLocale, while a null Amount or a null code
     * skips the write and leaves the row's earlier quantity.
     */
    public final void bindQuantity() {
        String currencyName;
        Long amountCents = null;
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        Amount amount = cardMovement.getAmount();
        if (amount != null) {
            amountCents = amount.getCents();
        }
        MovementModels.CardMovementVO cardMovement2 = this.movementVO;
        if (cardMovement2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        Amount amount2 = cardMovement2.getAmount();
        if (amount2 != null) {
            currencyName = amount2.getCode();
        } else {
            currencyName = null;
        }
        if (amountCents != null && currencyName != null) {
            this.binding.cardMovementRow.setQuantityRow(CurrencyUtils.formatAmountWithCurrency(this.currencyLocale, amountCents, currencyName));
        }
    }

    /**
     * Formats opTimeStamp with the root view's context and locale, then capitalizes the result for
     * that locale; a null result skips the date write.
     */
    public final void bindDate() {
        MovementFormatter movementFormatter = MovementFormatter.instance;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        Locale locale = this.locale;
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        String strFormatValueDate = movementFormatter.formatValueDate(context, locale, cardMovement.getOpTimeStamp());
        if (strFormatValueDate != null) {
            this.binding.cardMovementRow.setDateRow(StringUtils.capitalize(strFormatValueDate, this.locale));
        }
    }

    /**
     * styleForCode turns the movement's typeFac into an image and a colour; the colour goes on the
     * icon CardView, which is looked up by id inside the row.
     */
    public final void bindIcon() {
        MovementFormatter movementFormatter = MovementFormatter.instance;
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        MovementBackground movementBackground = movementFormatter.styleForCode(cardMovement.getTypeFac());
        this.binding.cardMovementRow.setIconRow(movementBackground.getImage());
        ((CardView) this.binding.cardMovementRow.findViewById(ViewIds.movementIconCard)).setCardBackgroundColor(movementBackground.getColor());
    }

    /**
     * The adapter's entry point: both values are stored before bind so every bind step sees them.
     */
    public final void setMovement(MovementModels.CardMovementVO movementVO, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(movementVO, "movementVO");
        this.movementVO = movementVO;
        this.expanded = isExpanded;
        bind();
    }

    /**
     * A null concept skips the title write.
     */
    public final void bindTitle() {
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        String concept = cardMovement.getConcept();
        if (concept != null) {
            this.binding.cardMovementRow.setTitleRow(concept);
        }
    }

    /**
     * Hides the tag list for null or empty tags. Otherwise it shows the list with a TagAdapter
     * over the items mapped by MovementViewMapper and a horizontal layout manager.
     */
    public final void bindTags() {
        RecyclerView it = this.binding.rvTags;
        MovementModels.CardMovementVO cardMovement = this.movementVO;
        if (cardMovement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        Collection selectedTags = cardMovement.getTagVOList();
        if (selectedTags == null || selectedTags.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(it, "this");
            it.setVisibility(8);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(it, "this");
        it.setVisibility(0);
        MovementModels.CardMovementVO cardMovement2 = this.movementVO;
        if (cardMovement2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movementVO");
            throw null;
        }
        List<ColoredCard> list = cardMovement2.getTagVOList();
        if (list != null) {
            it.setAdapter(new TagAdapter(MovementViewMapper.INSTANCE.toViewItems(list)));
        }
        // Orientation 0 is horizontal, so the tags lay out in one scrolling row; a new manager is
        // set on each bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(it.getContext());
        linearLayoutManager.setOrientation(0);
        Unit unit = Unit.INSTANCE;
        it.setLayoutManager(linearLayoutManager);
    }
}
