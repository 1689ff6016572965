/*
 * Turns an investments response into three display sections (stocks, funds, plans) with balances
 * formatted for a locale, then turns a chosen plan contribution into a request body and a
 * success-screen model. transformSections is the entry point: it hands each group's list and total
 * to a list mapper, and that mapper converts every element through its single-item converter. A
 * plan item then goes through toAmountModel into a PlanContributionVO, which both toRequest and
 * transformToSuccess read. Amounts move as cents; centsToAmount divides by 100, and
 * toRoundedAmount rounds that result to an int.
 */
package app.mapping5;

import account.Account;
import app.account2.AccountCardStyle;
import app.accountselector.AccountCardSelectorItem;
import app.concept.MovementModels;
import app.investments.portfolio.Holding;
import app.investments.portfolio.Item;
import app.investments.portfolio.PlanContributionVO;
import app.text.StringUtils;
import app.investment.MovementPlan;
import app.investment.PlanContributionRequest;
import app.offer.Amount;
import app.offer.ThemeColor;
import app.portfolio.Fund;
import app.portfolio.Funds;
import app.portfolio.Investments;
import app.portfolio.Plan;
import app.portfolio.Plans;
import app.portfolio.Stock;
import app.portfolio.Stocks;
import app.success.OperationVO;
import app.util2.CurrencyUtils;

import com.teldelix.widgets.components.iconBank.IconBankView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class ResponseMapper {
    /**
     * Maps each Fund through transformAccount into a plain item, keeping input order. A null list
     * stays null inside the holding rather than becoming empty, so consumers see absent and empty
     * as different cases. The total balance is passed through unchanged and may be null.
     */
    public static final Holding.Fund transformAccounts(List<Fund> transformAccounts, Amount totalBalance, Locale currencyLocale) {
        ArrayList<Item.PlainItem> plainItem;
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        if(transformAccounts != null) {
            // collectionSizeOrDefault returns the list's size for a Collection and 10 otherwise;
            // it only presizes the list and has no effect on the result.
            plainItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transformAccounts, 10));
            for(Fund accounts : transformAccounts) {
                plainItem.add(ResponseMapper.transformAccount(accounts, currencyLocale));
            }
        } else {
            plainItem = null;
        }
        return new Holding.Fund(plainItem, totalBalance);
    }

    /**
     * Same shape as transformAccounts, but converts each Plan through transformCard into a
     * transfer item inside a Deposit holding; a null list again stays null.
     */
    public static final Holding.Deposit transformCards(List<Plan> transformAccounts, Amount totalBalance, Locale currencyLocale) {
        ArrayList<Item.TransferItem> transferItem;
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        if(transformAccounts != null) {
            transferItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transformAccounts, 10));
            for(Plan cards : transformAccounts) {
                transferItem.add(ResponseMapper.transformCard(cards, currencyLocale));
            }
        } else {
            transferItem = null;
        }
        return new Holding.Deposit(transferItem, totalBalance);
    }

    /**
     * Same shape again, converting each Stock through transformLoan into a reference item inside a
     * Stock holding.
     */
    public static final Holding.Stock transformLoans(List<Stock> transformAccounts, Amount totalBalance, Locale currencyLocale) {
        ArrayList<Item.ReferenceItem> referenceItem;
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        if(transformAccounts != null) {
            referenceItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transformAccounts, 10));
            for(Stock loans : transformAccounts) {
                referenceItem.add(ResponseMapper.transformLoan(loans, currencyLocale));
            }
        } else {
            referenceItem = null;
        }
        return new Holding.Stock(referenceItem, totalBalance);
    }

    /**
     * Removes every plain space character and leaves tabs and other whitespace in place, so "ES12
     * 3456 78" becomes "ES12345678".
     */
    public static final String stripSpaces(String _this_stripSpaces) {
        return StringsKt.replace(_this_stripSpaces, " ", "", false);
    }

    /**
     * Converts cents to units, then rounds to the nearest int with ties going up, so 12350 gives
     * 123.5 and then 124, and -150 gives -1.5 and then -1.
     */
    public static final int toRoundedAmount(long _this_toRoundedAmount) {
        return MathKt.roundToInt(ResponseMapper.centsToAmount(_this_toRoundedAmount));
    }

    /**
     * Builds a plain item from the formatted balance, the data and modality strings, and the
     * assessment date as epoch milliseconds. When the balance is missing, both cents and currency
     * code reach the formatter as null, and the text then depends on CurrencyUtils.
     */
    public static final Item.PlainItem transformAccount(Fund _this_transform, Locale currencyLocale) {
        Long cents;
        Long time;
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        String modality = _this_transform.getModality();
        String data = _this_transform.getData();
        Amount amount1 = _this_transform.getBalance();
        if(amount1 == null) {
            cents = null;
        } else {
            cents = amount1.getCents();
        }
        // The balance is read a second time here to get its currency code.
        Amount amount2 = _this_transform.getBalance();
        String texto = CurrencyUtils.formatAmountWithCurrency(currencyLocale, cents, amount2 == null ? null : amount2.getCode());
        Date date = _this_transform.getAssessmentDate();
        if(date == null) {
            time = null;
        } else {
            time = date.getTime();
        }
        return new Item.PlainItem(texto, data, modality, time);
    }

    /**
     * Like transformAccount, but also keeps the raw account next to its display-formatted IBAN,
     * and passes the minimum input and input limit through unchanged.
     */
    public static final Item.TransferItem transformCard(Plan _this_transform, Locale currencyLocale) {
        Long cents;
        Long time;
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        String modality = _this_transform.getModality();
        String data = _this_transform.getData();
        Amount balance = _this_transform.getBalance();
        if(balance == null) {
            cents = null;
        } else {
            cents = balance.getCents();
        }
        Amount amount2 = _this_transform.getBalance();
        String balance2 = CurrencyUtils.formatAmountWithCurrency(currencyLocale, cents, amount2 == null ? null : amount2.getCode());
        Date date = _this_transform.getAssessmentDate();
        if(date == null) {
            time = null;
        } else {
            time = date.getTime();
        }
        String formattedAccount = StringUtils.formatIban(_this_transform.getAccount());
        // Throws NullPointerException when the formatter returns null; the string is only the
        // message text.
        Intrinsics.checkNotNullExpressionValue(formattedAccount, "IbanUtils.format(this.account)");
        return new Item.TransferItem(balance2, data, modality, time, formattedAccount, _this_transform.getAccount(), _this_transform.getMinimumInput(), _this_transform.getInputLimit());
    }

    /**
     * Unlike the fund and plan converters, this one reads the stock's balance with no null branch,
     * so a stock passed here must carry a balance.
     */
    public static final Item.ReferenceItem transformLoan(Stock _this_transform, Locale currencyLocale) {
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        String number = _this_transform.getNumber();
        return new Item.ReferenceItem(CurrencyUtils.formatAmountWithCurrency(currencyLocale, _this_transform.getBalance().getCents(), _this_transform.getBalance().getCode()), number);
    }

    /**
     * Pairs the plan item with its current amount in cents. A missing current amount or missing
     * cents both give 0, so an item without a current value yields a contribution of 0.
     */
    public static final PlanContributionVO toAmountModel(Item.TransferItem _this_transform) {
        Long cents;
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        Amount amount = _this_transform.getCurrent();
        if(amount == null) {
            cents = null;
        } else {
            cents = amount.getCents();
        }
        long amountCents = cents == null ? 0L : cents;
        return new PlanContributionVO(_this_transform, amountCents);
    }

    /**
     * Copies the movement's date and concept and formats its amount for the locale; the amount is
     * read with no null branch, so it must be present.
     */
    public static final MovementModels.PlanMovementVO transformDetail(MovementPlan _this_transform, Locale currencyLocale) {
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        return new MovementModels.PlanMovementVO(_this_transform.getDateOperation(), _this_transform.getConcept(), CurrencyUtils.formatAmountWithCurrency(currencyLocale, _this_transform.getAmount().getCents(), _this_transform.getAmount().getCode()));
    }

    /**
     * The returned list always has three entries in fixed positions: 0 stocks, 1 funds, 2 plans. A
     * missing group still yields its section, with a null list and a null total.
     */
    public static final List<Holding> transformSections(Investments _this_transform, Locale currencyLocale) {
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        Holding[] sections = new Holding[3];
        Stocks stocks = _this_transform.getStocks();
        List<Stock> stockList = stocks == null ? null : stocks.getStockList();
        Stocks stocks2 = _this_transform.getStocks();
        sections[0] = ResponseMapper.transformLoans(stockList, stocks2 == null ? null : stocks2.getTotal(), currencyLocale);
        Funds funds = _this_transform.getFunds();
        List<Fund> fundList = funds == null ? null : funds.getFundList();
        Funds funds2 = _this_transform.getFunds();
        sections[1] = ResponseMapper.transformAccounts(fundList, funds2 == null ? null : funds2.getTotal(), currencyLocale);
        Plans plans = _this_transform.getPlans();
        List<Plan> planList = plans == null ? null : plans.getPlanList();
        Plans plans2 = _this_transform.getPlans();
        sections[2] = ResponseMapper.transformCards(planList, plans2 == null ? null : plans2.getTotal(), currencyLocale);
        return CollectionsKt.listOf(sections);
    }

    /**
     * Sends the plan identifier, the IBAN with spaces removed, and the amount as a decimal string
     * of cents, so 2500 becomes "2500" and not "25.00".
     */
    public static final PlanContributionRequest toRequest(PlanContributionVO _this_transformToRequest) {
        Intrinsics.checkNotNullParameter(_this_transformToRequest, "$this$transformToRequest");
        return new PlanContributionRequest(_this_transformToRequest.getPlanItemVO().getIdentifier(), ResponseMapper.stripSpaces(_this_transformToRequest.getPlanItemVO().getIban()), String.valueOf(_this_transformToRequest.getAmountCents()));
    }

    /**
     * Builds the success model from the contribution and the main account. A null main account
     * makes color, alias, balance and currency all null, yet the card style and row are still
     * built around those nulls.
     */
    public static final OperationVO.PlanContributionVO transformToSuccess(PlanContributionVO _this_transformToSuccess, AccountCardSelectorItem mainAccount, Locale locale) {
        ThemeColor accountCustomizedColor;
        String alias;
        Intrinsics.checkNotNullParameter(_this_transformToSuccess, "$this$transformToSuccess");
        Intrinsics.checkNotNullParameter(locale, "locale");
        if(mainAccount == null) {
            accountCustomizedColor = null;
        } else {
            accountCustomizedColor = mainAccount.getAccountCustomizedColor();
        }
        IconBankView.Configuration.Account accountStyle = new IconBankView.Configuration.Account(accountCustomizedColor);
        AccountCardStyle.Custom cardStyle = new AccountCardStyle.Custom(accountStyle);
        if(mainAccount == null) {
            alias = null;
        } else {
            alias = mainAccount.getAlias();
        }
        // The account balance goes into the same argument slot that the other formatting calls
        // fill with cents.
        String mainAccountDescription = CurrencyUtils.formatAmountWithCurrency(locale, mainAccount == null ? null : Long.valueOf(mainAccount.getBalance()), mainAccount == null ? null : mainAccount.getHostCoin());
        // The main account as a summary row: its alias, its balance and its icon style.
        Account accountCard = cardstyle.AccountRowKt.Account(null, alias, null, mainAccountDescription, false, cardStyle, null);
        Long cents = _this_transformToSuccess.getAmountCents();
        // The unit amount comes from the same cents, so 2500 becomes 25.0. Both values are stored
        // in a new Amount together with the plan's current currency code and description.
        Double amount = ResponseMapper.centsToAmount(_this_transformToSuccess.getAmountCents());
        Amount current = _this_transformToSuccess.getPlanItemVO().getCurrent();
        String code = current == null ? null : current.getCode();
        Amount current2 = _this_transformToSuccess.getPlanItemVO().getCurrent();
        String description = current2 == null ? null : current2.getDescription();
        Amount localAmount = new Amount(amount, cents, code, description);
        // Label, identifier and IBAN are copied as they are; the IBAN keeps its spaces here,
        // unlike in toRequest.
        String label = _this_transformToSuccess.getPlanItemVO().getLabel();
        String identifier = _this_transformToSuccess.getPlanItemVO().getIdentifier();
        String iban = _this_transformToSuccess.getPlanItemVO().getIban();
        return new OperationVO.PlanContributionVO(accountCard, localAmount, identifier, label, iban);
    }

    // the value is widened to long before the product is computed
    public static final long toCents(int _this_toCents) {
        // For example, 30,000,000 gives 3,000,000,000, which exceeds the int range but fits in a
        // long.
        return (long) _this_toCents * 100;
    }

    /**
     * Uses floating-point division, so 199 gives 1.99, and the result is subject to double
     * precision rather than exact decimal cents.
     */
    public static final double centsToAmount(long _this_centsToAmount) {
        return (double) _this_centsToAmount / 100;
    }
}
