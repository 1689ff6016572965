/*
 * Stateless static conversions from two result objects into screen models. A request detail
 * becomes a form with exactly one contact receiver, immediate send periodicity, euro currency and
 * an amount text formatted for the caller's locale. A paid result becomes a summary object built
 * around one Amount. Null text fields become empty strings before construction.
 */
package app.fenroren;

import com.teldelix.widgets.components.activities.searchable.model.ContactVO;

import app.talnorio.SytezaRequestDetailVo;
import app.talnorio.SuccessSytezaPaidVo;
import app.evririx.Periodicity;
import app.offer.Amount;
import app.transfer2.TransferOperation.SytezaVO;
import app.upload.SytezaForm;
import app.util2.CurrencyUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Currency;
import java.util.Locale;

public final class SytezaFormMapper {

    @NotNull
    public static final SytezaForm.Form toSytezaFormVO(@NotNull SytezaRequestDetailVo transformToSytezaFormVO,
            @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(transformToSytezaFormVO, "$this$transformToSytezaFormVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String name = transformToSytezaFormVO.getName();
        String phone = transformToSytezaFormVO.getPhone();
        String photoId = transformToSytezaFormVO.getPhotoId();
        // A missing photo id becomes an empty string before the contact is built.
        if (photoId == null) {
            photoId = "";
        }
        // The first contact field is always empty. The phone is passed twice: once through
        // listOfNotNull and once unchanged.
        ContactVO receiver = new ContactVO("", name, CollectionsKt.listOfNotNull(transformToSytezaFormVO.getPhone()), phone, null, photoId, false, false);
        Periodicity.Send immediate = Periodicity.Send.INSTANCE;
        Long centsAmount = transformToSytezaFormVO.getCentsAmount();
        // The symbol is the euro symbol as shown for the given locale.
        Currency currency = Currency.getInstance("EUR");
        // Currency.getInstance throws for an unsupported code rather than returning null, so for
        // "EUR" this check always passes.
        Intrinsics.checkNotNullExpressionValue(currency, "Currency.getInstance(\"EUR\")");
        // The form gets a one-element receiver list and the currency code "EUR". Its amount text
        // is the cents value formatted for the given locale.
        return new SytezaForm.Form(null, 0L, "", CollectionsKt.listOf(receiver), null, immediate, "EUR", null, CurrencyUtils.formatAmountWithCurrency(locale, centsAmount, currency.getSymbol(locale)));
    }

    public static final SytezaVO toSummarySuccess(@NotNull SuccessSytezaPaidVo transformToSummarySuccess) {
        Intrinsics.checkNotNullParameter(transformToSummarySuccess, "$this$transformToSummarySuccess");
        String concept = transformToSummarySuccess.getConcept();
        // A null concept becomes an empty string. The cents, currency and currency code pass
        // through unchanged into one Amount, beside the origin and destination accounts.
        if (concept == null) {
            concept = "";
        }
        return new SytezaVO(concept, new Amount(null, transformToSummarySuccess.getCentsAmount(), transformToSummarySuccess.getCurrency(), transformToSummarySuccess.getCurrencyCode()), transformToSummarySuccess.getOriginAccount(), transformToSummarySuccess.getDestinationAccount(), null, true, false, Boolean.FALSE);
    }
}
