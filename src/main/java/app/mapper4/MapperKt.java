/*
 * Converts between the payment models of one receipt-payment flow. A barcode response or loaded
 * details become a ListItem, and a ListItem together with the selected account or card becomes a
 * Receipt request, a labelled summary row list or an OperationVO payment record. Account and card
 * selections also turn into display accounts and Amount values, and receipt states and navigation
 * targets are mapped one to one in both directions. All methods are static and keep no state.
 * Methods taking a ListItem branch on its two shapes: DetailedListItem carries proof fields such
 * as holder and date, and SimpleListItem carries entity, reference and identification codes.
 */
package app.mapper4;

import account.Account;
import app.accountcard.AccountCardStyle;
import app.accountselector.AccountCardSelectorItem;
import app.accountselector.ItemType;
import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.date.DateFormatter;
import app.date.LanguageManager;
import app.offer.Amount;
import app.offer.ThemeColor;
import app.payment.model.ListItem;
import app.payment.model.PaymentSummaryData;
import app.payment.model.SummaryDetailLabelVO;
import app.payment4.BarcodeResponse;
import app.payment4.Receipt;
import app.payment4.ReceiptState;
import app.talrelor.TalreLor;
import app.dornefen.TalreLorViewModel;
import app.success.OperationVO;
import app.summarylist.SummaryList;
import app.summarylist.SummaryRow;
import app.summarymapper.SummaryRowMapper;
import app.text.AmountParser;
import app.util2.CurrencyUtils;

import com.teldelix.widgets.components.iconBank.IconBankView;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class MapperKt {
    /**
     * Builds the receipt request for a list item paid from the selected account or card. Which
     * number is sent depends on the selection's type: an ACCOUNT sends only its account number, a
     * CARD only its card number, and any other type sends neither. Missing document number,
     * amount, entity, reference or identification code become empty strings. Holder, period, date,
     * description, entity code, reference code and barcode may stay null.
     */
    public static final Receipt transform(ListItem listItem, AccountCardSelectorItem accountCardSelectorItem) {
        Receipt receipt;
        if (listItem instanceof ListItem.DetailedListItem) {
            String accountNumber = accountCardSelectorItem.getAccountNumber();
            String cardNumber = null;
            // The account number is cleared for every type except ACCOUNT, so a card selection
            // never sends it.
            if (accountCardSelectorItem.getType() != ItemType.ACCOUNT) {
                accountNumber = null;
            }
            String selectedCardNumber = accountCardSelectorItem.getCardNumber();
            // Any type other than CARD leaves cardNumber null. Combined with the check above, at
            // most one of the two numbers is ever set.
            if (accountCardSelectorItem.getType() == ItemType.CARD) {
                cardNumber = selectedCardNumber;
            }
            String description = ((ListItem.DetailedListItem) listItem).getDescription();
            String holder = ((ListItem.DetailedListItem) listItem).getHolder();
            String period = ((ListItem.DetailedListItem) listItem).getPeriod();
            Long date = ((ListItem.DetailedListItem) listItem).getDate();
            String documentNumber = ((ListItem.DetailedListItem) listItem).getDocumentNumber();
            if (documentNumber == null) {
                documentNumber = "";
            }
            String amount = listItem.getAmount();
            if (amount == null) {
                amount = "";
            }
            String entity = listItem.getEntity();
            if (entity == null) {
                entity = "";
            }
            String barcode = listItem.getBarcode();
            String reference = listItem.getReference();
            if (reference == null) {
                reference = "";
            }
            // The list item's own selected flag is not carried over; the receipt is always built
            // with false.
            receipt = new Receipt.ProofReceipt(documentNumber, holder, date, description, period, entity, reference, amount, accountNumber, cardNumber, barcode, false, 2048, null);
            return receipt;
        } else if (listItem instanceof ListItem.SimpleListItem) {
            String accountNumber = accountCardSelectorItem.getAccountNumber();
            String cardNumber = null;
            if (accountCardSelectorItem.getType() != ItemType.ACCOUNT) {
                accountNumber = null;
            }
            String selectedCardNumber = accountCardSelectorItem.getCardNumber();
            if (accountCardSelectorItem.getType() == ItemType.CARD) {
                cardNumber = selectedCardNumber;
            }
            String referenceCode = ((ListItem.SimpleListItem) listItem).getReferenceCode();
            String entityCode = ((ListItem.SimpleListItem) listItem).getEntityCode();
            String identificationCode = ((ListItem.SimpleListItem) listItem).getIdentificationCode();
            if (identificationCode == null) {
                identificationCode = "";
            }
            String amount = listItem.getAmount();
            if (amount == null) {
                amount = "";
            }
            String entity = listItem.getEntity();
            if (entity == null) {
                entity = "";
            }
            String barcode = listItem.getBarcode();
            String reference = listItem.getReference();
            if (reference == null) {
                reference = "";
            }
            // Uses the same selection rule as the proof branch. The modality receipt carries the
            // entity, reference and identification codes in place of document details.
            receipt = new Receipt.ModalityReceipt(entityCode, referenceCode, identificationCode, entity, reference, amount, accountNumber, cardNumber, barcode, false, 512, null);
            return receipt;
        } else {
            // Also reached for a null list item, because instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Turns a barcode lookup response into a list item, taking the detailed shape when isProof is
     * true and the simple shape otherwise. The amount value becomes text through String.valueOf,
     * so its printed form follows the value's type. A null getAmount() throws
     * NullPointerException. The caller's barcodeData string, not a field of the response, becomes
     * the item's barcode. Both shapes are built unselected and carry the issuer name.
     */
    public static final ListItem transform(BarcodeResponse barcodeResponse, String barcodeData) {
        ListItem listItem;
        if (barcodeResponse.isProof()) {
            String entity = barcodeResponse.getEntity();
            String reference = barcodeResponse.getReference();
            String amount = String.valueOf(barcodeResponse.getAmount().getValue());
            String documentNumber = barcodeResponse.getDocumentNumber();
            if (documentNumber == null) {
                documentNumber = "";
            }
            // Only the document number falls back to empty. Holder, date, description and period
            // are passed as null because the response supplies none of them here.
            listItem = new ListItem.DetailedListItem(documentNumber, null, null, null, null, entity, reference, amount, barcodeData, false, barcodeResponse.getIssuerName(), 542, null);
        } else {
            String entity = barcodeResponse.getEntity();
            String reference = barcodeResponse.getReference();
            String amount = String.valueOf(barcodeResponse.getAmount().getValue());
            // Entity, reference and identification codes are copied as returned, so any of them
            // may be null.
            listItem = new ListItem.SimpleListItem(barcodeResponse.getEntityCode(), barcodeResponse.getReferenceCode(), barcodeResponse.getIdentificationCode(), entity, reference, amount, barcodeData, false, barcodeResponse.getIssuerName(), 128, null);
        }
        return listItem;
    }

    /**
     * Builds the payment summary as label/value rows in a fixed order: account, barcode, entity,
     * entity code, reference code, period, holder, date, document number, description and amount.
     * Values that belong only to the other ListItem shape are passed as null. Null rows are
     * dropped at the end, so the final list keeps this order with gaps closed.
     */
    public static final SummaryList transform(PaymentSummaryData paymentSummaryData, String title, SummaryDetailLabelVO summaryDetailLabelVO, Locale locale) {
        // The array size must match the eleven assignments below, so adding a row means enlarging
        // the array.
        SummaryRow[] rows = new SummaryRow[11];
        String accountLabel = summaryDetailLabelVO.getAccountLabel();
        AccountCardSelectorItem selectedItem = paymentSummaryData.getAccountSelection().getSelectedItem();
        // When no account or card is selected, the account row gets a null value.
        rows[0] = SummaryRowMapper.createRow(accountLabel, selectedItem != null ? selectedItem.getAlias() : null, null, 4, null);
        // Barcode and entity exist on both ListItem shapes, so these two rows are filled for
        // either one.
        rows[1] = SummaryRowMapper.createRow(summaryDetailLabelVO.getBarcodeLabel(), paymentSummaryData.getReceipt().getBarcode(), null, 4, null);
        rows[2] = SummaryRowMapper.createRow(summaryDetailLabelVO.getEntityLabel(), paymentSummaryData.getReceipt().getEntity(), null, 4, null);

        String entityCodeLabel = summaryDetailLabelVO.getEntityCodeLabel();
        ListItem receipt = paymentSummaryData.getReceipt();
        // The entity code and reference code rows take a value only from a SimpleListItem. A
        // detailed receipt passes null for them.
        ListItem.SimpleListItem simpleItem = receipt instanceof ListItem.SimpleListItem ? (ListItem.SimpleListItem) receipt : null;
        rows[3] = SummaryRowMapper.createRow(entityCodeLabel, simpleItem != null ? simpleItem.getEntityCode() : null, null, 4, null);

        String referenceCodeLabel = summaryDetailLabelVO.getReferenceCodeLabel();
        ListItem receipt2 = paymentSummaryData.getReceipt();
        ListItem.SimpleListItem simpleItem2 = receipt2 instanceof ListItem.SimpleListItem ? (ListItem.SimpleListItem) receipt2 : null;
        rows[4] = SummaryRowMapper.createRow(referenceCodeLabel, simpleItem2 != null ? simpleItem2.getReferenceCode() : null, null, 4, null);

        String periodLabel = summaryDetailLabelVO.getPeriodLabel();
        ListItem receipt3 = paymentSummaryData.getReceipt();
        // Period, holder, date, document number and description are read only from a
        // DetailedListItem, and are null for a simple one.
        ListItem.DetailedListItem detailedItem = receipt3 instanceof ListItem.DetailedListItem ? (ListItem.DetailedListItem) receipt3 : null;
        rows[5] = SummaryRowMapper.createRow(periodLabel, detailedItem != null ? detailedItem.getPeriod() : null, null, 4, null);

        String holderLabel = summaryDetailLabelVO.getHolderLabel();
        ListItem receipt4 = paymentSummaryData.getReceipt();
        ListItem.DetailedListItem detailedItem2 = receipt4 instanceof ListItem.DetailedListItem ? (ListItem.DetailedListItem) receipt4 : null;
        rows[6] = SummaryRowMapper.createRow(holderLabel, detailedItem2 != null ? detailedItem2.getHolder() : null, null, 4, null);

        String dateLabel = summaryDetailLabelVO.getDateLabel();
        ListItem receipt5 = paymentSummaryData.getReceipt();
        ListItem.DetailedListItem detailedItem3 = receipt5 instanceof ListItem.DetailedListItem ? (ListItem.DetailedListItem) receipt5 : null;
        // The pattern prints day, month name and year joined by the quoted literal word de. A
        // missing date is handed to the formatter as null.
        String formattedDate = DateFormatter.format(detailedItem3 != null ? detailedItem3.getDate() : null, "dd 'de' MMMM 'de' yyyy", null, 4, null);
        // An empty formatted date leaves the row out
        rows[7] = SummaryRowMapper.createRow(dateLabel, formattedDate.length() > 0 ? formattedDate : null, null, 4, null);

        String documentNumberLabel = summaryDetailLabelVO.getDocumentNumberLabel();
        ListItem receipt6 = paymentSummaryData.getReceipt();
        ListItem.DetailedListItem detailedItem4 = receipt6 instanceof ListItem.DetailedListItem ? (ListItem.DetailedListItem) receipt6 : null;
        rows[8] = SummaryRowMapper.createRow(documentNumberLabel, detailedItem4 != null ? detailedItem4.getDocumentNumber() : null, null, 4, null);

        String descriptionLabel = summaryDetailLabelVO.getDescriptionLabel();
        ListItem receipt7 = paymentSummaryData.getReceipt();
        ListItem.DetailedListItem detailedItem5 = receipt7 instanceof ListItem.DetailedListItem ? (ListItem.DetailedListItem) receipt7 : null;
        rows[9] = SummaryRowMapper.createRow(descriptionLabel, detailedItem5 != null ? detailedItem5.getDescription() : null, null, 4, null);

        String amountLabel = summaryDetailLabelVO.getAmountLabel();
        String amount = paymentSummaryData.getReceipt().getAmount();
        // The amount text is parsed only when present. The resulting Long, or null, goes to
        // CurrencyUtils.formatAmount with the selected item's currency, or with null when nothing
        // is selected.
        Long amountValue = amount != null ? AmountParser.toLongOrNull(amount) : null;
        AccountCardSelectorItem selectedItem2 = paymentSummaryData.getAccountSelection().getSelectedItem();
        rows[10] = SummaryRowMapper.createRow(amountLabel, CurrencyUtils.formatAmount(locale, amountValue, selectedItem2 != null ? selectedItem2.getCurrency() : null), null, 4, null);

        // listOf keeps the array order, and filterNotNull removes the null rows before the
        // SummaryList is built with the given title.
        List list = IterableUtils.toList(IterableUtils.filterNotNull(CollectionUtils.listOf(rows)));
        return new SummaryList(title, list);
    }

    /**
     * Builds the display account for a selection: the alias as name, the balance formatted with
     * the LanguageManager's current locale and the item's currency, and an icon chosen by type. A
     * CARD gets a card icon built from its card number, and an ACCOUNT gets an account icon in its
     * theme color. Any other type throws NoWhenBranchMatchedException, and a null type makes the
     * switch throw NullPointerException.
     */
    public static final Account transformToAccountVO(AccountCardSelectorItem accountCardSelectorItem, LanguageManager localeWrapper) {
        String alias = accountCardSelectorItem.getAlias();
        String balance = CurrencyUtils.formatAmount(localeWrapper.getLocale(), accountCardSelectorItem.getBalance(), accountCardSelectorItem.getCurrency());
        ItemType type = accountCardSelectorItem.getType();
        IconBankView.Icon icon;
        switch (type) {
            case CARD: {
                String cardNumber = accountCardSelectorItem.getCardNumber();
                icon = new IconBankView.Icon.Card(cardNumber);
                break;
            }
            case ACCOUNT: {
                ThemeColor themeColor = accountCardSelectorItem.getThemeColor();
                icon = new IconBankView.Icon.Account(themeColor);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        AccountCardStyle.WithIcon style = new AccountCardStyle.WithIcon(icon);
        // The formatted balance goes in the fourth position, the same slot toReceiptPayment uses
        // for the issuer name.
        return new Account(null, alias, "", balance, true, style, 0, null, null, 449, null);
    }

    /**
     * The amount is in cents and is kept as-is next to the unit value. The unit value keeps the
     * fraction, so 1999 gives 19.99 and -150 gives -1.5. Both currency arguments
     * take the selected item's currency.
     */
    public static final Amount transformToBalance(AccountCardSelectorItem accountCardSelectorItem, long amount) {
        // The cents are kept as a Long so the exact value survives next to the double unit value.
        Long amountInCents = amount;
        // Unit value of the amount given in cents
        Double value = amount / 100.0;
        String currency = accountCardSelectorItem.getCurrency();
        String currency2 = accountCardSelectorItem.getCurrency();
        return new Amount(value, amountInCents, currency, currency2);
    }

    /**
     * Maps each receipt error or result onto the navigation target of the same name. Seven of the
     * eleven cases are errors and four are results. Any other state, including null, throws
     * NoWhenBranchMatchedException.
     */
    public static final TalreLorViewModel.Navigation transformToNavigation(ReceiptState receiptState) {
        TalreLorViewModel.Navigation navigation;
        if (receiptState instanceof ReceiptState.Error.InvalidBarcode) {
            navigation = TalreLorViewModel.Navigation.Error.InvalidBarcode.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Error.AlreadyPaid) {
            navigation = TalreLorViewModel.Navigation.Error.AlreadyPaid.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Error.Expired) {
            navigation = TalreLorViewModel.Navigation.Error.Expired.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Error.NotPayable) {
            navigation = TalreLorViewModel.Navigation.Error.NotPayable.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Error.EntityNotAllowed) {
            navigation = TalreLorViewModel.Navigation.Error.EntityNotAllowed.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Error.ServiceUnavailable) {
            navigation = TalreLorViewModel.Navigation.Error.ServiceUnavailable.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Error.Generic) {
            navigation = TalreLorViewModel.Navigation.Error.Generic.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Result.Cancelled) {
            navigation = TalreLorViewModel.Navigation.Result.Cancelled.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Result.Pending) {
            navigation = TalreLorViewModel.Navigation.Result.Pending.INSTANCE;
        } else if (receiptState instanceof ReceiptState.Result.Paid) {
            navigation = TalreLorViewModel.Navigation.Result.Paid.INSTANCE;
        } else {
            // Rejected is tested last, inside the else, so that any unmatched state throws instead
            // of falling to a default.
            if (!(receiptState instanceof ReceiptState.Result.Rejected)) {
                throw new NoWhenBranchMatchedException();
            }
            navigation = TalreLorViewModel.Navigation.Result.Rejected.INSTANCE;
        }
        return navigation;
    }

    /**
     * Returns null when isWithoutReceipt is true and otherwise builds one of the two item shapes
     * from the same details. Both shapes take entity, reference, amount, barcode and the selected
     * flag, and both leave the issuer name null. The labelled block below chooses the shape:
     * leaving it by break leads to the simple item, and finishing it returns the detailed item.
     */
    public static final ListItem transformToReceiptVO(TalreLor.Details details) {
        ListItem listItem;
        if (details.isWithoutReceipt()) {
            listItem = null;
        } else {
            // A receipt is a proof unless flagged otherwise, or unflagged with any modality code filled in
            modality: {
                // A true or null proof enters the block. False skips it and goes straight to the
                // simple item.
                if (!Boolean.FALSE.equals(details.getProof())) {
                    // With no proof flag, the first non-empty code among identification, reference
                    // and entity breaks out to the simple item. For example, proof null with an
                    // empty identification code and reference "A1" leaves on the second check.
                    // With all three codes null or empty, the detailed item is built.
                    if (details.getProof() == null) {
                        CharSequence identificationCode = details.getIdentificationCode();
                        if (identificationCode != null && identificationCode.length() > 0) {
                            break modality;
                        }
                        CharSequence referenceCode = details.getReferenceCode();
                        if (referenceCode != null && referenceCode.length() > 0) {
                            break modality;
                        }
                        CharSequence entityCode = details.getEntityCode();
                        if (entityCode != null && entityCode.length() > 0) {
                            break modality;
                        }
                    }
                    String entity = details.getEntity();
                    String reference = details.getReference();
                    String amount = details.getAmount();
                    String barcode = details.getBarcode();
                    Boolean selectedFlag = details.getSelected();
                    // A null selected flag counts as unselected.
                    boolean selected = selectedFlag != null ? selectedFlag.booleanValue() : false;
                    String documentNumber = details.getDocumentNumber();
                    String holder = details.getHolder();
                    Long date = details.getDate();
                    String description = details.getDescription();
                    String period = details.getPeriod();
                    // Returning here skips the simple-item construction that follows the labelled
                    // block.
                    return new ListItem.DetailedListItem(documentNumber, holder, date, description, period, entity, reference, amount, barcode, selected, null, 1024, null);
                }
            }
            // Reached when proof is false, or when proof is null and a non-empty code was found.
            // The codes are copied as they are, so empty strings and nulls pass through.
            String entityCode = details.getEntityCode();
            String referenceCode = details.getReferenceCode();
            String identificationCode = details.getIdentificationCode();
            String entity = details.getEntity();
            String reference = details.getReference();
            String amount = details.getAmount();
            String barcode = details.getBarcode();
            Boolean selectedFlag = details.getSelected();
            boolean selected = selectedFlag != null ? selectedFlag.booleanValue() : false;
            listItem = new ListItem.SimpleListItem(entityCode, referenceCode, identificationCode, entity, reference, amount, barcode, selected, null, 256, null);
        }
        return listItem;
    }

    /**
     * The reverse of transformToNavigation: each navigation target maps to the receipt state of
     * the same name. Unlike that method, a navigation matching none of the eleven cases, including
     * null, returns null instead of throwing.
     */
    public static final ReceiptState transformToState(TalreLorViewModel.Navigation navigation) {
        return navigation instanceof TalreLorViewModel.Navigation.Error.InvalidBarcode ? ReceiptState.Error.InvalidBarcode.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Error.AlreadyPaid ? ReceiptState.Error.AlreadyPaid.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Error.Expired ? ReceiptState.Error.Expired.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Error.NotPayable ? ReceiptState.Error.NotPayable.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Error.EntityNotAllowed ? ReceiptState.Error.EntityNotAllowed.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Error.ServiceUnavailable ? ReceiptState.Error.ServiceUnavailable.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Error.Generic ? ReceiptState.Error.Generic.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Result.Cancelled ? ReceiptState.Result.Cancelled.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Result.Pending ? ReceiptState.Result.Pending.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Result.Paid ? ReceiptState.Result.Paid.INSTANCE
                : navigation instanceof TalreLorViewModel.Navigation.Result.Rejected ? ReceiptState.Result.Rejected.INSTANCE : null;
    }

    /**
     * Builds the payment record from a receipt item, the paying account and two amounts. The
     * issuer becomes a plain-styled Account whose only text is the issuer name, placed in the slot
     * where transformToAccountVO puts the formatted balance. Entity code and reference code are
     * set only for a SimpleListItem. Holder, period, date, document number and description are set
     * only for a DetailedListItem. The fields of the other shape stay null.
     */
    public static final OperationVO.ReceiptPayment toReceiptPayment(ListItem receiptVO, Account accountVO, Amount amountBalance, Amount balance) {
        String issuerName = receiptVO.getIssuerName();
        AccountCardStyle.Plain plainStyle = AccountCardStyle.Plain.INSTANCE;
        Account issuerAccount = new Account(null, null, null, issuerName, false, plainStyle, 0, null, null, 455, null);
        String entity = receiptVO.getEntity();
        String barcode = receiptVO.getBarcode();
        // Each shape is tested once and the result reused for every field read. For a
        // DetailedListItem both code fields stay null, and for a SimpleListItem all five detail
        // fields do.
        boolean isSimple = receiptVO instanceof ListItem.SimpleListItem;
        ListItem.SimpleListItem simpleItem = isSimple ? (ListItem.SimpleListItem) receiptVO : null;
        String entityCode = simpleItem != null ? simpleItem.getEntityCode() : null;
        ListItem.SimpleListItem simpleItem2 = isSimple ? (ListItem.SimpleListItem) receiptVO : null;
        String referenceCode = simpleItem2 != null ? simpleItem2.getReferenceCode() : null;
        boolean isDetailed = receiptVO instanceof ListItem.DetailedListItem;
        ListItem.DetailedListItem detailedItem = isDetailed ? (ListItem.DetailedListItem) receiptVO : null;
        String holder = detailedItem != null ? detailedItem.getHolder() : null;
        ListItem.DetailedListItem detailedItem2 = isDetailed ? (ListItem.DetailedListItem) receiptVO : null;
        Long date = detailedItem2 != null ? detailedItem2.getDate() : null;
        ListItem.DetailedListItem detailedItem3 = isDetailed ? (ListItem.DetailedListItem) receiptVO : null;
        String documentNumber = detailedItem3 != null ? detailedItem3.getDocumentNumber() : null;
        ListItem.DetailedListItem detailedItem4 = isDetailed ? (ListItem.DetailedListItem) receiptVO : null;
        String description = detailedItem4 != null ? detailedItem4.getDescription() : null;
        ListItem.DetailedListItem detailedItem5 = isDetailed ? (ListItem.DetailedListItem) receiptVO : null;
        String period = detailedItem5 != null ? detailedItem5.getPeriod() : null;
        // Mind the argument order: amountBalance comes before entity, and balance comes after it.
        // Swapping the two Amount values, or period and date, would not be caught by the types
        // unless their types differ.
        return new OperationVO.ReceiptPayment(accountVO, issuerAccount, amountBalance, entity, balance, barcode, entityCode, referenceCode, holder, period, date, documentNumber, description);
    }
}
