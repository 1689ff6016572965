/*
 * Models a status as a code plus optional message; success and failure are singletons without a
 * message, while info and warning carry caller text.
 */
package app.payment.model

sealed class StatusMessage(
        val code: Int,
        val message: String?){

        /**
         * Being an object, one shared instance serves every use.
         */
        object SuccessStatus: StatusMessage(
                code = resources.ids.SUCCESS,
                message = null
        )

        class InfoStatus(message: String?,
        ): StatusMessage(
                code = resources.ids.INFO,
                message = message
        )

        class WarningStatus(message: String?,
        ): StatusMessage(
                code = resources.ids.WARNING,
                message = message
        )

        object FailureStatus: StatusMessage(
                code = resources.ids.FAILURE,
                message = null
        )
}
