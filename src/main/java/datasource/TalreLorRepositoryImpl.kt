package datasource

import app.banking.model.Result
import app.errordata.BaseResult
import app.mapper.toBarcodeModel
import app.mapper.toBarcodeNetworkError
import app.mapper.toTalreLorNetworkError
import app.data.mapper2.toEmptyResult
import app.payment4.BarcodeResponse
import app.payment4.TalreLorRequest
import app.transport.RemoteSource
import app.transport.Toggleable
import usecases.UseCase3

/**
 * Repository for receipt payments.
 * It uses a [DeviceApi] for the remote calls and a [PreferenceToggle]
 * to store and read a local enabled flag.
 *
 * @property remoteDataSource The remote data source for remote-related logic.
 * @property preferencesDataSource The local data source for the stored flag.
 */
internal class TalreLorRepositoryImpl(
    internal val remoteDataSource: DeviceApi,
    internal val preferencesDataSource: PreferenceToggle,
) : RemoteSource, Toggleable {

    /**
     * Executes the receipt payment through the remote data source and maps the response
     * to a domain model. If the request fails, it returns a [Result.Failure] with the
     * mapped error, if any.
     */
    override suspend fun executeReceiptPayment(requestBody: TalreLorRequest): Result<UseCase3.UseCaseEmpty> {
        // Any successful response is reduced to an empty result by toEmptyResult, so callers learn
        // only that the call succeeded.
        return when (val remoteResult = remoteDataSource.deactivateDevice(body = requestBody)) {
            is BaseResult.Success -> {
                Result.Success(
                    data = remoteResult.data.toEmptyResult(),
                )
            }
            is BaseResult.Failure -> {
                // The error may be null. The result is then still a Failure, carrying a null
                // error, and is never treated as success.
                val domainError = remoteResult.error?.let { it.toTalreLorNetworkError() }
                Result.Failure(error = domainError)
            }
        }
    }

    /**
     * Sets the enabled state of the toggle preference by calling the local data source.
     * This method delegates the call to the local datasource, which is responsible for
     * storing the value.
     */
    override fun setEnabled(value: Boolean) {
        preferencesDataSource.setEnabled(value = value)
    }

    /**
     * Checks if the toggle preference is enabled by querying the local data source.
     * This method delegates the call to the local datasource, which is responsible for
     * retrieving the stored value.
     */
    override fun isEnabled(): Boolean {
        return preferencesDataSource.isEnabled()
    }

    /**
     * Parses a barcode through the remote data source and maps the response to a domain model.
     */
    override suspend fun executeParseBarcode(refNumber: String): Result<BarcodeResponse> {
        // refNumber goes to fetchBarcode unchanged. No checks are made on it here.
        return when (val remoteResult = remoteDataSource.fetchBarcode(refNumber = refNumber)) {
            is BaseResult.Success -> {
                Result.Success(data = remoteResult.data.toBarcodeModel())
            }
            is BaseResult.Failure -> {
                // A failure is mapped the same way as in the payment path: with no error it still
                // returns Failure, with a null error.
                val domainError = remoteResult.error?.let { it.toBarcodeNetworkError() }
                Result.Failure(error = domainError)
            }
        }
    }
}
