/*
 * Models the result a flow step reports: continue, finish with a boolean, cancel, skip, or one of
 * several notices to show. Each Notice subclass fixes its title, message and icon resource ids and
 * takes only whether to show a cancel option. Amount is the only dismissable notice and also
 * carries the amount's parts and digit limits. Everything is Serializable, so an outcome can be
 * passed through a Bundle.
 */
package app.flow

import resources.NoticeContent
import resources.NoticeTitles
import java.io.Serializable

sealed class Outcome : Serializable {
    object Continue : Outcome()
    /**
     * Carries the boolean the step finished with. As a data class, two Finish values with the same
     * result are equal.
     */
    data class Finish(val result: Boolean) : Outcome()

    object Cancel : Outcome()
    object Skip : Outcome()
    /**
     * These fields are fixed per subclass. Only showCancel varies per instance, along with
     * Amount's extra fields.
     */
    sealed class Notice(
        val titleRes: Int,
        val messageRes: Int,
        val iconRes: Int,
        val dismissable: Boolean = false,
        val showCancel: Boolean = false,
    ) : Serializable, Outcome() {
        class Warning(
            showCancel: Boolean,
        ) : Notice(
            titleRes = NoticeTitles.warningTitle,
            messageRes = NoticeContent.warningMessage,
            iconRes = NoticeContent.warningIcon,
            dismissable = false,
            showCancel = showCancel,
        )

        class Failure(
            showCancel: Boolean,
        ) : Notice(
            titleRes = NoticeTitles.failureTitle,
            messageRes = NoticeContent.failureMessage,
            iconRes = NoticeContent.failureIcon,
            dismissable = false,
            showCancel = showCancel,
        )

        /**
         * The only notice created with dismissable = true, and the only one that carries values
         * beyond showCancel.
         */
        class Amount(
            showCancel: Boolean,
            val intPart: Int,
            val decPart: Int,
            val minDigits: Int,
            val maxDigits: Int,
            val amountHost: String,
        ) : Notice(
            titleRes = NoticeTitles.amountTitle,
            messageRes = NoticeContent.amountMessage,
            iconRes = NoticeContent.amountIcon,
            dismissable = true,
            showCancel = showCancel,
        )

        class Info(
            showCancel: Boolean,
        ) : Notice(
            titleRes = NoticeTitles.infoTitle,
            messageRes = NoticeContent.infoMessage,
            iconRes = NoticeContent.infoIcon,
            dismissable = false,
            showCancel = showCancel,
        )

        class Success(
            showCancel: Boolean,
        ) : Notice(
            titleRes = NoticeTitles.successTitle,
            messageRes = NoticeContent.successMessage,
            iconRes = NoticeContent.successIcon,
            dismissable = false,
            showCancel = showCancel,
        )
    }
}
