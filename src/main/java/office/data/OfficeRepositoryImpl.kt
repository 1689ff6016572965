package office.data

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.html.toLinkModel
import app.lists.ListRepository
import app.offices.datasource.OfficeDataSource
import app.remote.data.RemoteFileSource
import office2.Office

/**
 * Repository for offices.
 * Offices are read from the local datasource when it holds a cache for the URL that has not
 * expired; otherwise the data is fetched from the remote datasource and stored locally first.
 *
 * @property localDataSource The datasource for local caching and data retrieval.
 * @property remoteDataSource The datasource that downloads the offices data.
 */
class OfficeRepositoryImpl(
    private val localDataSource: OfficeDataSource,
    private val remoteDataSource: RemoteFileSource,
) : ListRepository {

    /**
     * Same cache rule as getSpecificOffice. A null filter makes the local read return all offices.
     */
    override suspend fun getOffices(
        url: String,
        data: String
    ): Result<List<Office>> {
        // Local data is used only when the URL is cached and not expired. An expired cache counts
        // as a miss and triggers a download.
        return if (localDataSource.isUrlCached(url = url)
            && !localDataSource.isCacheExpired(url = url)
        ) {
            chooseOffices(
                filter = null,
                data = data
            )
        } else {
            getRemoteOffices(
                url = url,
                data = data,
                filter = null,
            )
        }
    }

    override suspend fun getSpecificOffice(
        url: String,
        data: String,
        filter: String
    ): Result<List<Office>> {
        return if (localDataSource.isUrlCached(url = url)
            && !localDataSource.isCacheExpired(url = url)
        ) {
            chooseOffices(
                filter = filter,
                data = data
            )
        } else {
            getRemoteOffices(
                url = url,
                data = data,
                filter = filter,
            )
        }
    }

    /**
     * Fetches the list of all offices from the local datasource.
     */
    private fun getLocalOffices(data: String): Result<List<Office>> {
        // A failure with no error still yields Result.Failure, with a null error.
        return when (val localResult = localDataSource.getOffices(data = data)) {
            is BaseResult.Success -> Result.Success(
                data = localResult.data.map { it.toLinkModel() }
            )

            is BaseResult.Failure -> Result.Failure(error = localResult.error?.toResultState())
        }
    }

    /**
     * Fetches the list of offices by filter from the local datasource.
     */
    private fun getLocalOfficesByFilter(data: String, filter: String): Result<List<Office>> {
        return when (val localResult = localDataSource.getOfficesByCode(code = filter, data = data)) {
            is BaseResult.Success -> Result.Success(
                data = localResult.data.map { it.toLinkModel() }
            )

            is BaseResult.Failure -> Result.Failure(error = localResult.error?.toResultState())
        }
    }

    /**
     * Fetches offices data from the remote datasource and caches it locally.
     * The result is always read from the local datasource, also when the remote call fails.
     *
     * @param url The URL to fetch data from.
     * @param data Passed on to the local datasource lookup.
     * @param filter The office code to filter by, or null for all offices.
     * @return A [Result] containing the offices read from the local datasource.
     */
    private suspend fun getRemoteOffices(
        url: String,
        data: String,
        filter: String?,
    ): Result<List<Office>> {
        return when (val remoteResult = remoteDataSource.fetchFile(url = url)) {
            is BaseResult.Success -> {
                // Saving before the read makes chooseOffices return the freshly downloaded offices
                // rather than the earlier cache.
                localDataSource.saveOffices(offices = remoteResult.data)
                chooseOffices(
                    filter = filter,
                    data = data
                )
            }

            is BaseResult.Failure -> {
                // The remote error is not passed on. The caller gets whatever the local datasource
                // holds, which may be expired data or a local failure.
                chooseOffices(
                    filter = filter,
                    data = data
                )
            }
        }
    }

    /**
     * Chooses between filtered and full offices list.
     */
    private fun chooseOffices(filter: String?, data: String): Result<List<Office>> {
        // Only null selects the full list. An empty string is still sent as a code to
        // getOfficesByCode.
        return if (filter != null) {
            getLocalOfficesByFilter(data = data, filter = filter)
        } else {
            getLocalOffices(data = data)
        }
    }
}
