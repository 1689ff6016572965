/*
 * Two extension helpers turn mailbox data into display forms. The first returns a copy of a Syteza
 * item with its amount field replaced by a currency string formatted for the given locale. The
 * second builds a Notification2 detail model by copying the fields of a MailboxItemMetadata.
 */
package app.operation.format;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

import app.mailbox.model.MailboxItem;
import app.mailbox.model.MailboxItemMetadata;

import app.pin.token.Notification2;

import app.util2.CurrencyUtils;

public final class OperationFormatKt {
    /**
     * The amount string is parsed with toLongOrNull, so a value such as "12.50" or an empty string
     * reaches CurrencyUtils.formatAmount as null. The currency comes from the same
     * operationAmount, and the receiver itself is left unchanged.
     */
    public static final MailboxItem.Syteza formatOperationAmount(MailboxItem.Syteza $this$formatOperationAmount, Locale currencyLocale) {
        Intrinsics.checkNotNullParameter($this$formatOperationAmount, "$this$formatOperationAmount");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        // Mask 223 keeps every property except the sixth, which gets the formatted amount
        return MailboxItem.Syteza.copy$default($this$formatOperationAmount, null, null, null, null, null, CurrencyUtils.formatAmount(currencyLocale, StringsKt.toLongOrNull($this$formatOperationAmount.getOperationAmount().getAmount()), $this$formatOperationAmount.getOperationAmount().getCurrency()), null, null, 223, null);
    }

    /**
     * Metadata getters fill the constructor slots in order, and slots with no metadata source get
     * null or false.
     */
    public static final Notification2 toDetailModel(MailboxItemMetadata $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        // The bitmask marks the constructor parameters that take their default values
        return new Notification2($this$transform.getType(), $this$transform.getToken(), $this$transform.getText(), $this$transform.getTitle(), $this$transform.getUrl(), null, $this$transform.getCard(), null, $this$transform.getAction(), $this$transform.getUrlImpact1(), $this$transform.getUrlImpact2(), $this$transform.getUrlImpact3(), $this$transform.getUrlIcon(), $this$transform.getUrlIconDark(), $this$transform.getUrlLottie(), $this$transform.getUrlLottie(), $this$transform.getTtl(), $this$transform.getMovementKey(), false, null, null, null, null, null, null, null, null, null, null, 536608928, null);
    }
}
