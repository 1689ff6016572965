package app.accessibility

import app.banking.model.Result
import app.remote.datasource.DocumentRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import usecases.UseCase3

/**
 * Downloads a remote asset that a notification points at (a Lottie animation's JSON, an image)
 * and answers its bytes; a failed download is the source's failure, which the notification
 * screens show as their default icon.
 */
class ColorSettingsStore(
    private val repository: DocumentRemoteDataSource
) : UseCase3<ByteArray, ColorSettingsStore.ImageUrl>() {

    /** The address of the asset to download. */
    open class ImageUrl(val url: String)

    /** The same request, under the name the notification pop-up builds it with. */
    class UrlRequest(url: String) : ImageUrl(url)

    override suspend fun run(params: ImageUrl): Result<ByteArray> =
        repository.downloadDocument(params.url)

    /** Downloads in [scope]; [onResult] gets the bytes or the failure on the main thread. */
    fun download(scope: CoroutineScope, params: ImageUrl, onResult: (Result<ByteArray>) -> Unit = {}) {
        invokeIn(scope, params, onResult)
    }
}
