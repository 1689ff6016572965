/*
 * Uploads a batch of multipart files. Each domain request is mapped to a DTO, the list is sent
 * with the mdr and overwrite arguments unchanged, and the uploader's Result is mapped back to
 * domain MultipartResult items.
 */
package data.repository

import app.banking.model.MultipartRequest
import app.banking.model.MultipartResult
import app.banking.model.Result
import app.data.mapper2.toMultipartRequestDTO
import app.data.mapper2.toMultipartResult
import app.remote.datasource.SearchRemoteDataSource
import multipartupload.MultipartUploader

class FileUploadRepositoryImpl(
    private val uploadMultipartDataSource: MultipartUploader
) : SearchRemoteDataSource {

    override suspend fun uploadMultipartFile(
        uploadRequest: List<MultipartRequest>,
        mdr: String,
        overwrite: Boolean
    ): Result<List<MultipartResult>> {
        // Order is kept, so an empty input list sends an empty DTO list.
        val requestDTO = uploadRequest.map { it.toMultipartRequestDTO() }
        val result = uploadMultipartDataSource.uploadFiles(requestDTO, mdr, overwrite)
        // The uploader already returns Result, so only the Success payload is remapped, and a
        // Redirect destination passes through untouched.
        return when (result) {
            is Result.Success -> Result.Success(result.data.map { it.toMultipartResult() })
            is Result.Redirect -> Result.Redirect(result.destination)
        }
    }
}
