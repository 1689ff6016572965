package app.operation.format

import app.mailbox.model.MailboxItem
import app.mailbox.model.MailboxItemMetadata
import app.pin.token.Notification2
import app.util2.CurrencyUtils
import java.util.Locale

/**
 * Returns a copy in which only the displayed amount changes. The locale drives the formatting.
 * The currency comes from the item's own operation amount, so value and currency stay paired.
 */
fun MailboxItem.Syteza.formatOperationAmount(currencyLocale: Locale): MailboxItem.Syteza =
    copy(
        mailboxSytezaOperationAmountFormatted = CurrencyUtils.formatAmountWithCurrency(
            currencyLocale,
            mailboxSytezaOperationAmount.amount?.toLongOrNull(),
            mailboxSytezaOperationAmount.currency
        )
    )

/**
 * Builds the notification detail of a mailbox message from its metadata. Fields the metadata
 * does not carry (time stamp, message index, lottie loop, screen texts, Adobe and Syteza ids)
 * keep their defaults.
 */
fun MailboxItemMetadata.toDetailModel(): Notification2 =
    Notification2(
        type = type,
        token = token,
        txt = text,
        title = title,
        url = url,
        cardNumber = card,
        buttonText = action,
        impactUrl1 = urlImpact1,
        impactUrl2 = urlImpact2,
        impactUrl3 = urlImpact3,
        iconUrl = urlIcon,
        iconDarkUrl = urlIconDark,
        lottieUrl = urlLottie,
        ttl = ttl,
        movementID = movementKey
    )
