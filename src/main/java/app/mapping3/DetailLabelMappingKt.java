/*
 * Builds a titled Section of caption/value rows that describe a completed transfer operation for
 * display. buildSection picks one of three builders by the operation's runtime subtype. Each
 * builder pairs a caption from SuccessDetailLabelVO with a value read from the operation, and
 * formats amounts with CurrencyUtils for the given locale. Rows come from createLabelVO, which
 * yields null when the caption or the value is missing, and every builder strips those nulls
 * before wrapping the remaining rows, in their fixed array order, into the Section. The builders
 * differ in which rows they include and in how they derive the commission value and the
 * destination caption.
 */
package app.mapping3;

import app.collections.CollectionUtils;

import app.offer.Amount;

import app.text.StringUtils;

import app.transfer2.MenuOption;
import app.transfer2.Section;
import app.transfer2.SuccessDetailLabelVO;
import app.transfer2.TransferOperation;
import app.transfer2.TransferOperation.SytezaVO;
import app.transfer2.TransferOperation.IxviRexVO;
import app.transfer2.TransferOperation.TransferVO;

import app.util2.CurrencyUtils;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless holder of static mapping functions; nothing is cached between calls, so each call
 * builds fresh MenuOption rows and a fresh Section.
 */
public final class DetailLabelMappingKt {

    /**
     * Returns a label only when both the title and the value are present.
     */
    @Nullable
    public static final MenuOption createLabelVO(@Nullable final String title,
                                            @Nullable final String value,
                                            @Nullable final String description) {
        // Only title and value are checked here, so a row with a null description is still created
        // and keeps that null description.
        MenuOption labelVO;
        if (title != null && value != null) {
            labelVO = new MenuOption(title, value, description);
        } else {
            labelVO = null;
        }
        return labelVO;
    }

    // Bit 4 of the mask drops the description.
    @Nullable
    public static MenuOption createLabelVOWithDefaults(final String title,
                                                           final String value,
                                                           final String description,
                                                           final int mask, final Object marker) {
        // Every call in this file passes mask 4, so whatever description is given, createLabelVO
        // receives null for it. The marker parameter is never read.
        return createLabelVO(title, value, (mask & 4) != 0 ? null : description);
    }

    @NotNull
    public static final Section buildAccountSection(
            @NotNull final SytezaVO $this$transform,
            @NotNull final SuccessDetailLabelVO successDetailLabelVO,
            @NotNull final String title,
            @NotNull final Locale locale
    ) {
        // Four rows in fixed order: amount, origin account title, destination account title and
        // concept. Each caption comes from the label object and each value from the operation, and
        // any row whose caption or value is null is dropped below.
        final MenuOption[] element = {
                createLabelVOWithDefaults(successDetailLabelVO.getAmount(),
                                          CurrencyUtils.formatAmountWithCurrency(
                                                  locale, $this$transform.getAmount().getCents(),
                                                  $this$transform.getAmount().getCode()),
                        null, 4, null
                ),
                createLabelVOWithDefaults(successDetailLabelVO.getOriginAccount(),
                                                                   $this$transform.getOriginAccount().getTitle(),
                        null, 4, null
                ),
                createLabelVOWithDefaults(successDetailLabelVO.getDestinationAccount(),
                                          $this$transform.getDestinationAccount().getTitle(),
                        null, 4, null),
                createLabelVOWithDefaults(successDetailLabelVO.getConcept(),
                                                                   $this$transform.getConcept(), null, 4, null
                )
        };
        // filterNotNull removes the rows that createLabelVO rejected and keeps the array order.
        // For example, a null getConcept() leaves a three-row section. If every row is rejected,
        // the result is a Section with an empty list rather than null.
        return new Section(title, CollectionsKt.toList(
                CollectionsKt.filterNotNull(CollectionUtils.asList(element))));
    }

    @NotNull
    public static final Section buildCardSection(@NotNull final IxviRexVO $this$transform,
                                                      @NotNull final SuccessDetailLabelVO successDetailLabelVO,
                                                      @NotNull final String title,
                                                      @NotNull final Locale locale
    ) {
        final SuccessDetailLabelVO successDetailLabelVO2 = successDetailLabelVO;
        // Commission is optional. A missing Amount and an Amount whose inner value is null both
        // leave commissionValue null, and that drops the commission row.
        final Amount commissionAmount = $this$transform.getCommissionAmount();
        Double commission;
        String commissionValue;
        if (commissionAmount != null && (commission = commissionAmount.getAmount()) != null) {
            // The raw double is turned into text by String.valueOf, not by the currency formatter,
            // so 2.5 shows as "2.5" with no currency code or locale grouping, unlike the amount
            // row above.
            commissionValue = String.valueOf(commission.doubleValue());
        } else {
            commissionValue = null;
        }
        // Ten rows in fixed order. For the destination row, the caption is the destination-phone
        // caption whenever the destination-account caption is null or StringUtils.isPhoneNumber
        // rejects it. Only a destination-account caption that passes isPhoneNumber is kept. Either
        // way, the value is the destination account's title.
        final MenuOption[] element = {
                createLabelVOWithDefaults(
                        successDetailLabelVO2.getAmount(),
                                          CurrencyUtils.formatAmountWithCurrency(
                                                  locale, $this$transform.getAmount().getCents(),
                                                  $this$transform.getAmount().getCode()
                                          ),
                        null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getOriginAccount(),
                                                                           $this$transform.getOriginAccount().getTitle(),
                        null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getDestinationAccount() == null
                        || !StringUtils.isPhoneNumber(successDetailLabelVO2.getDestinationAccount()) ? successDetailLabelVO2.getDestinationPhone() : successDetailLabelVO2.getDestinationAccount(),
                                                                           $this$transform.getDestinationAccount().getTitle(),
                        null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getConcept(),
                                                                           $this$transform.getConcept(), null,
                        4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getOperationCode(),
                                                                           $this$transform.getOperationCode(), null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getAvailableDate(),
                                                                           $this$transform.getAvailableDate(), null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getConfirmationPhone(),
                                                                           $this$transform.getConfirmationPhone(), null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getCommission(),
                                                                           commissionValue,
                        null, 4, null
                ),
                createLabelVOWithDefaults(successDetailLabelVO2.getOperationReference(),
                                                                           $this$transform.getOperationReference(), null, 4,
                        null
                ),
                createLabelVOWithDefaults(successDetailLabelVO2.getTicketNumber(),
                                                                           $this$transform.getTicketNumber(), null, 4, null
                )
        };
        // Same null-stripping as the other builders. Absent optional fields such as the operation
        // code, available date or ticket number shorten the section without leaving gaps.
        return new Section(title,
                CollectionsKt.toList(CollectionsKt.filterNotNull(CollectionUtils.asList(element))));
    }

    @NotNull
    public static final Section buildPaymentSection(@NotNull final TransferVO $this$transform,
                                             @NotNull final SuccessDetailLabelVO successDetailLabelVO,
                                             @NotNull final String title,
                                             @NotNull final Locale locale
    ) {
        final SuccessDetailLabelVO successDetailLabelVO2 = successDetailLabelVO;
        // The origin and destination rows call createLabelVO directly, so the origin and
        // destination pocket captions become their descriptions; no other rows in this file carry
        // a description. When there is no commission amount, the commission row passes null cents
        // and code to the formatter. Whether that row survives then depends on whether
        // formatAmountWithCurrency returns null.
        final MenuOption[] element = {
                createLabelVOWithDefaults(
                successDetailLabelVO2.getAmount(), CurrencyUtils.formatAmountWithCurrency(
                        locale, $this$transform.getAmount().getCents(),
                        $this$transform.getAmount().getCode()
                ),
                        null, 4, null
                ),
                createLabelVO(successDetailLabelVO2.getOriginAccount(),
                                                               $this$transform.getOriginAccount().getTitle(),
                        successDetailLabelVO2.getOriginPocket()
                ),
                createLabelVO(
                 successDetailLabelVO2.getDestinationAccount(),
                                     $this$transform.getDestinationAccount().getTitle(),
                        successDetailLabelVO2.getDestinationPocket()
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getConcept(),
                                                                           $this$transform.getConcept(), null,
                        4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getBeneficiary(),
                                                                           $this$transform.getBeneficiaryName(), null, 4, null
                ),
                createLabelVOWithDefaults(
                 successDetailLabelVO2.getCommission(),
                 CurrencyUtils.formatAmountWithCurrency(locale,
                                                        $this$transform.getCommissionAmount() != null ? $this$transform.getCommissionAmount().getCents() : null,
                                                        $this$transform.getCommissionAmount() != null ? $this$transform.getCommissionAmount().getCode() : null
                ),
                        null, 4, null
                ),
        };
        // Six candidate rows, filtered the same way. A null pocket caption does not drop its row,
        // because createLabelVO ignores the description when deciding.
        return new Section(title,
                CollectionsKt.toList(CollectionsKt.filterNotNull(CollectionUtils.asList(element))));
    }

    @NotNull
    public static final Section buildSection(@NotNull final TransferOperation $this$transform,
                                             @NotNull final SuccessDetailLabelVO successDetailLabelVO,
                                             @NotNull final String title,
                                             @NotNull final Locale locale
    ) {
        // The instanceof chain tests TransferVO first, then IxviRexVO, then SytezaVO. The first
        // match decides which builder runs, and the cast that follows relies on that match.
        final TransferOperation transfer = $this$transform;
        Section section;
        // TransferVO, IxviRexVO and SytezaVO are the only subtypes handled. Any other
        // TransferOperation throws NoWhenBranchMatchedException, so a new subtype needs its own
        // branch here.
        if (transfer instanceof TransferVO) {
            section = buildPaymentSection((TransferVO)$this$transform, successDetailLabelVO, title, locale);
        } else if (transfer instanceof IxviRexVO) {
            section = buildCardSection((IxviRexVO)$this$transform, successDetailLabelVO, title, locale);
        } else {
            if (!(transfer instanceof SytezaVO)) {
                throw new NoWhenBranchMatchedException();
            }
            section = buildAccountSection((SytezaVO)$this$transform, successDetailLabelVO, title, locale);
        }
        return section;
    }
}
