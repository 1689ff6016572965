/*
 * Sealed set of form payloads: a full transfer form, a photo-only form and a loose bag of
 * parameters.
 */
package app.upload

import android.net.Uri
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import app.transfer2.TransferableAccount
import app.evririx.Periodicity
import java.io.Serializable

/**
 * Every subclass inherits Serializable, so each variant can go through Java serialization as a
 * SytezaForm.
 */
sealed class SytezaForm : Serializable {
    data class Form(
        val fromTransferableVO: TransferableAccount? = null,
        val centsAmount: Long = 0L,
        val concept: String = "",
        val beneficiary: List<ContactVO> = emptyList(),
        val picture: Uri? = null,
        val mode: Periodicity = Periodicity.ONCE,
        val hostCoin: String? = null,
        val favoriteId: String? = null,
        val centsAmountFormatted: String = "",
    ) : SytezaForm() {
        /**
         * True only with a positive amount, a concept holding non-whitespace text and at least one
         * beneficiary; e.g. centsAmount 0 or concept "  " gives false.
         */
        val isReadyToSend: Boolean
            get() = centsAmount > 0L && !concept.isBlank() && beneficiary.isNotEmpty()
    }

    data class Photo(
        val picture: Uri?,
    ) : SytezaForm()

    /**
     * Every field is mutable and nullable, so an instance can be filled in step by step after
     * construction.
     */
    data class Parameters(
        var recipients: List<String>? = null,
        var amount: Long? = null,
        var comment: String? = null,
        var favoriteId: String? = null,
        var paymentType: String? = null,
        var mode: Periodicity? = null,
    ) : SytezaForm()
}
