/*
 * Converts card movements, payment plans, special purchases, insurance offers and card colors
 * between domain, request and view models. Each static function takes one source object and builds
 * one target object by copying or formatting its fields. Colors go both ways: toResourceId
 * resolves a ThemeColor through CardPalette and ContextCompat, and toColor matches a resolved
 * color back to its ThemeColor. Amounts are formatted with CurrencyUtils and getCurrencySymbol
 * under a locale and currency code the caller supplies. toCardDetailVO uses toProductType and
 * toInstallmentVO for nested states and tags, and no function keeps state between calls.
 */
package app.color.mapping;

import app.movement.view.MovementViewMapper;
import app.card.CardAction;
import app.card.CardMovement;
import app.card.LockCardRequest;
import app.card.QuaviRaAmortizeRequest;
import app.card.Tag;
import app.concept.MovementModels;
import app.date.LanguageManager;
import app.elletia.RenraTraMovement;
import app.data.mapper2.DtoMappersKt;
import kotlin.jvm.internal.Intrinsics;
import app.card.model.CardExtendLimitVO;
import app.card.model.LockCardVO;
import app.card.model.PocketVO;
import app.movements.MovementItem;
import app.offer.Amount;
import app.offer.OfferInsurance;
import app.offer.ThemeColor;
import palette.CardPalette;
import payment.model.ExtendLimitCardInit;
import payment.model.PaymentPlan;
import product.ColoredCard;
import product.ProductType;
import movement2.MovementState;
import statement.AmortizationTableMovement;
import statement.ElleTia;
import statement.ElleTiaDetail;
import statement.ElleTiaMovement;
import app.success.OperationVO;
import app.util2.CurrencyUtils;
import app.util2.MovementFormatter;
import app.card.vo.ElleTiaListItemVO;
import app.card.vo.PayCalendarItem;
import app.card.vo.SpecialPurchaseDetailsVO;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;

import com.braroto.drarivan.presentation.model.AmortizationVO;
import app.tags.TagVO;
import app.res.StringResources;
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MovementMappers {
    /**
     * Matches a resolved color value, not a resource id, because each candidate goes through
     * resolveColorResource first, so it inverts toResourceId for palette colors. The checks run
     * from color1 to color9 and the first equal one wins, so if two palette entries resolve to the
     * same color the lower-numbered ThemeColor is returned. No match gives null, and one call may
     * perform up to nine ContextCompat lookups.
     */
    @Nullable
    public static final ThemeColor toColor(@NotNull Context context, int colorResId) {
        Intrinsics.checkNotNullParameter(context, "context");

        return colorResId == resolveColorResource(CardPalette.color1, context)
                ? ThemeColor.COLOR_1 :
                colorResId == resolveColorResource(CardPalette.color2, context) ?
                        ThemeColor.COLOR_2 :
                        colorResId == resolveColorResource(CardPalette.color3, context) ?
                                ThemeColor.COLOR_3 :
                                colorResId == resolveColorResource(CardPalette.color4, context) ?
                                        ThemeColor.COLOR_4 :
                                        colorResId == resolveColorResource(CardPalette.color5, context) ?
                                                ThemeColor.COLOR_5 :
                                                colorResId == resolveColorResource(CardPalette.color6, context) ?
                                                        ThemeColor.COLOR_6 :
                                                        colorResId == resolveColorResource(CardPalette.color7, context) ?
                                                                ThemeColor.COLOR_7 :
                                                                colorResId == resolveColorResource(CardPalette.color8, context) ?
                                                                        ThemeColor.COLOR_8 :
                                                                        colorResId == resolveColorResource(CardPalette.color9, context) ?
                                                                                ThemeColor.COLOR_9 :
                                                                                null;
    }

    /**
     * Returns the color value from ContextCompat.getColor, not the resource id. A null ThemeColor
     * and any constant outside COLOR_1 to COLOR_9 both fall back to CardPalette.defaultColor, so a
     * color is always produced.
     */
    public static final int toResourceId(@Nullable ThemeColor themeColor, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        int colorResId;
        if (themeColor != null) {
            switch (themeColor) {
                case COLOR_1:
                    colorResId = CardPalette.color1;
                    break;
                case COLOR_2:
                    colorResId = CardPalette.color2;
                    break;
                case COLOR_3:
                    colorResId = CardPalette.color3;
                    break;
                case COLOR_4:
                    colorResId = CardPalette.color4;
                    break;
                case COLOR_5:
                    colorResId = CardPalette.color5;
                    break;
                case COLOR_6:
                    colorResId = CardPalette.color6;
                    break;
                case COLOR_7:
                    colorResId = CardPalette.color7;
                    break;
                case COLOR_8:
                    colorResId = CardPalette.color8;
                    break;
                case COLOR_9:
                    colorResId = CardPalette.color9;
                    break;
                default:
                    colorResId = CardPalette.defaultColor;
                    break;
            }
        } else {
            colorResId = CardPalette.defaultColor;
        }
        // The chosen resource is resolved once, after the branch, so the palette cases and the
        // default share one lookup.
        return androidx.core.content.ContextCompat.getColor(context, colorResId);
    }

    /**
     * Shared by toColor and toResourceId so that both compare and return values resolved through
     * the same Context.
     */
    public static final int resolveColorResource(int colorResId, Context context) {
        return androidx.core.content.ContextCompat.getColor(context, colorResId);
    }

    /**
     * Builds the lock request from the card number, the reason's value, the duplicate flag
     * rendered by DtoMappersKt.toFlagString, and the comment. getReason() is dereferenced
     * directly, so the VO must carry a reason.
     */
    @NotNull
    public static final LockCardRequest toPurchaseVO(@NotNull LockCardVO lockCardVO) {
        Intrinsics.checkNotNullParameter(lockCardVO, "$this$transform");

        return new LockCardRequest(
                lockCardVO.getCardNumber(),
                lockCardVO.getReason().getValue(),
                DtoMappersKt.toFlagString(lockCardVO.getDuplicate()),
                lockCardVO.getComment()
        );
    }

    /**
     * Copies the plan's thirteen leading fields into PocketVO by position. actualFee is parsed
     * with toLongOrNull, so "1250" becomes 1250 and text that is not a whole number, such as
     * "12.5", becomes null. The remaining slots get fixed defaults: nulls, true, true, false, an
     * empty list, empty strings and zeros.
     */
    @NotNull
    public static final PocketVO toTransactionVO(@NotNull PaymentPlan paymentPlan) {
        Intrinsics.checkNotNullParameter(paymentPlan, "$this$transform");

        return new PocketVO(
                paymentPlan.getIndex(),
                paymentPlan.getDescription(),
                paymentPlan.getMethodOfPayment(),
                paymentPlan.getRepaymentDeadlines(),
                paymentPlan.getPurchaseDeadlines(),
                paymentPlan.getAmountArranged(),
                paymentPlan.getAmountLimit(),
                paymentPlan.isAvailable(),
                paymentPlan.isEnabled(),
                paymentPlan.getMinimumBalancePercentage(),
                paymentPlan.getPaymentMethodChangeMultiples(),
                paymentPlan.getMinimumFeeAmount(),
                paymentPlan.getAmountTotal(),
                null,
                null,
                null,
                StringsKt.toLongOrNull(paymentPlan.getActualFee()),
                null,
                null,
                null,
                true,
                true,
                false,
                CollectionsKt.emptyList(),
                "",
                0,
                0,
                0,
                "",
                0
        );
    }

    /**
     * Prefers the symbol that CurrencyUtils.findCurrencySymbol gives for the code. When the code
     * is null or that lookup returns null, it falls back to the symbol of
     * CurrencyUtils.findCurrency for the locale, with an empty string passed in place of a null
     * code.
     */
    @NotNull
    public static final String getCurrencySymbol(@NotNull Locale locale, @Nullable String currencyCode) {
        String findCurrencySymbol = currencyCode != null ? CurrencyUtils.findCurrencySymbol(currencyCode) : null;
        return findCurrencySymbol == null ? CurrencyUtils.findCurrency(locale, currencyCode != null ? currencyCode : "").getSymbol() : findCurrencySymbol;
    }

    /**
     * Formats the operation timestamp with the locale held by localeWrapper. Tags go through
     * MovementViewMapper into a mutable list, and null tags stay null rather than becoming empty.
     * A null or blank movement number, such as "" or "  ", becomes null. The state slot is always
     * MovementState.EmptyState, and the movementKey argument fills its own slot next to the
     * movement's own key, so the two may differ.
     */
    @NotNull
    public static final MovementDetailVO toMovementDetailVO(
            @NotNull MovementModels.CardMovementVO cardMovement,
            @NotNull Context context,
            @NotNull LanguageManager localeWrapper,
            @Nullable String movementKey) {
        Intrinsics.checkNotNullParameter(cardMovement, "$this$transform");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        String formattedValueDate = MovementFormatter.INSTANCE.formatValueDate(context, localeWrapper.getLocale(), cardMovement.getOpTimeStamp());
        String num = cardMovement.getNum();
        List<ColoredCard> tags = cardMovement.getTagVOList();

        return new MovementDetailVO(
                cardMovement.getConcept(),
                formattedValueDate,
                cardMovement.getAmount(),
                null,
                tags != null ? CollectionsKt.toMutableList(MovementViewMapper.INSTANCE.toViewItems(tags)) : null,
                (num != null && !StringsKt.isBlank(num)) ? num : null,
                cardMovement.getTypeFac(),
                cardMovement.getTypeFacDesc(),
                MovementState.EmptyState.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                cardMovement.getMovementStateVO(),
                cardMovement.getIndicatorMovementAmortization(),
                cardMovement.getIndicatorPeriodChange(),
                cardMovement.getIndicatorPocketChange(),
                cardMovement.getMovementKey(),
                movementKey,
                null,
                null
        );
    }

    /**
     * The amount goes through longValue() and String.valueOf, so the text holds a whole number. A
     * null Amount or a null inner value gives null, not "0".
     */
    @NotNull
    public static final MovementItem.CardMovementVO toOperationData(@NotNull MovementModels.CardMovementVO cardMovement) {
        Intrinsics.checkNotNullParameter(cardMovement, "$this$transform");
        String date = cardMovement.getDate();
        String typeFacDesc = cardMovement.getTypeFacDesc();
        String concept = cardMovement.getConcept();
        String commerce = cardMovement.getCommerce();
        String population = cardMovement.getPopulation();
        Amount amount = cardMovement.getAmount();
        return new MovementItem.CardMovementVO(date, typeFacDesc, concept, commerce, population,
                amount != null && amount.getAmount() != null ? String.valueOf(amount.getAmount().longValue()) : null);
    }

    /**
     * The amount is sent as the decimal string of the cents value, with no currency or separators;
     * for example, 1250 cents becomes "1250".
     */
    @NotNull
    public static final QuaviRaAmortizeRequest toAmortizeVO(@NotNull PocketVO pocketVO) {
        Intrinsics.checkNotNullParameter(pocketVO, "$this$transformAmortize");

        return new QuaviRaAmortizeRequest(
                pocketVO.getCardNumber(),
                pocketVO.getEntityCode(),
                pocketVO.getAccountNumberTarj(),
                pocketVO.getRefExtNumber(),
                pocketVO.getExtractNumber(),
                pocketVO.getMovementNumber(),
                String.valueOf(pocketVO.getAmountCents())
        );
    }

    /**
     * Formats capital, interest, total fee and pending amount, all given in cents, with the same
     * locale and currency code. number is passed through as the item's last field.
     */
    @NotNull
    public static final PayCalendarItem toCardBalanceVO(@NotNull AmortizationTableMovement amortizationTableMovement, @NotNull String number, @NotNull Locale locale, @NotNull String defaultCurrencyCode) {
        Intrinsics.checkNotNullParameter(amortizationTableMovement, "$this$transformToVO");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(defaultCurrencyCode, "defaultCurrencyCode");

        return new PayCalendarItem(
                amortizationTableMovement.getLiquidationDate(),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getFeeCapitalCent(), defaultCurrencyCode),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getInterestFeeCent(), defaultCurrencyCode),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getTotalFeeCent(), defaultCurrencyCode),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getPendingAmountCents(), defaultCurrencyCode),
                number
        );
    }

    /**
     * Uses the same layout as toSpecialPurchaseDetailVO but reads from an ElleTiaDetail, so
     * changes to one usually belong in both. The format resources come from
     * app.res.StringResources, the symbol comes from getCurrencySymbol, and a null town is
     * replaced by an empty string.
     */
    @NotNull
    public static final SpecialPurchaseDetailsVO toDetailsVO(@NotNull ElleTiaDetail elleTiaDetail, @NotNull Locale locale, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(elleTiaDetail, "$this$transformDetailsVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");

        return new SpecialPurchaseDetailsVO(
                elleTiaDetail.getCollectionKey(),
                elleTiaDetail.getBillDate(),
                StringResources.billDateFormat,
                StringResources.billAmountFormat,
                elleTiaDetail.getBillAmount(),
                getCurrencySymbol(locale, currencyCode),
                elleTiaDetail.getBusinessName(),
                elleTiaDetail.getTown() != null ? elleTiaDetail.getTown() : ""
        );
    }

    /**
     * getExtendLimitInit() is read once and passed as is; Intrinsics.checkNotNull is applied to it before use.
     */
    @NotNull
    public static final CardExtendLimitVO toExtendLimitVO(@NotNull CardModel cardModel) {
        Intrinsics.checkNotNullParameter(cardModel, "$this$transformFromExtendLimitCard");
        ExtendLimitCardInit extendLimitInit = cardModel.getExtendLimitInit();
        Intrinsics.checkNotNull(extendLimitInit);

        // The second flag is false only when the state equals the literal "PENDIENTE" exactly.
        // Intrinsics.areEqual treats a null state as unequal, so a null state gives true. The last
        // argument starts at 0L.
        return new CardExtendLimitVO(
                cardModel.isTurningOnOff(),
                !Intrinsics.areEqual(cardModel.getState(), "PENDIENTE"),
                cardModel,
                extendLimitInit,
                0L
        );
    }

    /**
     * Copies the movement's numbers, account, entity, limits and key by position. The cents come
     * from the nested Amount and are null when the movement has no amount.
     */
    @NotNull
    public static final AmortizationVO toAmortizationVO(@NotNull MovementModels.CardMovementVO cardMovement) {
        Intrinsics.checkNotNullParameter(cardMovement, "$this$transformToAmortizationVO");
        return new AmortizationVO(
                cardMovement.getNumMovement(),
                cardMovement.getNumExtract(),
                cardMovement.getNumRefExt(),
                cardMovement.getAmount() != null ? cardMovement.getAmount().getCents() : null,
                cardMovement.getNumberAccountCard(),
                cardMovement.getEntityCode(),
                cardMovement.getImpMaxAmortizationCents(),
                cardMovement.getOutStandingAmountCents(),
                cardMovement.getMovementKey()
        );
    }

    /**
     * The title adds the town in parentheses only when it is non-empty: "Shop" with "Centro" gives
     * "Shop (Centro)", and a null or empty town leaves just the business name. The selected flag
     * is true when mutableSet already holds the collection key; the set is only read here. The
     * date format comes from resources.StringResources, which is a different class from the
     * app.res.StringResources used by the detail mappers.
     */
    @NotNull
    public static final RenraTraMovement toElleTiaVO(@NotNull ElleTiaMovement elleTiaMovement, @NotNull Locale locale, @NotNull String defaultCurrencyCode, @NotNull Set<String> mutableSet) {
        Intrinsics.checkNotNullParameter(elleTiaMovement, "$this$transformToRenraTraMovementVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(defaultCurrencyCode, "defaultCurrencyCode");
        Intrinsics.checkNotNullParameter(mutableSet, "mutableSet");

        return new RenraTraMovement(
                elleTiaMovement.getCollectionKey(),
                (elleTiaMovement.getTown() != null && elleTiaMovement.getTown().length() != 0) ? elleTiaMovement.getBusinessName() + " (" + elleTiaMovement.getTown() + ")" : elleTiaMovement.getBusinessName(),
                elleTiaMovement.getBillDate(),
                CurrencyUtils.formatAmountWithCurrency(locale, elleTiaMovement.getBillAmountCents(), defaultCurrencyCode),
                mutableSet.contains(elleTiaMovement.getCollectionKey()),
                resources.StringResources.defaultDateFormat
        );
    }

    @NotNull
    public static final ElleTiaListItemVO toListItemVO(@NotNull ElleTia elleTia, @NotNull Locale locale, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(elleTia, "$this$transformToListItemVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");

        long longValue;

        // When toLongOrNull yields null for the original amount, 0 is used, so the item always
        // carries a number.
        Long amountOrigin = StringsKt.toLongOrNull(elleTia.getOutstandingBalanceCents());
        if (amountOrigin != null) {
            longValue = amountOrigin.longValue();
        } else {
            longValue = 0;
        }

        // The outstanding flag uses the parsed value, so it is true only for a positive balance;
        // "0", "-5" and unparseable text all give false. The initial capital is formatted without
        // a symbol, and getCurrencySymbol supplies the symbol separately.
        return new ElleTiaListItemVO(
                elleTia.getCollectionKey(),
                elleTia.getPendingTotalOutstanding(),
                elleTia.getShareDate(),
                longValue,
                elleTia.getInitialCapitalCents(),
                longValue > 0,
                getCurrencySymbol(locale, currencyCode),
                CurrencyUtils.formatAmountWithoutSymbol(locale, Long.valueOf(elleTia.getInitialCapitalCents())),
                elleTia.getAddedDate(),
                elleTia.getInitialTotalOutstanding(),
                elleTia.getInterestRate()
        );
    }

    /**
     * Maps each of the five handled CardAction subtypes to one ProductType singleton. Any other
     * subtype ends in NoWhenBranchMatchedException, and so does null, since instanceof is false
     * for null. A new CardAction subtype therefore needs a branch here; toCardDetailVO calls this
     * only for a non-null state.
     */
    @NotNull
    public static final ProductType toProductType(@NotNull CardAction cardAction) {
        if (cardAction instanceof CardAction.Reset) {
            return ProductType.Fund.INSTANCE;
        } else if (cardAction instanceof CardAction.Block) {
            return ProductType.Checking.INSTANCE;
        } else if (cardAction instanceof CardAction.Cancel) {
            return ProductType.Loan.INSTANCE;
        } else if (cardAction instanceof CardAction.Activate) {
            return ProductType.Deposit.INSTANCE;
        } else if (cardAction instanceof CardAction.Unblock) {
            return ProductType.Savings.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Keeps the tag's name and color and picks the ColoredCard variant by tag type. Only
     * DefaultTag and PocketTag are handled; anything else, null included, throws
     * NoWhenBranchMatchedException.
     */
    @NotNull
    public static final ColoredCard toInstallmentVO(@NotNull Tag tag) {
        if (tag instanceof Tag.DefaultTag) {
            return new ColoredCard.Default(tag.getName(), tag.getColor());
        } else if (tag instanceof Tag.PocketTag) {
            return new ColoredCard.Pocket(tag.getName(), tag.getColor());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies title, description, footer, more-info link and coverages into the type of the same
     * simple name in app.card.vo, which is why that type is written fully qualified.
     */
    @NotNull
    public static final app.card.vo.OfferInsurance toOfferInsuranceVO(@NotNull OfferInsurance offerInsurance) {
        Intrinsics.checkNotNullParameter(offerInsurance, "$this$transformToOfferInsuranceVO");
        return new app.card.vo.OfferInsurance(
                offerInsurance.getTitle(),
                offerInsurance.getDescription(),
                offerInsurance.getFooter(),
                offerInsurance.getUrlMoreInfo(),
                offerInsurance.getCoverages()
        );
    }

    /**
     * Mirrors toDetailsVO field for field, but reads an ElleTiaMovement and takes its currency
     * symbol from defaultCurrencyCode.
     */
    @NotNull
    public static final SpecialPurchaseDetailsVO toSpecialPurchaseDetailVO(@NotNull ElleTiaMovement elleTiaMovement, @NotNull Locale locale, @NotNull String defaultCurrencyCode) {
        Intrinsics.checkNotNullParameter(elleTiaMovement, "$this$transformToSpecialPurchaseDetailVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(defaultCurrencyCode, "defaultCurrencyCode");
        return new SpecialPurchaseDetailsVO(
                elleTiaMovement.getCollectionKey(),
                elleTiaMovement.getBillDate(),
                StringResources.billDateFormat,
                StringResources.billAmountFormat,
                elleTiaMovement.getBillAmount(),
                getCurrencySymbol(locale, defaultCurrencyCode),
                elleTiaMovement.getBusinessName(),
                elleTiaMovement.getTown() != null ? elleTiaMovement.getTown() : ""
        );
    }

    /**
     * Wraps the notification id, the amount and the insurance choice; on this path the fourth flag
     * is always Boolean.FALSE.
     */
    @NotNull
    public static final OperationVO.ExtendLimitVO toNotificationAmount(@NotNull String notifHashId, @NotNull Amount amountBalance, boolean checkInsurance) {
        Intrinsics.checkNotNullParameter(notifHashId, "notifHashId");
        Intrinsics.checkNotNullParameter(amountBalance, "amountBalance");

        return new OperationVO.ExtendLimitVO(
                notifHashId,
                amountBalance,
                checkInsurance,
                Boolean.FALSE
        );
    }

    /**
     * Builds the card movement model that the other movement mappers in this class read, copying
     * fields by position. Swapping two adjacent arguments of the same type would still compile but
     * put data in the wrong fields.
     */
    @NotNull
    public static final MovementModels.CardMovementVO toCardDetailVO(@NotNull CardMovement cardMovement) {
        Intrinsics.checkNotNullParameter(cardMovement, "$this$transformToVO");
        CardAction cardAction = cardMovement.getMovementState();
        Iterable<Tag> tags = cardMovement.getTagList();
        List<ColoredCard> coloredCards;
        if (tags != null) {
            // The list is presized to the tag count when tags is a Collection, and to 10
            // otherwise. Each tag goes through toInstallmentVO, so an unsupported tag type throws
            // here. A null tag list stays null rather than becoming empty.
            Collection<ColoredCard> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (Tag tag : tags) {
                collection.add(toInstallmentVO(tag));
            }
            coloredCards = CollectionsKt.toMutableList(collection);
        } else {
            coloredCards = null;
        }
        return new MovementModels.CardMovementVO(
                cardMovement.getNum(),
                cardMovement.getDate(),
                cardMovement.getTypeFacDesc(),
                cardMovement.getCommerce(),
                cardMovement.getPopulation(),
                cardMovement.getConcept(),
                cardMovement.getCurrency(),
                cardMovement.getOpTimeStamp(),
                cardMovement.getTypeFac(),
                cardMovement.getPostalCode(),
                cardMovement.getNumRefExt(),
                cardMovement.getNumExtract(),
                cardMovement.getNumMovement(),
                cardMovement.getPeriodOpe(),
                cardMovement.getPeriodFac(),
                cardMovement.getMonthlyFee(),
                cardMovement.getAmountDue(),
                cardMovement.getIndicatorMovementAmortization(),
                cardMovement.getIndicatorPeriodChange(),
                cardMovement.getIndicatorPocketChange(),
                cardMovement.getIndSelectMov(),
                cardMovement.getEntityCode(),
                cardMovement.getMovementKey(),
                cardMovement.getNumberAccountCard(),
                cardAction != null ? toProductType(cardAction) : null,
                cardMovement.getDocumentUrl(),
                cardMovement.getDocumentSize(),
                cardMovement.getDebit(),
                cardMovement.getCurrencyHost(),
                cardMovement.getAmount(),
                cardMovement.getImportMaxAmortization(),
                cardMovement.getImpMaxAmortizationCents(),
                cardMovement.getOutStandingAmountCents(),
                cardMovement.getMonthlyFeeCents(),
                cardMovement.getDebitBool(),
                (List) coloredCards,
                cardMovement.getCardNumber(),
                cardMovement.getPocketName()
        );
    }

}
