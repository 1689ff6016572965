/*
 * Places a notification can come from, each with its string param.
 */
package statement

enum class NotificationSource(val param: String) {
    PUSH("PUSH"),
    APP("APP"),
    UNKNOWN("UNKNOWN");

    companion object {
    }
}
