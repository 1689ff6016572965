package app.remote.datasource

import app.banking.model.MultipartRequest
import app.banking.model.MultipartResult
import app.banking.model.Result

/**
 * Uploads files as one multipart request, in the suspend form that FileUploadRepositoryImpl
 * implements (SearchRemoteDataSource.java is the compiled form). Its callers name the call search.
 */
interface SearchRemoteDataSource {

    suspend fun uploadMultipartFile(
        uploadRequest: List<MultipartRequest>,
        mdr: String,
        overwrite: Boolean
    ): Result<List<MultipartResult>>

    suspend fun search(
        multipartRequests: List<MultipartRequest>,
        uploadUri: String,
        hasToResizeImage: Boolean
    ): Result<List<MultipartResult>> = uploadMultipartFile(multipartRequests, uploadUri, hasToResizeImage)
}
