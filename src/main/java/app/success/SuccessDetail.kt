/*
 * A closed family of success-screen payloads, where each variant is a set of optional strings that
 * default to null, so callers pass only what they have. Being sealed, every subclass is declared
 * here, so a when over SuccessDetail can be exhaustive without an else branch. Constructor
 * parameters written without val are accepted but not stored, so they cannot be read back from an
 * instance.
 */
package app.success

sealed class SuccessDetail {
    /**
     * StatusDetail keeps title, subtitle, amount and footer; date is accepted but not retained.
     */
    class StatusDetail(
        val title: String? = null,
        date: String? = null,
        val subtitle: String? = null,
        val amount: String? = null,
        val footer: String? = null
    ): SuccessDetail()
    class ItemDetail(
        val title: String? = null,
        val subtitle: String? = null,
        val amount: String? = null,
        val date: String? = null,
        val reference: String? = null,
        val iban: String? = null,
        val status: String? = null,
        val note: String? = null,
        val footer: String? = null,
        val extra: String? = null,
        val descriptionNotifType: String? = null
    ): SuccessDetail()
    /**
     * AmountDetail stores only title, date, subtitle, amount and footer; the other nine arguments
     * are discarded once construction ends.
     */
    class AmountDetail(
        val title: String? = null,
        val date: String? = null,
        val subtitle: String? = null,
        val amount: String? = null,
        note: String? = null,
        val footer: String? = null,
        descriptionNotifType: String? = null,
        reference: String? = null,
        iban: String? = null,
        status: String? = null,
        downloadTitle: String? = null,
        downloadSubtitle: String? = null,
        mailTitle: String? = null,
        mailSubtitle: String? = null
    ): SuccessDetail()
    class NoteDetail(
        val title: String? = null
    ): SuccessDetail()
    /**
     * ContactDetail drops downloadUrl and mailTitle and keeps every other argument as a property.
     */
    class ContactDetail(
        val title: String? = null,
        val date: String? = null,
        val subtitle: String? = null,
        val caption: String? = null,
        downloadUrl: String? = null,
        val amount: String? = null,
        mailTitle: String? = null,
        val reference: String? = null,
        val iban: String? = null,
        val status: String? = null,
        val note: String? = null,
        val footer: String? = null,
        val extra: String? = null,
        val descriptionNotifType: String? = null
    ): SuccessDetail()
    /**
     * TransferDetail keeps eight fields; note and the five download and mail arguments are not
     * retained.
     */
    class TransferDetail(
        val title: String? = null,
        val subtitle: String? = null,
        val caption: String? = null,
        val amount: String? = null,
        val date: String? = null,
        val reference: String? = null,
        val iban: String? = null,
        val status: String? = null,
        note: String? = null,
        downloadTitle: String? = null,
        downloadSubtitle: String? = null,
        downloadUrl: String? = null,
        mailTitle: String? = null,
        mailSubtitle: String? = null
    ): SuccessDetail()
}
