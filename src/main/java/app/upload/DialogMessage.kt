/*
 * Closed set of dialog payloads. Every variant except DialogDraft requires both a title and a
 * message when it is built.
 */
package app.upload

sealed class DialogMessage {

    /**
     * The only mutable variant; its title and message start null and can be filled in after it is
     * created.
     */
    class DialogDraft : DialogMessage() {
        var title: String? = null
        var message: String? = null
    }

    class DialogWarning(val title: String, val message: String) : DialogMessage()
    class DialogError(val title: String, val message: String) : DialogMessage()
    class DialogDismiss(val title: String, val message: String) : DialogMessage()
    class DialogSuccess(val title: String, val message: String) : DialogMessage()
    class DialogInfo(val title: String, val message: String) : DialogMessage()
    class DialogConfirm(val title: String, val message: String) : DialogMessage()
    class DialogAlert(val title: String, val message: String) : DialogMessage()
}
