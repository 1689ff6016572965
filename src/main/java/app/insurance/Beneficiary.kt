package app.insurance

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A beneficiary of an on/off insurance, as its beneficiaries are saved: the complete name, and
 * the e-mail and phone where given.
 */
class Beneficiary(
    val email: String?,
    val phone: String?,
    val completeName: String
) {
    /**
     * The form compiled Java code calls when it leaves out e-mail or phone: bit 0 of mask set means
     * the default e-mail (null), bit 1 the default phone (null).
     */
    constructor(
        email: String?,
        phone: String?,
        completeName: String,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
    ) : this(if (mask and 1 != 0) null else email, if (mask and 2 != 0) null else phone, completeName)
}
