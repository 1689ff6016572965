package app.color.mapping;

import adapter.HotmailAdapter;
import app.card.CardAction;
import card.CardMovement;
import app.card.LockCardRequest;
import app.card.QuaviRaAmortizeRequest;
import app.card.Tag;
import app.concept.MovementModels;
import app.date.LanguageManager;
import app.elletia.RenraTraMovement;
import app.data.mapper2.DtoMappersKt;
import app.kotlin.mapping.j_2;
import app.card.model.CardExtendLimitVO;
import app.card.model.LockCardVO;
import app.card.model.PocketVO;
import app.movements.MovementItem;
import app.offer.Amount;
import offer.OfferInsurance;
import app.offer.ThemeColor;
import palette.CardPalette;
import payment.model.ExtendLimitCardInit;
import payment.model.PaymentPlan;
import product.ColoredCard;
import product.ProductType;
import app.text.p_2;
import app.text.q_2;
import movement2.MovementState;
import statement.AmortizationTableMovement;
import statement.ElleTia;
import statement.ElleTiaDetail;
import statement.ElleTiaMovement;
import app.success.OperationVO;
import app.util2.CurrencyUtils;
import app.util2.MovementFormatter;
import app.card.vo.DeferredPurchaseItem;
import app.data.OfferInsuranceVO;
import app.card.vo.PayCalendarItem;
import app.card.vo.SpecialPurchaseDetailsVO;
import vy.s_2;
import vy.z_2;

import android.content.Context;

import com.braroto.drarivan.presentation.model.AmortizationVO;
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
     * Reverse of toResourceId: compares against the value resolveColorResource gives for each
     * palette entry. Returns null when nothing matches, including the value for
     * CardPalette.defaultColor unless it equals one of the nine.
     */
    @Nullable
    public static final ThemeColor toColor(@NotNull Context context, int colorResId) {
        j_2.e(context, "context");

        // First match wins, so if two palette entries resolve to the same value, the lower COLOR_n
        // is returned.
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
     * A null colour and any constant outside COLOR_1..COLOR_9 both resolve
     * CardPalette.defaultColor. toColor does not map that result back unless it equals a palette
     * value.
     */
    public static final int toResourceId(@Nullable ThemeColor themeColor, @NotNull Context context) {
        j_2.e(context, "context");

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
        return androidx.core.content.ContextCompat.getColor(context, colorResId);
    }

    public static final int resolveColorResource(int colorResId, Context context) {
        return androidx.core.content.ContextCompat.getColor(context, colorResId);
    }

    @NotNull
    public static final LockCardRequest toPurchaseVO(@NotNull LockCardVO lockCardVO) {
        j_2.e(lockCardVO, "$this$transform");

        return new LockCardRequest(
                lockCardVO.getCardId(),
                lockCardVO.getLockType().getValue(),
                DtoMappersKt.toFlagString(lockCardVO.isLocked()),
                lockCardVO.getDescription()
        );
    }

    /**
     * Only the plan fields read here are carried over. Every other position is filled with null,
     * false or 0, whatever the plan holds.
     */
    @NotNull
    public static final PocketVO toTransactionVO(@NotNull PaymentPlan paymentPlan) {
        j_2.e(paymentPlan, "$this$transform");

        return new PocketVO(
                paymentPlan.getId(),
                paymentPlan.getName(),
                paymentPlan.getInstalmentType(),
                paymentPlan.getPendingInstalments(),
                paymentPlan.getPaidInstalments(),
                paymentPlan.getCurrencyCode(),
                paymentPlan.getAmount(),
                paymentPlan.isActive(),
                paymentPlan.isAmortizable(),
                paymentPlan.getStartDate(),
                paymentPlan.getEndDate(),
                paymentPlan.getStatus(),
                paymentPlan.getInterestAmount(),
                null,
                null,
                null,
                paymentPlan.getPendingAmount(),
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                0,
                0,
                0,
                null,
                0,
                1073668096,
                null
        );
    }

    /**
     * The code-based lookup wins. The locale's default currency symbol is used only when that
     * lookup returns null.
     */
    @NotNull
    public static final String getCurrencySymbol(@NotNull Locale locale, @Nullable String currencyCode) {
        String findCurrencySymbol = CurrencyUtils.findCurrencySymbol(currencyCode);
        return findCurrencySymbol == null ? CurrencyUtils.getDefaultCurrency(locale, currencyCode).getSymbol() : findCurrencySymbol;
    }

    /**
     * The value date is formatted with the LanguageManager's locale, not the device default.
     */
    @NotNull
    public static final MovementDetailVO toMovementDetailVO(
            @NotNull MovementModels.CardMovementVO cardMovement,
            @NotNull Context context,
            @NotNull LanguageManager localeWrapper,
            @Nullable String movementKey) {
        j_2.e(cardMovement, "$this$transform");
        j_2.e(context, "context");
        j_2.e(localeWrapper, "localeWrapper");
        String formattedValueDate = MovementFormatter.Companion.formatValueDate(context, localeWrapper.getLocale(), cardMovement.getValueDate());
        String observations = cardMovement.getObservations();
        List<ColoredCard> tags = cardMovement.getTags();

        return new MovementDetailVO(
                cardMovement.getConcept(),
                formattedValueDate,
                cardMovement.getAmount(),
                null,
                tags != null ? HotmailAdapter.toViewItems(tags) : null,
                (observations != null && !q_2.v(observations)) ? cardMovement.getObservations() : null,
                cardMovement.getCategoryId(),
                cardMovement.getCategoryName(),
                MovementState.EmptyState.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                cardMovement.getProductType(),
                cardMovement.isDeferrable(),
                cardMovement.isSplittable(),
                cardMovement.isReturnable(),
                cardMovement.getOperationType(),
                movementKey,
                null,
                null,
                2112520,
                null
        );
    }

    /**
     * The amount is kept as a whole-number string. 12.75 becomes "12" because longValue() drops
     * the fraction, and a null amount or value gives null.
     */
    @NotNull
    public static final MovementItem.CardMovement toOperationData(@NotNull MovementModels.CardMovementVO cardMovement) {
        j_2.e(cardMovement, "$this$transform");
        String movementId = cardMovement.getMovementId();
        String categoryName = cardMovement.getCategoryName();
        String concept = cardMovement.getConcept();
        String cardNumber = cardMovement.getCardNumber();
        String merchantName = cardMovement.getMerchantName();
        Amount amount = cardMovement.getAmount();
        return new MovementItem.CardMovement(movementId, categoryName, concept, cardNumber, merchantName,
                amount != null && amount.getValue() != null ? String.valueOf(amount.getValue().longValue()) : null);
    }

    @NotNull
    public static final QuaviRaAmortizeRequest toAmortizeVO(@NotNull PocketVO pocketVO) {
        j_2.e(pocketVO, "$this$transformAmortize");

        return new QuaviRaAmortizeRequest(
                pocketVO.getContractNumber(),
                pocketVO.getCardNumber(),
                pocketVO.getCurrencyCode(),
                pocketVO.getProductCode(),
                pocketVO.getDescription(),
                pocketVO.getName(),
                String.valueOf(pocketVO.getId())
        );
    }

    /**
     * All four amounts are formatted with defaultCurrencyCode, so every row shows the same
     * currency. number is passed through unchanged.
     */
    @NotNull
    public static final PayCalendarItem toCardBalanceVO(@NotNull AmortizationTableMovement amortizationTableMovement, @NotNull String number, @NotNull Locale locale, @NotNull String defaultCurrencyCode) {
        j_2.e(amortizationTableMovement, "$this$transformToVO");
        j_2.e(number, "number");
        j_2.e(locale, "locale");
        j_2.e(defaultCurrencyCode, "defaultCurrencyCode");

        return new PayCalendarItem(
                amortizationTableMovement.getDate(),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getInstalmentAmount(), defaultCurrencyCode),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getCapital(), defaultCurrencyCode),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getInterest(), defaultCurrencyCode),
                CurrencyUtils.formatAmountWithCurrency(locale, amortizationTableMovement.getPendingCapital(), defaultCurrencyCode),
                number
        );
    }

    /**
     * A null subtitle becomes "". The symbol comes from getCurrencySymbol, so an unknown code
     * falls back to the locale's currency.
     */
    @NotNull
    public static final SpecialPurchaseDetailsVO toDetailsVO(@NotNull ElleTiaDetail elleTiaDetail, @NotNull Locale locale, @NotNull String currencyCode) {
        j_2.e(elleTiaDetail, "$this$transformDetailsVO");
        j_2.e(locale, "locale");
        j_2.e(currencyCode, "currencyCode");

        return new SpecialPurchaseDetailsVO(
                elleTiaDetail.getId(),
                elleTiaDetail.getDate(),
                0,
                0,
                elleTiaDetail.getFormattedAmount(),
                getCurrencySymbol(locale, currencyCode),
                elleTiaDetail.getDescription(),
                elleTiaDetail.getSubtitle() != null ? elleTiaDetail.getSubtitle() : "",
                12,
                null
        );
    }

    /**
     * getExtendLimitInit() is read once and passed as is; j_2.c is applied to it before use.
     */
    @NotNull
    public static final CardExtendLimitVO toExtendLimitVO(@NotNull CardModel cardModel) {
        j_2.e(cardModel, "$this$transformFromExtendLimitCard");
        ExtendLimitCardInit extendLimitInit = cardModel.getExtendLimitInit();
        j_2.c(extendLimitInit);

        return new CardExtendLimitVO(
                cardModel.isExtendLimitEnabled(),
                !j_2.a(cardModel.getExtendLimitStatus(), "PENDIENTE"),
                cardModel,
                extendLimitInit,
                0,
                16,
                null
        );
    }

    @NotNull
    public static final AmortizationVO toAmortizationVO(@NotNull MovementModels.CardMovementVO cardMovement) {
        j_2.e(cardMovement, "$this$transformToAmortizationVO");
        return new AmortizationVO(
                cardMovement.getAmortizationId(),
                cardMovement.getOperationCode(),
                cardMovement.getOperationDate(),
                cardMovement.getAmount() != null ? cardMovement.getAmount().getValue() : null,
                cardMovement.getCurrencyCode(),
                null,
                null,
                null,
                null,
                480,
                null
        );
    }

    /**
     * mutableSet is only read. The item is marked when the set holds its id, so membership is
     * matched by id text.
     */
    @NotNull
    public static final RenraTraMovement toElleTiaVO(@NotNull ElleTiaMovement elleTiaMovement, @NotNull Locale locale, @NotNull String defaultCurrencyCode, @NotNull Set<String> mutableSet) {
        j_2.e(elleTiaMovement, "$this$transformToRenraTraMovementVO");
        j_2.e(locale, "locale");
        j_2.e(defaultCurrencyCode, "defaultCurrencyCode");
        j_2.e(mutableSet, "mutableSet");

        return new RenraTraMovement(
                elleTiaMovement.getId(),
                (elleTiaMovement.getSubtitle() != null && elleTiaMovement.getSubtitle().length() != 0) ? elleTiaMovement.getDescription() + " (" + elleTiaMovement.getSubtitle() + ")" : elleTiaMovement.getDescription(),
                elleTiaMovement.getDate(),
                CurrencyUtils.formatAmountWithCurrency(locale, elleTiaMovement.getAmount(), getCurrencySymbol(locale, defaultCurrencyCode)),
                mutableSet.contains(elleTiaMovement.getId()),
                0,
                32,
                null
        );
    }

    /**
     * The amount is formatted without a symbol, and the symbol is passed as its own field.
     */
    @NotNull
    public static final DeferredPurchaseItem toListItemVO(@NotNull ElleTia elleTia, @NotNull Locale locale, @NotNull String currencyCode) {
        j_2.e(elleTia, "$this$transformToListItemVO");
        j_2.e(locale, "locale");
        j_2.e(currencyCode, "currencyCode");

        long longValue;

        // When p_2.l yields null for the original amount, 0 is used, so the item always carries a
        // number.
        Long amountOrigin = p_2.l(elleTia.getOriginalAmount());
        if (amountOrigin != null) {
            longValue = amountOrigin.longValue();
        } else {
            longValue = 0;
        }

        return new DeferredPurchaseItem(
                elleTia.getId(),
                elleTia.getDescription(),
                elleTia.getDate(),
                longValue,
                elleTia.getAmount(),
                false,
                getCurrencySymbol(locale, currencyCode),
                CurrencyUtils.formatAmountWithoutSymbol(locale, Long.valueOf(elleTia.getAmount())),
                elleTia.getStatus(),
                elleTia.getStartDate(),
                elleTia.getEndDate(),
                32,
                null
        );
    }

    /**
     * Each CardAction subtype maps to one fixed ProductType. Adding a subtype without a branch
     * here makes this throw NoWhenBranchMatchedException.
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
     * Only DefaultTag and PocketTag are handled, and name and colour are copied unchanged. Any
     * other Tag subtype throws NoWhenBranchMatchedException.
     */
    @NotNull
    public static final ColoredCard toInstallmentVO(@NotNull Tag tag) {
        if (tag instanceof Tag.DefaultTag) {
            return new ColoredCard.DefaultCard(tag.getName(), tag.getColor());
        } else if (tag instanceof Tag.PocketTag) {
            return new ColoredCard.PocketCard(tag.getName(), tag.getColor());
        }
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public static final OfferInsuranceVO toOfferInsuranceVO(@NotNull OfferInsurance offerInsurance) {
        j_2.e(offerInsurance, "$this$transformToOfferInsuranceVO");
        return new OfferInsuranceVO(
                offerInsurance.getTitle(),
                offerInsurance.getDescription(),
                offerInsurance.getPrice(),
                offerInsurance.getDetail(),
                offerInsurance.getId()
        );
    }

    /**
     * Same shape as toDetailsVO but built from a movement. A null subtitle becomes "", and the
     * symbol falls back to the locale's currency.
     */
    @NotNull
    public static final SpecialPurchaseDetailsVO toSpecialPurchaseDetailVO(@NotNull ElleTiaMovement elleTiaMovement, @NotNull Locale locale, @NotNull String defaultCurrencyCode) {
        j_2.e(elleTiaMovement, "$this$transformToSpecialPurchaseDetailVO");
        j_2.e(locale, "locale");
        j_2.e(defaultCurrencyCode, "defaultCurrencyCode");
        return new SpecialPurchaseDetailsVO(
                elleTiaMovement.getId(),
                elleTiaMovement.getDate(),
                0,
                0,
                elleTiaMovement.getFormattedAmount(),
                getCurrencySymbol(locale, defaultCurrencyCode),
                elleTiaMovement.getDescription(),
                elleTiaMovement.getSubtitle() != null ? elleTiaMovement.getSubtitle() : "",
                12,
                null
        );
    }

    @NotNull
    public static final OperationVO.ExtendLimitVO toNotificationAmount(@NotNull String notifHashId, @NotNull Amount amountBalance, boolean checkInsurance) {
        j_2.e(notifHashId, "notifHashId");
        j_2.e(amountBalance, "amountBalance");

        return new OperationVO.ExtendLimitVO(
                notifHashId,
                amountBalance,
                checkInsurance,
                null,
                8,
                null
        );
    }

    /**
     * A single unhandled Tag or CardAction subtype makes the whole conversion throw, since both go
     * through the mappers above.
     */
    @NotNull
    public static final MovementModels.CardMovementVO toCardDetailVO(@NotNull CardMovement cardMovement) {
        j_2.e(cardMovement, "$this$transformToVO");
        CardAction cardAction = cardMovement.getCardAction();
        Iterable<Tag> tags = cardMovement.getTags();
        List<ColoredCard> coloredCards;
        // A null tag list stays null. A non-null one keeps its order, one ColoredCard per Tag.
        if (tags != null) {
            Collection<ColoredCard> collection = new ArrayList<>(s_2.o(tags, 10));
            for (Tag tag : tags) {
                collection.add(toInstallmentVO(tag));
            }
            coloredCards = z_2.L0(collection);
        } else {
            coloredCards = null;
        }
        return new MovementModels.CardMovementVO(
                cardMovement.getMovementKey(),
                cardMovement.getMovementId(),
                cardMovement.getTitle(),
                cardMovement.getCardNumber(),
                cardMovement.getOperationType(),
                cardMovement.getConcept(),
                cardMovement.getMerchantName(),
                cardMovement.getOperationDate(),
                cardMovement.getCategoryId(),
                cardMovement.getCategoryName(),
                cardMovement.getPendingInstalments(),
                cardMovement.getMinInstalments(),
                cardMovement.getMaxInstalments(),
                cardMovement.getTotalInstalments(),
                cardMovement.getPaidInstalments(),
                cardMovement.getCurrencyCode(),
                cardMovement.getInterestRate(),
                cardMovement.isDeferrable(),
                cardMovement.isSplittable(),
                cardMovement.isReturnable(),
                cardMovement.isDisputable(),
                cardMovement.getIconId(),
                cardMovement.getIconUrl(),
                cardMovement.getColorId(),
                cardAction != null ? toProductType(cardAction) : null,
                cardMovement.getLocation(),
                cardMovement.getCountry(),
                cardMovement.getDeferred(),
                cardMovement.getMerchantCategory(),
                cardMovement.getAmount(),
                cardMovement.getAuthorizationDate(),
                cardMovement.getSettlementDate(),
                cardMovement.getPostingDate(),
                cardMovement.getValueDate(),
                q_2.t(cardMovement.getDeferred(), "SI", true),
                coloredCards,
                cardMovement.getCardContract(),
                null,
                0,
                32,
                null
        );
    }

}
