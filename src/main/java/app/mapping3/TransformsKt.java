/*
 * Converts between the transfer-layer and the account/payment-layer models. transformDetails turns
 * a TransferableAccount into a TransferItem: it maps each payment plan through transformItem,
 * which maps each deadline through transformPeriod and mapPeriodUnit and the payment method
 * through mapPeriodType. transformContract goes from TransferItem to TransferableAccount and
 * copies fewer fields. transformForSelector flattens a TransferItem into a selector entry,
 * defaulting missing values to empty strings and zero. transformDates and transformSection convert
 * periodic-sending and modality objects. The enum mappers throw NoWhenBranchMatchedException for
 * any constant they do not list, and that aborts the whole conversion that called them.
 */
package app.mapping3;

import app.account2.AccountKind;
import app.account2.PeriodicSending;
import app.transfer2.TransferableAccount;
import app.accountselector.AccountCardSelectorItem;
import app.accountselector.ItemType;
import app.card.AccountCardStyle;
import app.collections.IterableSizes;
import app.data.mapper2.DtoMappersKt;
import app.date.DateFormatter;
import app.offer.Instalment;
import app.offer.PeriodUnit;
import app.offer.ThemeColor;
import app.text.StringUtils;
import app.transfer2.FeeType;
import app.transfer2.Modality;
import app.transfer2.PeriodicSendingVO;
import app.transfer2.Periodicity;
import app.transfer2.SendMoneyPocket;
import app.transfer2.TransferItem;

import payment.model.Choice;
import payment.model.InstalmentType;
import payment.model.PayModality;
import payment.model.PaymentPlan;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class TransformsKt {

    @NotNull
    public static final Instalment transformPeriod(@NotNull final Instalment $this$transform) {
        // The value is passed through unchanged and only the unit is remapped, so an Instalment
        // whose type is outside DAYS, MONTHS and WEEKS makes this throw.
        return new Instalment($this$transform.getValue(), mapPeriodUnit($this$transform.getType()));
    }

    @NotNull
    public static final PeriodicSending transformDates(@NotNull final PeriodicSendingVO $this$transform) {
        // Both dates use the same dd-MM-yyyy pattern, which gives a two-digit day and month
        // followed by a four-digit year, separated by hyphens.
        final String formattedStartDate = DateFormatter.formatDate($this$transform.getStartDate(), "dd-MM-yyyy", null, 4, null);
        final String formattedEndDate = DateFormatter.formatDate($this$transform.getEndDate(), "dd-MM-yyyy", null, 4, null);
        final Periodicity periodicitySelected = $this$transform.getPeriodicitySelected();
        final String code = (periodicitySelected != null) ? periodicitySelected.getCode() : null;
        // A missing periodicity, or one whose code is null, becomes an empty code rather than
        // null.
        return new PeriodicSending(formattedStartDate, formattedEndDate, (code != null) ? code : "");
    }

    @NotNull
    public static final TransferableAccount transformContract(@NotNull final TransferItem $this$transform) {
        final String alias = $this$transform.getAlias();
        final String iban = $this$transform.getIban();
        final String hostCoin = $this$transform.getHostCoin();
        final String number = $this$transform.getNumber();
        final String otherBankSwiftCode = $this$transform.getSwiftCode();
        final Long balance = $this$transform.getBalance();
        final String notificationHashId = $this$transform.getNotificationHashId();
        final AccountKind type = $this$transform.getType();
        final String typeAccount = $this$transform.getTypeAccount();
        final String typeDescription = $this$transform.getTypeDescription();
        final Long availableAmount = $this$transform.getAvailableAmount();
        final Long creditCardDisposedAmount = $this$transform.getCreditCardDisposedAmount();
        // Only the twelve values read above are taken from the TransferItem. Every other
        // constructor position receives null or false, and the trailing int and null are passed as
        // they stand. The IBAN is copied without reformatting.
        return new TransferableAccount(alias, iban, hostCoin, number,
                                       otherBankSwiftCode, balance, notificationHashId, type, typeAccount, typeDescription,
                null, null, null, null, null, null, false, null, null,
                                       availableAmount, creditCardDisposedAmount, 523264, null);
    }

    @NotNull
    public static final Modality transformSection(@NotNull final PayModality $this$transform) {
        // The first constructor argument is the subtitle1 value and the second is the title, in
        // that order.
        return new Modality($this$transform.getSubtitle1(), $this$transform.getTitle());
    }

    @NotNull
    public static final SendMoneyPocket transformItem(@NotNull final PaymentPlan $this$transform) {
        final int index = $this$transform.getIndex();
        final String description = $this$transform.getDescription();
        // An InstalmentType outside the four listed in mapPeriodType throws here, before either
        // deadline list is built.
        final FeeType mapPeriodType = mapPeriodType($this$transform.getMethodOfPayment());
        final Iterable repaymentDeadlines = $this$transform.getRepaymentDeadlines();
        // Each list is pre-sized with collectionSizeOrDefault, with 10 as the fallback capacity.
        // The loop converts the deadlines in order, so the result holds one Instalment per source
        // element, and an empty source gives an empty list.
        final ArrayList repaymentPeriods = new ArrayList<>(IterableSizes.collectionSizeOrDefault(repaymentDeadlines, 10));
        for (final Instalment item : (Iterable<Instalment>) repaymentDeadlines) {
            repaymentPeriods.add(transformPeriod(item));
        }
        final Iterable purchaseDeadlines = $this$transform.getPurchaseDeadlines();
        final ArrayList purchasePeriods = new ArrayList<>(IterableSizes.collectionSizeOrDefault(purchaseDeadlines, 10));
        for (final Instalment item : (Iterable<Instalment>) purchaseDeadlines) {
            purchasePeriods.add(transformPeriod(item));
        }
        final boolean available = $this$transform.isAvailable();
        final boolean enabled = $this$transform.isEnabled();
        // The trailing null, 128 and null are passed as they stand after the enabled flag.
        return new SendMoneyPocket(index, description, mapPeriodType, (List)repaymentPeriods, (List)purchasePeriods,
                                   available, enabled, null, 128, null);
    }

    @NotNull
    public static final TransferItem transformDetails(@NotNull final TransferableAccount $this$transform) {
        final String alias = $this$transform.getAlias();
        // The IBAN is reformatted here with StringUtils.formatIban. Because transformContract
        // copies getIban as it is, converting the result back keeps the formatted form.
        final String formatIban = StringUtils.formatIban($this$transform.getIban());
        final String hostCoin = $this$transform.getHostCoin();
        final String number = $this$transform.getNumber();
        final String swiftCode = $this$transform.getSwiftCode();
        final Long balance = $this$transform.getBalance();
        final String notificationHashId = $this$transform.getNotificationHashId();
        final AccountKind type = $this$transform.getType();
        // The card style is created from the account number and swift code only. The remaining
        // options are null and Boolean.FALSE, and 28 and null are passed as they stand.
        final AccountCardStyle accountCardStyle = AccountCardStyle.Companion.create(AccountCardStyle.Companion,
                                                                               $this$transform.getNumber(), $this$transform.getSwiftCode(),
                                                                               null, null, null, Boolean.FALSE, 28, null);
        final String typeDescription = $this$transform.getTypeDescription();
        final Choice cardType = $this$transform.getCardType();
        final String profileIconUrl = $this$transform.getProfileIconUrl();
        final String owner = $this$transform.getOwner();
        final List availableOperations = $this$transform.getAvailableOperations();
        // fromNullableBoolean turns the nullable quaviRa flag into the primitive boolean that the
        // constructor takes.
        final boolean quaviRa = DtoMappersKt.fromNullableBoolean($this$transform.getQuaviRa());
        final Iterable quaviRaPlans = $this$transform.getQuaviRaList();
        ArrayList list;
        // A null plan list stays null in the TransferItem instead of becoming empty. Otherwise
        // each PaymentPlan is converted through transformItem in its original order.
        if (quaviRaPlans != null) {
            list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(quaviRaPlans, 10));
            for (final PaymentPlan plan : (Iterable<PaymentPlan>) quaviRaPlans) {
                list.add(transformItem(plan));
            }
        } else {
            list = null;
        }
        final boolean isExpressMoney = $this$transform.isExpressMoney();
        final PayModality paymentModality = $this$transform.getPaymentModality();
        // Modality is null when the account has no payment modality, because transformSection is
        // only called on a non-null value.
        final Modality modality = (paymentModality != null) ? transformSection(paymentModality) : null;
        return new TransferItem(alias, formatIban, hostCoin, number, swiftCode,
                                balance, notificationHashId, type, accountCardStyle, typeDescription, cardType,
                                                      (List)availableOperations, null, isExpressMoney, quaviRa, (List)list,
                                                      null, 0, 0, profileIconUrl, owner, null, modality,
                                                      $this$transform.getAccountCustomizedColor(),
                                                      $this$transform.getAvailable(),
                                                      $this$transform.getCreditCardDisposedAmount(), 2560000, null);
    }

    @NotNull
    public static final AccountCardSelectorItem transformForSelector(@NotNull final TransferItem $this$transformForSelector) {
        final String rawAlias = $this$transformForSelector.getAlias();
        // Each of the six string fields is defaulted to an empty string, so the selector item gets
        // "" instead of null for them. A missing available amount becomes 0L.
        final String alias = rawAlias != null ? rawAlias : "";
        final String rawNotifHashId = $this$transformForSelector.getNotificationHashId();
        final String notifHashId = rawNotifHashId != null ? rawNotifHashId : "";
        final Long rawAvailableAmount = $this$transformForSelector.getAvailableAmount();
        final long availableAmount = (rawAvailableAmount != null) ? rawAvailableAmount.longValue() : 0L;
        final String rawHostCoin = $this$transformForSelector.getHostCoin();
        final String hostCoin = rawHostCoin != null ? rawHostCoin : "";
        final AccountKind type = $this$transformForSelector.getType();
        ItemType itemType;
        // Only AccountKind.ACCOUNT becomes ItemType.ACCOUNT. Every other kind, and a null kind,
        // becomes CARD.
        if (type != null) {
            switch (type) {
                case ACCOUNT:
                    itemType = ItemType.ACCOUNT;
                    break;
                default:
                    itemType = ItemType.CARD;
                    break;
            }
        } else {
            itemType = ItemType.CARD;
        }
        // Unlike the available amount, the disposed amount is passed on nullable, with no default.
        final Long creditCardDisposedAmount = $this$transformForSelector.getCreditCardDisposedAmount();
        final String rawIban = $this$transformForSelector.getIban();
        final String iban = rawIban != null ? rawIban : "";
        final String rawNumber = $this$transformForSelector.getNumber();
        final String number = rawNumber != null ? rawNumber : "";
        // number and accountNumber are both read from getNumber with the same empty-string
        // default, so the two selector fields always hold the same string.
        final String rawAccountNumber = $this$transformForSelector.getNumber();
        final String accountNumber = rawAccountNumber != null ? rawAccountNumber : "";
        final Choice cardType = $this$transformForSelector.getCardType();
        final ThemeColor accountCustomizedColor = $this$transformForSelector.getAccountCustomizedColor();
        return new AccountCardSelectorItem(alias, notifHashId, availableAmount,
                                           creditCardDisposedAmount, hostCoin, itemType, iban, number, accountNumber,
                                           cardType, accountCustomizedColor);
    }

    @NotNull
    public static final PeriodUnit mapPeriodUnit(@NotNull final PeriodUnit $this$transformToVO) {
        PeriodUnit periodUnit;
        // Each listed PeriodUnit maps to the constant of the same name. A null receiver fails at
        // the switch with a NullPointerException before any branch runs.
        switch ($this$transformToVO) {
            case DAYS:
                periodUnit = PeriodUnit.DAYS;
                break;
            case MONTHS:
                periodUnit = PeriodUnit.MONTHS;
                break;
            case WEEKS:
                periodUnit = PeriodUnit.WEEKS;
                break;
            default:
                // Reached only by a PeriodUnit constant other than DAYS, MONTHS and WEEKS.
                throw new NoWhenBranchMatchedException();
        }
        return periodUnit;
    }

    @NotNull
    public static final FeeType mapPeriodType(@NotNull final InstalmentType $this$transformToVO) {
        FeeType feeType;
        // Each InstalmentType maps to the FeeType of the same name, and UnknownType is mapped like
        // the others. As in mapPeriodUnit, a null receiver raises a NullPointerException at the
        // switch.
        switch ($this$transformToVO) {
            case EndMonth:
                feeType = FeeType.EndMonth;
                break;
            case FixedFee:
                feeType = FeeType.FixedFee;
                break;
            case PaymentInInstalments:
                feeType = FeeType.PaymentInInstalments;
                break;
            case UnknownType:
                feeType = FeeType.UnknownType;
                break;
            default:
                // Reached only by an InstalmentType constant other than the four listed, and the
                // exception propagates out of transformItem and transformDetails.
                throw new NoWhenBranchMatchedException();
        }
        return feeType;
    }
}
