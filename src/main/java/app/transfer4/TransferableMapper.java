/*
 * Builds a Transferable from either an account or a card model. It tags the result with ACCOUNT or
 * CARD and a matching style, converts amounts to cent counts, and derives the visible operations
 * from the model's hidden list. Fields that one source lacks are passed as null or false.
 */
package app.transfer4;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import account.Account;

import app.account2.AccountKind;
import app.account2.Transferable;
import app.keyboard.ItemListHelper;
import app.offer.Amount;
import app.offer.ThemeColor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import payment.model.Choice;
import payment.model.PayModality;
import payment.model.PaymentPlan;

import app.account2.AccountCardStyle;

import app.text.StringUtils;

/**
 * Mapper para transformar la clase Account y CardModel a Transferable
 */
public final class TransferableMapper {

    /**
     * Account variant: card type, payment plans and modality are left empty, and balance and
     * available come from two separate amounts.
     */
    public static final Transferable toTransferableAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "$this$toTransferable");
        String accountAlias = account.getAccountAlias();
        String dash = " ";
        // The IBAN is stored in the form produced by StringUtils.formatIban, not as the raw value.
        String iban = StringUtils.formatIban(account.getIban());
        String hostCoin = account.getCurrencyHost();
        String number = account.getAccountNumber();
        Amount balanceAmount = account.getBalanceAmount();
        // A missing amount gives a null balance rather than zero; an amount whose getCents is
        // 12345 gives 12345.
        Long balance = balanceAmount != null ? balanceAmount.getCents() : null;
        String notificationHashId = account.getNotificationHashId();
        AccountKind accountKind = AccountKind.ACCOUNT;
        AccountCardStyle typeAccountState = AccountCardStyle.Default.INSTANCE;
        // Operations start from the default list with the account's hidden ones removed.
        List<String> availableOperations = ItemListHelper.INSTANCE.subtractFromDefault(account.getHidden());
        String type = account.getType();
        ThemeColor customizedColor = account.getCustomizedColor();
        Amount availableAmount = account.getAvailable();
        Long available = availableAmount != null ? availableAmount.getCents() : null;
        // Positional arguments; their order must match the Transferable constructor, and
        // the unused slots are passed as null.
        return new Transferable(accountAlias, iban, hostCoin, number, null, balance, notificationHashId, accountKind, typeAccountState, type, null, availableOperations, null, null, null, null, false, customizedColor, null, available, null);
    }

    /**
     * Card variant: the card number fills both the iban and number slots, and the account type and
     * customized color slots stay null.
     */
    public static final Transferable toTransferableCard(CardModel card) {
        Intrinsics.checkNotNullParameter(card, "$this$toTransferable");
        String alias = card.getAlias();
        String iban = card.getNumber();
        String hostCoin = card.getCurrencyHost();
        String number = card.getNumber();
        // Balance and available both read getAmountAvailable, so the two slots carry the same
        // cents for a card.
        Amount balanceAmount = card.getAmountAvailable();
        Long balance = balanceAmount != null ? balanceAmount.getCents() : null;
        String notificationHashId = card.getNotifHashId();
        AccountKind accountKind = AccountKind.CARD;
        Choice cardType = card.getCardType();
        // Unlike accounts, card operations remove the hidden ones from the favorites list.
        List<String> availableOperations = ItemListHelper.INSTANCE.subtractFromFavorites(card.getHidden());
        AccountCardStyle.Card typeAccountState = new AccountCardStyle.Card(null);
        String quaviRa = card.getQuaviRa();
        List<PaymentPlan> quaviRaList = card.getMultiCardPocketList();
        boolean isExpressMoney = card.getExpressMoney();
        PayModality paymentModality = card.getPaymentModality();
        Amount availableAmount = card.getAmountAvailable();
        Long available = availableAmount != null ? availableAmount.getCents() : null;
        // The disposed amount is passed only for cards, as cents or as null when it is missing.
        Amount creditCardDisposedAmount = card.getAmountDisposed();
        Long creditCardDisposedCents = creditCardDisposedAmount != null ? creditCardDisposedAmount.getCents() : null;
        return new Transferable(alias, iban, hostCoin, number, null, balance, notificationHashId, accountKind, typeAccountState, null, cardType, availableOperations, null, null, quaviRa, quaviRaList, isExpressMoney, null, paymentModality, available, creditCardDisposedCents);
    }
}
