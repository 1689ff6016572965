/*
 * Static, stateless converters between direct-debit domain objects and the view and request
 * objects the screens use. ToDetailItem chooses between toBasicDetailItem and toFullDetailItem by
 * whether the holder text is present; both share formatDate and the empty-string defaults for
 * missing fields. ToReceiptDetailVO combines a receipt with its direct debit, taking a date
 * pattern from resources, a formatted amount, an icon pair and the status from toReceiptStatus.
 * ToStatusType and toRejectReason throw NoWhenBranchMatchedException for any subtype they do not
 * list.
 */
package receipt.mapper;

import android.content.Context;
import android.content.res.Resources;
import app.date.DateFormatter;
import app.date.LanguageManager;
import app.directdebit2.DirectDebitDeleteVO;
import app.directdebit2.DirectDebitIconMapper;
import app.directdebit2.DirectDebitItem;
import app.directdebit2.DirectDebitVO;
import app.directdebit2.FilterOption;
import app.directdebit2.OrderType;
import app.directdebit2.PaymentStatus;
import app.directdebit2.ReceiptDetailVO;
import app.directdebit2.ReceiptOperation;
import app.directdebit2.ReceiptRequestActionVO;
import app.directdebit3.DirectDebit;
import app.directdebit3.DirectDebitDeleteRequest;
import app.directdebit3.PaymentOutcome;
import app.directdebit3.Receipt;
import app.directdebit3.ResponseCode;
import app.directdebit3.SortOrder;
import app.ui.resources.StringIds;
import app.util2.CurrencyUtils;
import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;

/**
 * Transformers and mappers to transform Domain models to Presentation models, in some cases.
 */
public final class ReceiptTransformers {
    /**
     * Requires a non-null date, since getTime is called directly; the item builders here test for
     * null first. The pattern gives a two-digit day, the full month name in the given locale and a
     * four-digit year.
     */
    public final static String formatDate(Date date, Locale locale) {
        return DateFormatter.INSTANCE.formatWithPattern(date.getTime(), "dd MMMM yyyy", locale);
    }


    /**
     * Transforms the view object into the request object.
     */
    public static final DirectDebitDeleteRequest toDetailInfo(DirectDebitDeleteVO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // Argument order is account number, company code, company, then direct-debit id. Swapping
        // two of these strings would still compile but misroute the request.
        return new DirectDebitDeleteRequest($this$transform.getAccountNumber(), $this$transform.getCompanyCode(), $this$transform.getCompany(), $this$transform.getDirectDebitId());
    }

    /**
     * Transform to SortOrder; defaults to ascending.
     *
     * @return Object type SortOrder for the operations.
     */
    public static final SortOrder toPeriodFilter(OrderType $this$transform) {
        SortOrder sortOrder;
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // Recent maps to Ascending and Old to Descending, and any other constant falls to the
        // ascending default. A null argument is rejected by the check above before the switch is
        // reached.
        switch ($this$transform) {
            case Recent:
                sortOrder = SortOrder.Ascending.INSTANCE;
                break;
            case Old:
                sortOrder = SortOrder.Descending.INSTANCE;
                break;
            default:
                sortOrder = SortOrder.Ascending.INSTANCE;
                break;
        }
        return sortOrder;
    }

    /**
     * Transform the [ReceiptOperation] to the type that the request is expecting.
     * @return [PaymentOutcome] to use in the request.
     */
    public static final PaymentOutcome toStatusType(ReceiptOperation $this$transform) {
        PaymentOutcome paymentOutcome;
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");

        // The checks run in order and each subtype matches one branch: TalreLorOperation gives
        // Pay, RejectReceiptOperation gives Rejected, and ReturnReceiptOperation gives Returned.
        if ($this$transform instanceof ReceiptOperation.TalreLorOperation) {
            paymentOutcome = PaymentOutcome.Pay;
        } else {
            if ($this$transform instanceof ReceiptOperation.RejectReceiptOperation) {
                paymentOutcome = PaymentOutcome.Rejected;
            } else {
                if (!($this$transform instanceof ReceiptOperation.ReturnReceiptOperation)) {
                    // Any ReceiptOperation subtype without its own branch above reaches this
                    // throw.
                    throw new NoWhenBranchMatchedException();
                }
                paymentOutcome = PaymentOutcome.Returned;
            }
        }

        return paymentOutcome;
    }

    /**
     * Transform to request an operation over the direct debit receipt.
     * @return [ReceiptRequestActionVO] to operate an action over a selected receipt.
     */
    public static final ReceiptRequestActionVO toDirectDebitRequest(Receipt $this$transform, String accountNumber, String numDirectDebit, String companyCode, ReceiptOperation type) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(numDirectDebit, "numDirectDebit");
        Intrinsics.checkNotNullParameter(companyCode, "companyCode");
        Intrinsics.checkNotNullParameter(type, "type");
        // Parameter order differs from constructor order. CompanyCode comes second and
        // numDirectDebit last, with the two receipt numbers taken from the receipt in between.
        return new ReceiptRequestActionVO(accountNumber, companyCode, $this$transform.getNumRemAdeu(), $this$transform.getNumAdeAdeu(), type, numDirectDebit);
    }

    /**
     * Transform to the Detail screen status.
     *
     * @param description string to show in the view.
     * @return [PaymentStatus] to set the status in the detail.
     */
    public static final PaymentStatus toRejectReason(ResponseCode $this$transform, String description) {
        PaymentStatus paymentStatus;
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(description, "description");
        // Each response code keeps the description. Approved becomes Adeudado, Locked becomes
        // Liquidated, Rejected and Pending keep their names, and Denied becomes Returned.
        if ($this$transform instanceof ResponseCode.Approved) {
            paymentStatus = new PaymentStatus.Adeudado(description);
        } else {
            if ($this$transform instanceof ResponseCode.Locked) {
                paymentStatus = new PaymentStatus.Liquidated(description);
            } else {
                if ($this$transform instanceof ResponseCode.Rejected) {
                    paymentStatus = new PaymentStatus.Rejected(description);
                } else {
                    if ($this$transform instanceof ResponseCode.Pending) {
                        paymentStatus = new PaymentStatus.Pending(description);
                    } else {
                        if (!($this$transform instanceof ResponseCode.Denied)) {
                            // Any other ResponseCode subtype lands here rather than getting a
                            // default status.
                            throw new NoWhenBranchMatchedException();
                        }
                        paymentStatus = new PaymentStatus.Returned(description);
                    }
                }
            }
        }

        return paymentStatus;
    }

    /**
     * Transform the direct debit to the item from the list.
     * @return [DirectDebitItem]: the basic item when directDebitTit is empty, else the full one.
     */
    public static final DirectDebitItem toDetailItem(DirectDebit $this$transformToDetail, Locale locale) {
        DirectDebitItem direct;
        Intrinsics.checkNotNullParameter($this$transformToDetail, "$this$transformToDetail");
        Intrinsics.checkNotNullParameter(locale, "locale");
        CharSequence charSequence = $this$transformToDetail.getDirectDebitTit();
        boolean z = true;
        // Null and zero-length text both select the basic item. A single space counts as present,
        // so " " builds a TitularItem.
        if (charSequence == null || charSequence.length() == 0) {

        } else {
            z = false;
        }

        if (z) {
            direct = toBasicDetailItem($this$transformToDetail, locale);
        } else {
            if (z) {
                throw new NoWhenBranchMatchedException();
            }
            direct = toFullDetailItem($this$transformToDetail, locale);
        }

        return direct;
    }

    /**
     * Makes no null checks of its own. A missing high date becomes an empty date string, and a
     * missing category name becomes "".
     */
    public static final DirectDebitItem.CategoryItem toBasicDetailItem(DirectDebit $this$toBasicDetailItem, Locale locale) {
        Date date = $this$toBasicDetailItem.getHighDate();

        String formattedDate = null;
        if (date!= null) {
            formattedDate = formatDate(date, locale);
        }
        if (formattedDate == null) {
            formattedDate = "";
        }


        String catName = $this$toBasicDetailItem.getCatName();
        if (catName == null) {
            catName = "";
        }
        // The holder text is not carried here, which is what separates a CategoryItem from a
        // TitularItem.
        return new DirectDebitItem.CategoryItem($this$toBasicDetailItem.getDirectDebitId(), $this$toBasicDetailItem.getCompany(), formattedDate, catName);
    }


    /**
     * Applies the same defaults as toBasicDetailItem and also turns a null holder into "". It can
     * therefore be called directly with an incomplete DirectDebit.
     */
    public static final DirectDebitItem.TitularItem toFullDetailItem(DirectDebit $this$toFullDetailItem, Locale locale) {
        String directDebitTit;

        Date date = $this$toFullDetailItem.getHighDate();

        String formattedDate = null;
        if (date!= null) {
            formattedDate = formatDate(date, locale);
        }
        String catName = null;
        if (formattedDate == null) {
            formattedDate = "";
        }
        String string = $this$toFullDetailItem.getDirectDebitTit();
        if (string == null) {
            directDebitTit = "";
        } else {
            directDebitTit = string;
        }
        String catName2 = $this$toFullDetailItem.getCatName();
        if (catName2!= null) {
            catName = catName2;
        }
        if (catName == null) {
            catName = "";
        }
        // The holder text goes last, after the category name.
        return new DirectDebitItem.TitularItem($this$toFullDetailItem.getDirectDebitId(), $this$toFullDetailItem.getCompany(), formattedDate, catName, directDebitTit);
    }


    /**
     * Formats the receipt's charge date with a pattern read from string resources and the
     * wrapper's actual locale, while the amount uses the wrapper's getLocale. The two getters are
     * separate and may return different locales.
     */
    public static final ReceiptDetailVO toReceiptDetailVO(DirectDebit $this$transformToReceiptDetailVO, Context context, LanguageManager localeWrapper, Receipt receipt, String accountNumber) {
        Intrinsics.checkNotNullParameter($this$transformToReceiptDetailVO, "$this$transformToReceiptDetailVO");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        String dateReceiptDetail = null;


        String string;
        Resources resources = context.getResources();
        if (resources != null) {
            string = resources.getString(StringIds.receipt_date_format);

        } else {
            string = null;
        }

        // A receipt without a charge date leaves dateReceiptDetail null in the result rather than
        // an empty string.
        if (receipt.getDateAdeudo() != null) {
            dateReceiptDetail = new SimpleDateFormat(string, localeWrapper.getActualLocale()).format(receipt.getDateAdeudo());
        }

        // The cents come from the receipt but the currency code comes from the direct debit, so
        // both must describe the same currency.
        String currency = CurrencyUtils.formatAmountWithCurrency(localeWrapper.getLocale(), receipt.getAmount().getCents(), $this$transformToReceiptDetailVO.getAmount().getCode());

        // MapIcon returns a pair of ints keyed by the category code, which is passed to the view
        // object unchanged.
        kotlin.Pair<Integer, Integer> icon = DirectDebitIconMapper.mapIcon($this$transformToReceiptDetailVO.getCatCode());

        FilterOption status = toReceiptStatus(receipt);

        // Constructor order is company, company code, direct-debit id, concept, reference,
        // formatted amount, category name, date, icon, status, then account number.
        return new ReceiptDetailVO($this$transformToReceiptDetailVO.getCompany(), $this$transformToReceiptDetailVO.getCompanyCode(), $this$transformToReceiptDetailVO.getDirectDebitId(),
                receipt.getConcept(), receipt.getRefAdeudo(), currency, $this$transformToReceiptDetailVO.getCatName(), dateReceiptDetail, icon, status, accountNumber);

    }

    /**
     * Transform the receipt state and allowed actions to the status option.
     *
     * @return [FilterOption] to set the status in the detail.
     */
    public static final FilterOption toReceiptStatus(Receipt receipt) {
        // The checks run top to bottom and the first match wins, so their order encodes priority.
        // A rejected receipt that allows return gets StatusOption and other rejected ones get
        // OrderOption; then allowReturn, allowReject and allowCharge are tried in turn, with
        // CategoryOption when none holds. For example, a non-rejected receipt allowing both return
        // and reject yields DateRangeOption.
        FilterOption filterOption;
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        // Intrinsics.areEqual tolerates a null state, which then fails both rejected checks.
        if (Intrinsics.areEqual(receipt.getStateAdeudo(), ResponseCode.Rejected.INSTANCE) && receipt.isAllowReturn()) {
            filterOption = new FilterOption.StatusOption();
        } else {
            if (Intrinsics.areEqual(receipt.getStateAdeudo(), ResponseCode.Rejected.INSTANCE)) {
                filterOption = new FilterOption.OrderOption();
            } else {
                if (receipt.isAllowReturn()) {
                    filterOption = new FilterOption.DateRangeOption();
                } else {
                    if (receipt.isAllowReject()) {
                        filterOption = new FilterOption.DateOption();
                    } else {
                        if (receipt.isAllowCharge()) {
                            filterOption = new FilterOption.SearchOption();
                        } else {
                            filterOption = new FilterOption.CategoryOption();
                        }
                    }
                }
            }
        }


        return filterOption;
    }

    /**
     * Transform the direct debit domain model to Presentation model object.
     *
     * @return [DirectDebitVO] Transaction Value Object.
     */
    public static final DirectDebitVO toTransactionVO(DirectDebit $this$transformToVO, Locale locale) {
        Intrinsics.checkNotNullParameter($this$transformToVO, "$this$transformToVO");
        Intrinsics.checkNotNullParameter(locale, "locale");

        Date date = $this$transformToVO.getDate();
        // The date is converted to epoch milliseconds, or to null when absent, and handed to
        // formatWithPattern as is.
        Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;

        // Amount and date both use the caller's locale, unlike toReceiptDetailVO, which reads its
        // locales from a LanguageManager.
        String currency = CurrencyUtils.formatAmountWithCurrency(locale, $this$transformToVO.getAmount().getCents(), $this$transformToVO.getAmount().getCode());

        String day = DateFormatter.INSTANCE.formatWithPattern(valueOf, "dd MMMM yyyy", locale);

        kotlin.Pair<Integer, Integer> icon = DirectDebitIconMapper.mapIcon($this$transformToVO.getCatCode());

        // The warning value passes through unchanged as the last argument.
        return new DirectDebitVO($this$transformToVO.getCompany(), $this$transformToVO.getDirectDebitId(), currency, $this$transformToVO.getCatName(), day, icon, $this$transformToVO.getWarning());

    }

}
