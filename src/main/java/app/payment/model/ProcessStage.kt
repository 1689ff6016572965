/*
 * Enumerates the four process stages, each paired with a hyphenated string value.
 */
package app.payment.model

enum class ProcessStage(val value: String){

        DoingStart("doing-start"),
        DoingEnd("doing-end"),

        KoStart("ko-start"),
        KoEnd("ko-end");



}
