/*
 * Passes multipart file requests, a target URI and a resize flag to the search data source and
 * returns its Result unchanged, with no handling of its own.
 */
package usecases

import app.banking.model.MultipartRequest
import app.banking.model.MultipartResult
import app.banking.model.Result
import app.remote.datasource.SearchRemoteDataSource

class UploadImagesUseCase(private val imageRepository: SearchRemoteDataSource)
    : UseCase3<List<MultipartResult>, UploadImagesUseCase.UploadParams>() {

    override suspend fun run(params: UploadParams): Result<List<MultipartResult>> {
        return imageRepository.search(params.fileRequests, params.uploadUri, params.hasToResizeImage)
    }

    /**
     * Callers that omit hasToResizeImage get true, so resizing is requested unless false is
     * passed.
     */
    data class UploadParams(val fileRequests: List<MultipartRequest>,
                            val uploadUri: String,
                            val hasToResizeImage: Boolean = true)
}
