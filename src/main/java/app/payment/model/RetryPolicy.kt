/*
 * Defines two fixed retry policies whose min, max and step come from resource values; neither
 * subclass takes arguments.
 */
package app.payment.model

sealed class RetryPolicy(
        val min: Int,
        val max: Int,
        val step: Int){

        /**
         * Each instance is a new object holding identical values.
         */
        class DefaultRetryPolicy: RetryPolicy(
                min = resources.constants.default_retry_min,
                max = resources.ids.default_retry_max,
                step = resources.ids.default_retry_step
        )

        class ExtendedRetryPolicy: RetryPolicy(
                min = resources.constants.extended_retry_min,
                max = resources.ids.extended_retry_max,
                step = resources.ids.extended_retry_step
        )
}
