/*
 * Converts banking domain objects into view objects for the app's screens, using static functions
 * with no shared state. Accounts become AccountVO, with amounts turned into strings by
 * CurrencyUtils using the locale from LanguageManager, or PersonalizeAccount. Movement tags become
 * ColoredCard.Default items or TagVO lists. Account movements become list or detail view objects;
 * both paths call toDtoF, which formats the IBAN and hands the concept type to toDtoPolymorphic,
 * whose toDtoVariant functions each wrap the matching toDtoA to toDtoE result in a ConceptType
 * subtype.
 */
package data.mapper;

import android.content.Context;

import account.Account;
import account.movements.AccountMovement;

import account2.AccountVO;

import app.accounts.model.BlockMovement;
import app.color.ColorMapper;
import app.concept.ConceptType;
import app.concept.ExpandedConceptSytezaVO;
import app.concept.ExpandedConceptGenericVO;
import app.concept.ExpandedConceptSocialSecurityReceiptVO;
import app.concept.ExpandedConceptTaxesVO;
import app.concept.ExpandedConceptTransferCreditVO;
import app.concept.MovementModels;
import app.concept.MovementExpandedConceptVO;
import app.date.LanguageManager;
import app.movements.MovementItem;
import app.offer.Amount;
import app.offer.MovementTag;
import app.offer.ThemeColor;
import app.personalize.PersonalizeAccount;
import app.tags.TagVO;
import app.util2.CurrencyUtils;
import app.util2.MovementFormatter;
import account.format.AccountNumberFormatter;
import banking.concept.ExpandedConceptSyteza;
import banking.concept.MovementType;
import movement2.MovementState;
import product.ColoredCard;

import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Mapper to convert between business model and view model.
 */

public final class Mappers {

    public static final AccountVO toAccountVO(Account account, LanguageManager localeWrapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "$this$toAccountVO");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        AccountVO accountVO;
        // A null IBAN is formatted as an empty string; the first field is fixed to "", four fields
        // start as null and the last flag starts false.
        accountVO = new AccountVO("", account.getType(), AccountNumberFormatter.formatPlainAccountNumber(account.getIban() != null ? account.getIban() : ""), account.getAccountAlias(), (String)null, (String)null, (Integer)null, account.getHolders(), account.getOwnership(), account.getAccountNumber(), ColorMapper.toColorResource(account.getCustomizedColor()), account.isVisible(), false);
        if (account.getBlockedAmount() != null) {
            boolean specialContion = false;
            Amount blockedAmount = account.getBlockedAmount();
            Long blockedCents = null;
            if (blockedAmount != null) {
                blockedCents = blockedAmount.getCents();
            }

            // The blocked amount is shown unless its cents are exactly 0; null cents still count
            // as showing. For example, 0 cents adds no blocked text and leaves the fetch flag
            // unset, while 1250 cents is formatted with the amount's own currency code.
            if (blockedCents == null || blockedCents.longValue() != 0L) {
                specialContion = true;
            }

            if (specialContion) {
                Locale locale = localeWrapper.getLocale();
                Amount amountForCents = account.getBlockedAmount();
                Long cents = null;
                if (amountForCents != null) {
                    cents = amountForCents.getCents();
                }

                Amount amountForCode = account.getBlockedAmount();
                // The blocked amount is read again and null-checked for both cents and code, so a
                // null amount passes null for each.
                accountVO.setBlockedAmount(CurrencyUtils.formatAmountWithCurrency(locale, cents, amountForCode != null ? amountForCode.getCode() : null));
                accountVO.setCanFetchBlockMovements(account.isBlockedAmountEligible());
            }
        }

        // Comparing with Boolean.TRUE sends a null flag to the non-credit branch instead of
        // failing on unboxing.
        if (Intrinsics.areEqual(account.isCreditAccount(), Boolean.TRUE)) {
            // For credit accounts, the available text comes from the remaining amount and the
            // consumed text from the balance cents. Both use the account's host currency, not the
            // amount's own code.
            accountVO.setAvailable(CurrencyUtils.formatAmountWithCurrency(localeWrapper.getLocale(), account.getRemainingAmount(), account.getCurrencyHost()));
            Locale locale = localeWrapper.getLocale();
            Amount balanceAmount = account.getBalanceAmount();
            accountVO.setCreditConsumed(CurrencyUtils.formatAmountWithCurrency(locale, balanceAmount != null ? balanceAmount.getCents() : null, account.getCurrencyHost()));
            accountVO.setCreditProgress(account.getUsedPercentage());
        } else {
            Locale locale = localeWrapper.getLocale();
            Amount available = account.getAvailable();
            // A null available amount passes null cents to the formatter.
            accountVO.setAvailable(CurrencyUtils.formatAmountWithCurrency(locale, available != null ? available.getCents() : null, account.getCurrencyHost()));
        }

        return accountVO;
    }

    public static final PersonalizeAccount toPersonalizeAccountVO(Account account) {
        Intrinsics.checkNotNullParameter(account, "$this$toPersonalizeAccount");
        // A null account number becomes ""; only visibility, alias, favourite operation and colour
        // are copied, and every other field is null.
        return new PersonalizeAccount(account.getAccountNumber() != null ? account.getAccountNumber() : "", null, null, null, null, null, null, account.isVisible(), account.getAccountAlias(), account.getFavoriteOperation(), account.getCustomizedColor(), null);
    }

    public static final ColoredCard.Default toAmount(MovementTag movementTag) {
        Intrinsics.checkNotNullParameter(movementTag, "$this$transform");

        // Copies only the tag's name and colour into a default coloured card.
        return new ColoredCard.Default(movementTag.getName(), movementTag.getColor());
    }


    public static final ExpandedConceptSytezaVO toDtoA(ExpandedConceptSyteza movement) {
        return new ExpandedConceptSytezaVO(movement.getOperationCode(), movement.getTransactionPayer(), movement.getBeneficiary());

    }

    public static final ExpandedConceptGenericVO toDtoB(banking.concept.ExpandedConceptGeneric movement) {
        return new ExpandedConceptGenericVO(movement.getTransactionPayer(), movement.getBeneficiary(), movement.getConceptLines());

    }

    public static final ExpandedConceptSocialSecurityReceiptVO toDtoC(banking.concept.ExpandedConceptSocialSecurityReceipt movement) {
        // A Holder is built only when the last debtor name or the sequence is non-empty, and an
        // Entity only when the creditor name or the identifier is non-empty. For example, a debtor
        // name of "" and a sequence of "7" give Holder("", "7"), while both null or empty give
        // null.
        return new ExpandedConceptSocialSecurityReceiptVO(!(movement.getLastDebtorName() != null && movement.getLastDebtorName().length() > 0 ? true : movement.getSequence() != null && movement.getSequence().length() > 0) ? null : new ExpandedConceptSocialSecurityReceiptVO.Holder(movement.getLastDebtorName(), movement.getSequence()), !(movement.getCreditorName() != null && movement.getCreditorName().length() > 0 ? true : movement.getIdentifier() != null && movement.getIdentifier().length() > 0) ? null : new ExpandedConceptSocialSecurityReceiptVO.Entity(movement.getCreditorName(), movement.getIdentifier()), movement.getTotalConcept(), movement.getReference());

    }

    public static final ExpandedConceptTaxesVO toDtoD(banking.concept.ExpandedConceptTaxes movement) {
        // Only the entity collection and the tax model are carried over; the last two fields are
        // always null.
        return new ExpandedConceptTaxesVO(movement.getEntityCollection(), movement.getTaxModel(), null, null);

    }

    public static final ExpandedConceptTransferCreditVO toDtoE(banking.concept.ExpandedConceptTransferCredit movement) {
        // A Payer is created when either the payer or the payer code is non-null; both null give a
        // null payer.
        return new ExpandedConceptTransferCreditVO(!(movement.getTransactionPayer() == null && movement.getTransactionPayerCode() == null) ? new ExpandedConceptTransferCreditVO.Payer(movement.getTransactionPayer(), movement.getTransactionPayerCode()) : null, movement.getTransactionPayerBic(), movement.getBeneficiary(), movement.getReference());

    }

    /**
     * Checks the subtype and picks the variant mapper. A null argument or any subtype not listed
     * fails every instanceof test and throws NoWhenBranchMatchedException.
     */
    public static final ConceptType toDtoPolymorphic(MovementType movement) {
        ConceptType expandedConcept;
        if (movement instanceof MovementType.Generic) {
            expandedConcept = toDtoVariantB((MovementType.Generic) movement);
        }  else if (movement instanceof MovementType.Syteza) {
            expandedConcept = toDtoVariantA((MovementType.Syteza)movement);
        }
        else if (movement instanceof MovementType.SocialSecurityReceipt) {
            expandedConcept = toDtoVariantC((MovementType.SocialSecurityReceipt)movement);
        } else if (movement instanceof MovementType.Taxes) {
            expandedConcept = toDtoVariantD((MovementType.Taxes)movement);
        } else if (movement instanceof MovementType.TransferCredit) {
            expandedConcept = toDtoVariantE((MovementType.TransferCredit)movement);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return expandedConcept;
    }

    public static final MovementExpandedConceptVO toDtoF(banking.concept.MovementExpandedConcept movement) {
        // A null IBAN is formatted from "" before it is paired with the mapped concept type.
        String formattedIban = AccountNumberFormatter.formatPlainAccountNumber(movement.getIban() != null ? movement.getIban() : "");
        return new MovementExpandedConceptVO(toDtoPolymorphic(movement.getType()), formattedIban);
    }

    /**
     * Each toDtoVariant function unwraps the concept held by its MovementType subtype and wraps
     * the mapped value in the matching ConceptType subtype.
     */
    public static final ConceptType.Syteza toDtoVariantA(MovementType.Syteza movement) {
        return new ConceptType.Syteza(toDtoA(movement.getExpandedConceptSyteza()));
    }


    public static final ConceptType.Generic toDtoVariantB(MovementType.Generic movement) {
        return new ConceptType.Generic(toDtoB(movement.getExpandedConceptGeneric()));
    }

    public static final ConceptType.SocialSecurityReceipt toDtoVariantC(MovementType.SocialSecurityReceipt movement) {
        return new ConceptType.SocialSecurityReceipt(toDtoC(movement.getExpandedConceptSocialSecurityReceipt()));
    }

    public static final ConceptType.Taxes toDtoVariantD(MovementType.Taxes movement) {
        return new ConceptType.Taxes(toDtoD(movement.getExpandedConceptTaxes()));
    }

    public static final ConceptType.TransferCredit toDtoVariantE(MovementType.TransferCredit movement) {
        return new ConceptType.TransferCredit(toDtoE(movement.getExpandedConceptTransferCredit()));
    }

    public static final MovementItem.AccountMovementVO toDtoK(MovementModels.AccountMovementVO movement) {
        Intrinsics.checkNotNullParameter(movement, "$this$transform");
        // Amount and balance are reduced to their cents, and a null amount or balance gives null.
        return new MovementItem.AccountMovementVO(movement.getConcept(),
                movement.getAmount() != null ? movement.getAmount().getCents() : null,
                movement.getBalance() != null ? movement.getBalance().getCents() : null,
                movement.getFcontable(), movement.getFvalor());
    }

    public static final List<TagVO> toTagList(List<MovementTag> movement) {
        List<TagVO> list;
        if (movement != null) {
            // collectionSizeOrDefault returns the list's size here, so the result list is
            // allocated at its final capacity; tag order is kept.
            ArrayList<TagVO> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movement, 10));
            Iterator<MovementTag> iterator = movement.iterator();

            while(iterator.hasNext()) {
                MovementTag it = iterator.next();
                TagVO tagVO = toTagVO(it);
                tags.add(tagVO);
            }

            list = tags;
        } else {
            // A null tag list maps to null rather than an empty list.
            list = null;
        }

        return list;
    }

    public static final TagVO toTagVO(MovementTag movementTag) {
        Intrinsics.checkNotNullParameter(movementTag, "$this$transformToTagVO");
        return new TagVO(movementTag.getName(), movementTag.getColor(), null);
    }

    public static final MovementModels.AccountMovementVO toVO(AccountMovement movement) {
        Intrinsics.checkNotNullParameter(movement, "$this$transformToVO");
        List<MovementTag> tagList = movement.getTagList();
        ArrayList<ColoredCard.Default> tags;
        if (tagList != null) {
            // Each tag becomes a ColoredCard.Default in the same order, and a null tag list stays
            // null.
            tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagList, 10));
            for (MovementTag tag : tagList) {
                tags.add(toAmount(tag));
            }
        } else {
            tags = null;
        }
        // The amount and balance pass through as Amount objects; only the expanded concept is
        // converted, through toDtoF.
        return new MovementModels.AccountMovementVO(movement.getUuid(),
                movement.getNum(),
                movement.getConcept(), movement.getOpTimeStamp(),
                movement.getTypeNum(),
                movement.getAmount(),
                tags,
                movement.getBalance(), movement.getFcontable(), movement.getFvalor(), toDtoF(movement.getExpandedConcept()));
    }

    public static final MovementDetailVO toMovementDetail(AccountMovement movement, LanguageManager localeWrapper, Context context, ThemeColor colorConfig) {
        MovementDetailVO movementDetailVO;
        Intrinsics.checkNotNullParameter(movement, "$this$transformToMovementDetail");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        String concept = movement.getConcept();
        // The date uses the actual locale from the LanguageManager, while the balance below is
        // formatted with getLocale.
        String formattedDate = MovementFormatter.INSTANCE.formatDate(context, localeWrapper.getActualLocale(), Long.valueOf(movement.getOpTimeStamp()));
        Amount amount = movement.getAmount();
        Locale locale = localeWrapper.getLocale();
        Amount balanceForCents = movement.getBalance();
        Long balanceCents = balanceForCents != null ? balanceForCents.getCents() : null;
        Amount balanceForCode = movement.getBalance();
        String formattedBalance = CurrencyUtils.formatAmountWithCurrency(locale, balanceCents, balanceForCode != null ? balanceForCode.getCode() : null);
        List<MovementTag> tagList = movement.getTagList();
        // A null tag list is kept as null without calling toTagList.
        List<TagVO> tags = tagList != null ? toTagList(tagList) : null;
        String num = movement.getNum();
        boolean numIsBlank;
        // Only a non-null, blank number is flagged. A null number also ends up null through
        // getNum, so "  " and null both show no number, while "123" is kept.
        if (num == null || !StringsKt.isBlank((CharSequence)num)) {
            numIsBlank = false;
        }
        else {
            numIsBlank = true;
        }

        String shownNum = numIsBlank ? null : movement.getNum();
        Integer typeNum = movement.getTypeNum();
        String typeLarge = movement.getTypeLarge();
        // Every detail built here starts in NoneState.
        MovementState state = MovementState.NoneState.INSTANCE;
        String movementAccount = movement.getAccount();
        String isoValue = movement.getIsoValue();
        String isoAccountant = movement.getIsoAccountant();
        // The amount is passed unformatted while the balance is a formatted string; several
        // trailing fields are fixed to null or false, and the expanded concept goes through
        // toDtoF.
        movementDetailVO = new MovementDetailVO(concept, formattedDate, amount, formattedBalance, tags, shownNum, typeNum, typeLarge, state, movementAccount, null, isoValue, isoAccountant, movement.getOpDateTimeStampIO(), null, false, false, false, null, null, toDtoF(movement.getExpandedConcept()), colorConfig);
        return movementDetailVO;
    }

    public static final MovementModels.BlockMovementVO toVOB(BlockMovement movement) {
        String reasonText;
        Intrinsics.checkNotNullParameter(movement, "$this$transformToVO");
        String reason = movement.getReason();
        MovementFormatter formatter = MovementFormatter.INSTANCE;
        // The shown reason comes from MovementFormatter.getValueOrDefault, given the reason and
        // the description.
        reasonText = formatter.getValueOrDefault(reason, movement.getDescription());
        // The icon is turned into a display style by MovementFormatter; amount and dates are
        // passed through unchanged.
        return new MovementModels.BlockMovementVO(reasonText, movement.getAmount(), movement.getCreationDate(), movement.getAutomaticUnblockDate(), formatter.getStyleForOperation(movement.getIcon()));
    }
}
