/*
 * Runs the onboarding operations (init, photo download, user configuration, user creation and
 * limit lookup) by calling the remote service or reading the session store. Each remote call maps
 * a `BaseResult.Success` to `Result.Success` through a mapper. Each remote failure becomes
 * `Result.Redirect` carrying the mapped error state, or null when the failure has no error. Init
 * reads the session store first and calls the service only when nothing is stored. On either init
 * path, the configured contact-cache day count is written to the contact cache. A successful user
 * configuration writes the request's origin back into the stored session.
 */
package app.syteza

import app.banking.model.Result
import app.syteza.domain.OnBoardingSytezaRepository
import app.evririx.SytezaAltaUsuarioResult
import app.evririx.SytezaConfigureUserRequest
import app.evririx.SytezaConfigureUserResult
import app.evririx.SytezaDownloadPhotoRequest
import app.evririx.SytezaDownloadPhotoResult
import app.evririx.SytezaInitConfiguracionResult
import app.evririx.SytezaInitResult
import app.evririx.SytezaNewUserRequest
import app.data.mapper.toConfigureUserResult
import app.data.mapper.toDownloadPhotoResult
import app.data.mapper.toInitConfigurationDomain
import app.data.mapper.toInitResult
import app.data.mapper.toInitResultDto
import app.data.mapper.toInitResultEntity
import app.data.mapper.toNewUserResult
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.session3.SessionStateStore

class OnBoardingSytezaRepositoryImpl(
    private val remoteDataSource: SytezaService,
    private val sessionInterface: SessionStateStore,
    private val preference: SytezaContactCache
) : OnBoardingSytezaRepository {
    /**
     * Once a successful service call has stored its data through `setAuthorization`, later calls
     * return from the session store without a network request.
     */
    override suspend fun executeSytezaInit(): Result<SytezaInitResult> {
        val savedData = sessionInterface.getAuthData()

        // Session data already cached: answer from it without calling the service
        if (savedData != null) {
            val config = savedData.sytezaConfig
            val entity = savedData.toInitResultEntity()

            // A missing `sytezaConfig` gives null here, which `saveMaxAmount` ignores, so the
            // contact cache keeps its previous value.
            saveMaxAmount(config?.toInitConfigurationDomain())
            return Result.Success(entity)
        } else {
            val response = remoteDataSource.initSyteza()
            return when (response) {
                is BaseResult.Success -> {
                    val result = Result.Success(response.data.toInitResult())
                    val dto = result.data.toInitResultDto()

                    // Storing the DTO is what makes the next `executeSytezaInit` or
                    // `getLimitsSyteza` call find session data.
                    sessionInterface.setAuthorization(dto)
                    saveMaxAmount(result.data.sytezaInitConfiguration)
                    result
                }

                is BaseResult.Failure -> {
                    // A failure with no error still produces a redirect, with a null state.
                    Result.Redirect(response.error?.toResultState())
                }
            }
        }

    }

    override suspend fun executeSytezaDownloadPhoto(immutable: SytezaDownloadPhotoRequest): Result<SytezaDownloadPhotoResult> {
        val response = remoteDataSource.downloadPhoto(immutable)
        return when (response) {
            is BaseResult.Success -> {
                Result.Success(response.data.toDownloadPhotoResult())
            }

            is BaseResult.Failure -> {
                Result.Redirect(response.error?.toResultState())
            }
        }
    }

    override suspend fun executeSytezaConfigureUser(request: SytezaConfigureUserRequest): Result<SytezaConfigureUserResult> {
        val response = remoteDataSource.configureUser(request)
        return when (response) {
            is BaseResult.Success -> {
                val result = Result.Success(response.data.toConfigureUserResult())

                // This runs only when session data exists; without it the success is still
                // returned but the origin is not saved. The modified object is passed back to
                // `setAuthorization` so later reads see the new IBAN.
                sessionInterface.getAuthData()?.apply {
                    this.setIban(request.origin)
                    sessionInterface.setAuthorization(this)
                }
                result
            }

            is BaseResult.Failure -> {
                Result.Redirect(response.error?.toResultState())
            }
        }
    }

    /**
     * Never calls the service. It answers a bare `Redirect()` both when no session data is stored
     * and when the stored data maps to a null entity.
     */
    override suspend fun getLimitsSyteza(): Result<SytezaInitResult> {
        val savedData = sessionInterface.getAuthData()

        if (savedData != null) {
            val entity = savedData.toInitResultEntity()
            return entity?.let { Result.Success(it) } ?: Result.Redirect()
        } else {
            return Result.Redirect()
        }

    }

    override suspend fun executeSytezaAltaUsuario(request: SytezaNewUserRequest): Result<SytezaAltaUsuarioResult> {
        val response = remoteDataSource.createUser(request)
        return when (response) {
            is BaseResult.Success -> {
                Result.Success(response.data.toNewUserResult())
            }

            is BaseResult.Failure -> {
                Result.Redirect(response.error?.toResultState())
            }
        }
    }

    /**
     * Writes the configuration's `maxDaysContactsOnCache` to the contact cache; for example, 30
     * days is stored as 30 through `setSelectedIndex`. A null configuration or a null day count
     * leaves the cache untouched.
     */
    private fun saveMaxAmount(data: SytezaInitConfiguracionResult?) {
        data?.let {
            it.maxDaysContactsOnCache?.let { days ->
                val number = days.toInt()
                preference.setSelectedIndex(number)
            }

        }
    }
}
