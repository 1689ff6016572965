/*
 * Maps between product models and preauthorize account messages. toDetailModel flattens a Product
 * into a contract request, turning cent amounts into strings and flagging life insurance.
 * toPresentationModel builds one of three Product kinds from a simulation response, chosen by the
 * insurance flag and by whether the response holds life insurance data. getCurrencySymbol supplies
 * the symbol for the life insurance kind, and every method is static with no shared state.
 */
package app.summary;

import app.accounts.summary.CommissionDetailVO;
import app.accounts.summary.Product;

import app.offer.Amount;
import app.offer.FormOption;
import app.offer.ThemeColor;

import app.preauthorize.PreauthorizeAccountContractRequest;
import app.preauthorize.PreauthorizeAccountSimulationResponse;

import app.success.OperationVO;

import app.resources9.R;

import app.documents2.Document;

import app.util2.CurrencyUtils;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SummaryMapper {

    /**
     * Uses the symbol CurrencyUtils.findCurrencySymbol gives for the code. Only when that is null
     * does it look up the currency for the locale and take its getSymbol, so the locale matters
     * only in that fallback.
     */
    public static final String getCurrencySymbol(Locale locale, String currencyCode) {
        String currencySymbol = CurrencyUtils.findCurrencySymbol(currencyCode);
        if (currencySymbol == null) {
            currencySymbol = CurrencyUtils.findCurrency(locale, currencyCode).getSymbol();
        }
        return currencySymbol;
    }

    /**
     * Both branches copy the product id and the period, limit, share and approximate share strings
     * in the same order. They differ only in the last two arguments: a life insurance product
     * sends true and its insurance amount, and any other product sends false and null.
     */
    public static final PreauthorizeAccountContractRequest toDetailModel(Product $this$toDetailModel) {
        PreauthorizeAccountContractRequest preauthorizeAccountContractRequest;
        if ($this$toDetailModel instanceof Product.InsuranceProduct.LifeInsuranceProduct) {
            String amountNextShared = $this$toDetailModel.getProductId();
            Long cents = $this$toDetailModel.getAmount().getCents();
            // A null cents value becomes an empty string rather than null; for example, 12345
            // cents becomes "12345".
            String valueOf = cents != null ? String.valueOf(cents.longValue()) : "";
            String tae = $this$toDetailModel.getPeriodAmortize();
            String cat = $this$toDetailModel.getLimitMaxCents();
            String tin = $this$toDetailModel.getShareMaxCents();
            String commission = $this$toDetailModel.getShareAproxCents();
            // The cast relies on the instanceof check above. A null insurance cents value stays
            // null here, unlike the main amount, which falls back to an empty string.
            Long insuranceCents = ((Product.InsuranceProduct.LifeInsuranceProduct) $this$toDetailModel).getInsuranceLife().getAmount().getCents();
            String valueOf2 = insuranceCents != null ? String.valueOf(insuranceCents.longValue()) : null;

            preauthorizeAccountContractRequest = new PreauthorizeAccountContractRequest(amountNextShared, valueOf, tae, cat, tin, commission, true, valueOf2);
        } else {
            String amountNextShared = $this$toDetailModel.getProductId();
            Long cents = $this$toDetailModel.getAmount().getCents();
            String valueOf3 = cents != null ? String.valueOf(cents.longValue()) : "";
            String tae = $this$toDetailModel.getPeriodAmortize();
            String cat = $this$toDetailModel.getLimitMaxCents();
            String tin = $this$toDetailModel.getShareMaxCents();
            String commission = $this$toDetailModel.getShareAproxCents();

            // the insurance flag takes its default value (false)
            preauthorizeAccountContractRequest = new PreauthorizeAccountContractRequest(amountNextShared, valueOf3, tae, cat, tin, commission, false, null);
        }
        return preauthorizeAccountContractRequest;
    }

    /**
     * With insurance false the result is a LoanProduct. With insurance true it is a
     * LifeInsuranceProduct when getInsuranceLife is non-null, and otherwise a
     * StandardInsuranceProduct. themeColor and the three limit and share strings pass through
     * unchanged, and locale and currencyCode are used only in the life insurance branch.
     */
    public static final Product toPresentationModel(PreauthorizeAccountSimulationResponse $this$toPresentationModel, boolean insurance, ThemeColor themeColor, String sLimitMax, String sShareMax, String sShareAprox, Locale locale, String currencyCode) {
        if (!insurance) {
            String idProduct = $this$toPresentationModel.getIdProduct();
            String iban = $this$toPresentationModel.getIban();
            Amount amount = $this$toPresentationModel.getAmount();
            String typeInterest = $this$toPresentationModel.getTypeInterest();
            String taxAnnual = $this$toPresentationModel.getTaxAnnual();
            String periodAmortize = $this$toPresentationModel.getPeriodAmortize();
            Amount amountShareFirst = $this$toPresentationModel.getAmountShareFirst();
            Amount amountNextShared = $this$toPresentationModel.getAmountNextShared();
            String dateShareFirst = $this$toPresentationModel.getDateShareFirst();
            FormOption defaultSurcharge = $this$toPresentationModel.getDefaultSurcharge();
            // Commission fills the third slot; the first two constructor arguments are the
            // constructor's default title and subtitle.
            CommissionDetailVO commissionDetailVO = new CommissionDetailVO(R.string.get_company, R.string.detail_of_the_company, $this$toPresentationModel.getCommission());
            List<Document> documents = $this$toPresentationModel.getDocuments();
            Document requiredDocument = $this$toPresentationModel.getRequiredDocument();

            // Many neighbouring arguments are Strings, so a swap between them still compiles; the
            // order must follow the LoanProduct constructor exactly.
            return new Product.LoanProduct(idProduct, iban, themeColor, amount, typeInterest, taxAnnual, periodAmortize, amountShareFirst, amountNextShared, dateShareFirst, defaultSurcharge, commissionDetailVO, documents, requiredDocument, sLimitMax, sShareMax, sShareAprox);
        } else if ($this$toPresentationModel.getInsuranceLife() != null) {
            String id = $this$toPresentationModel.getIdProduct();
            String iban2 = $this$toPresentationModel.getIban();
            Amount amount2 = $this$toPresentationModel.getAmount();
            String name = $this$toPresentationModel.getTypeInterest();
            String tae = $this$toPresentationModel.getTaxAnnual();
            String period = $this$toPresentationModel.getPeriodAmortize();
            Amount shareAmount = $this$toPresentationModel.getAmountShareFirst();
            Amount amountNextShared2 = $this$toPresentationModel.getAmountNextShared();
            String date = $this$toPresentationModel.getDateShareFirst();
            FormOption promotional = $this$toPresentationModel.getDefaultSurcharge();
            CommissionDetailVO commissionDetail = new CommissionDetailVO(R.string.get_company, R.string.detail_of_the_company, $this$toPresentationModel.getCommission());
            app.preauthorize.InsuranceLife insuranceLife = $this$toPresentationModel.getInsuranceLife();
            // Resolved only here, so only the life insurance product carries a currency symbol.
            String currencySymbol = getCurrencySymbol(locale, currencyCode);
            List<Document> documents2 = $this$toPresentationModel.getDocuments();
            Document requiredDocument2 = $this$toPresentationModel.getRequiredDocument();

            // Unlike the other kinds, this constructor takes the insurance data and currency
            // symbol between the required document and the limit and share strings.
            return new Product.InsuranceProduct.LifeInsuranceProduct(id, iban2, themeColor, amount2, name, tae, period, shareAmount, amountNextShared2, date, promotional, commissionDetail, documents2, requiredDocument2, insuranceLife, currencySymbol, sLimitMax, sShareMax, sShareAprox);
        } else {
            String id2 = $this$toPresentationModel.getIdProduct();
            String iban3 = $this$toPresentationModel.getIban();
            Amount amount3 = $this$toPresentationModel.getAmount();
            String name2 = $this$toPresentationModel.getTypeInterest();
            String tae2 = $this$toPresentationModel.getTaxAnnual();
            String period2 = $this$toPresentationModel.getPeriodAmortize();
            Amount shareAmount2 = $this$toPresentationModel.getAmountShareFirst();
            Amount amountNextShared3 = $this$toPresentationModel.getAmountNextShared();
            String date2 = $this$toPresentationModel.getDateShareFirst();
            FormOption promotional2 = $this$toPresentationModel.getDefaultSurcharge();
            CommissionDetailVO commissionDetail2 = new CommissionDetailVO(R.string.get_company, R.string.detail_of_the_company, $this$toPresentationModel.getCommission());
            List<Document> documents3 = $this$toPresentationModel.getDocuments();
            Document requiredDocument3 = $this$toPresentationModel.getRequiredDocument();

            // Takes the same fields as the loan case, with no insurance data or currency symbol.
            return new Product.InsuranceProduct.StandardInsuranceProduct(id2, iban3, themeColor, amount3, name2, tae2, period2, shareAmount2, amountNextShared3, date2, promotional2, commissionDetail2, documents3, requiredDocument3, sLimitMax, sShareMax, sShareAprox);
        }
    }

    /**
     * The argument order flips: the constructor takes the amount first and the share string
     * second.
     */
    public static final OperationVO.PreauthorizeVO toInsuranceLifeItem(String insuranceLifeShare, Amount amount) {
        return new OperationVO.PreauthorizeVO(amount, insuranceLifeShare);
    }

}
