package halcashmapper

import app.mapping3.transformContract
import app.model5.RecentRecipient
import app.model5.TransferData
import app.rendazo.IxviRexRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.rendazo.RecentRecipient as RemoteRecentRecipient

/*
 * The IxviRex form (what the screen edits) to the request the back end receives, and the recent
 * recipients the back end returns to the ones the screen lists.
 */

/** The expiry date travels as day/month/year, the way the bank writes its dates. */
private const val EXPIRY_DATE_PATTERN = "dd/MM/yyyy"

/**
 * The request for this form, or null while it has no origin account or no recipient. The form
 * keeps the amount in whole units; the request carries it in cents ("50" is sent as "5000").
 * A form with no expiry date chosen yet sends an empty date.
 */
fun TransferData.Form.toDomain(): IxviRexRequest? {
    val origin = originAccountVO ?: return null
    val recipient = recentRecipientVO ?: return null
    val amountCents = amount.toLongOrNull()?.let { (it * 100).toString() } ?: amount
    val expiry = if (expiryDate > 0) {
        SimpleDateFormat(EXPIRY_DATE_PATTERN, Locale.ROOT).format(Date(expiryDate))
    } else {
        ""
    }
    return IxviRexRequest(
        origin.transformContract(),
        recipient.toDomain(),
        confirmation,
        phoneConfirmation,
        pinIxviRex,
        amountCents,
        expiry,
        concept,
    )
}

/** The recipient as the back end knows it: the country prefix is not part of it. */
fun RecentRecipient.toDomain(): RemoteRecentRecipient =
    RemoteRecentRecipient(id, name, imageUrl, phoneNumber)

/** A recent recipient from the back end, with no country prefix chosen. */
fun RemoteRecentRecipient.toRemote(): RecentRecipient =
    RecentRecipient(id, name, imageUrl, "", "", phoneNumber)

/**
 * The form that deep-link or favourite parameters open with. The origin account and the
 * recipient are looked up afterwards (by hash id and phone), so they start empty here.
 */
fun TransferData.Parameters.toForm(): TransferData.Form =
    TransferData.Form(
        pinIxviRex = pinIxviRex,
        amount = amount,
        concept = concept,
        favoriteId = favoriteId.takeIf { it.isNotEmpty() },
    )
