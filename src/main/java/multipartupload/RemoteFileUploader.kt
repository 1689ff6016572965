/*
 * Turns the callback-based ChallengeRequest into a suspend call. It sends the string pair and
 * waits for the handler. A handle call with a screen action resumes with Failure, carrying that
 * action, a popup built from the data and the data itself. release resumes with an empty Success.
 */
package multipartupload

import app.network.bridge.RequestHandler
import challenge.request.ChallengeRequest
import app.errordata.BaseErrorData
import app.errordata.BaseResult
import java.util.Hashtable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.network2.BaseCommand
import pair.StringPair
import usecases.UseCase3.UseCaseEmpty
import app.ui.util.toPopup

class RemoteFileUploader : ResourceRepository {

    override suspend fun fetchData(request: StringPair): BaseResult<UseCaseEmpty> {
        return suspendCoroutine { continuation ->
            ChallengeRequest(
                request,
                null,
                object : RequestHandler {

                    // With a null action, handle does nothing and the result comes from release. A
                    // continuation can be resumed only once, and a second resume throws
                    // IllegalStateException, so one request must not deliver both an error and
                    // release.
                    override fun handle(data: Hashtable<*, *>, error: BaseCommand.ScreenAction?) {
                        error?.let {
                            val twoFactorPopup = toPopup(
                                data as Hashtable<String, Any>,
                                false
                            )
                            val errorData = BaseErrorData(
                                it, // screenAction
                                twoFactorPopup, // popupData
                                data as Hashtable<String, Any> // dataErrors
                            )
                            // The same response table feeds both the popup and the error fields.
                            continuation.resume(BaseResult.Failure(errorData))
                        }
                    }

                    override fun release() {
                        continuation.resume(BaseResult.Success(UseCaseEmpty()))
                    }
                }
            ).fetchFront()
        }
    }
}
