/*
 * Resumes the waiting coroutine with the command's response text, null included, so a callback
 * becomes a suspend result.
 */
package login.particular

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ui.callback.TextCallback

class PinValidationCallback(val continuation: CancellableContinuation<String?>) : TextCallback {
   override fun onText(responseText: String?) {
       continuation.resume(responseText)
   }
}
