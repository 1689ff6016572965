package usecases

import app.banking.model.MultipartRequest
import app.banking.model.MultipartResult
import app.banking.model.Result
import app.banking.model.ViewState
import app.remote.datasource.SearchRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case to upload a file and get the URI of the uploaded files.
 *
 * @param imageRepository Interface to upload an image.
 *
 */
class FlowUploadMultipartFileUC(
    private val imageRepository: SearchRemoteDataSource,
) : FlowUseCase<List<MultipartResult>, FlowUploadMultipartFileUC.Params>() {

    override suspend fun run(
        parameters: Params,
    ): Flow<ViewState<List<MultipartResult>>> {
        // These are created once per run call, not per collection. Collecting the returned flow
        // twice keeps counting and keeps adding to the same list.
        val allResponse: MutableList<MultipartResult> = mutableListOf()
        var counter = 0
        var hasErrors = false

        return flow {
            // Files are uploaded one per call, in order. Loading carries a 1-based index, so three
            // files emit 1, 2, 3.
            for (param in parameters.fileRequests) {
                emit(ViewState.Loading(progress = ++counter))
                when (
                    val singleResponse = imageRepository.search(
                        multipartRequests = listOf(param),
                        uploadUri = parameters.uploadUri,
                        hasToResizeImage = parameters.hasToResizeImage,
                    )
                ) {
                    is Result.Success -> {
                        allResponse.addAll(singleResponse.data)
                    }

                    is Result.Redirect -> {
                        // A failed file emits its own Failure, but the loop goes on with the
                        // remaining files.
                        emit(ViewState.Failure(singleResponse.destination))
                        hasErrors = true
                    }
                }
            }

            // Any failed file makes the final state a Failure without data, even if other files
            // succeeded. An empty fileRequests list emits only Success with an empty list.
            val finalResponse = when (!hasErrors) {
                true -> ViewState.Success(data = allResponse)
                false -> ViewState.Failure()
            }

            emit(finalResponse)
        }
    }

    /**
     * Param object class to define the request params.
     *
     * @property fileRequests Request with the files.
     * @property uploadUri Uri to upload the files.
     * @property hasToResizeImage Flag to indicate if the image has to be resized.
     *
     */
    data class Params(
        val fileRequests: List<MultipartRequest>,
        val uploadUri: String,
        val hasToResizeImage: Boolean,
    )
}
