package enterprise.remote

import api.ApiCall
import api.ApiRequest
import app.api.RemoteApi
import app.auth2.AccessInfo
import app.auth2.ConfirmationRequest
import app.auth2.IdentificationEnterprise
import app.auth2.PaymentRequest
import app.auth2.ProvisionMigration
import app.auth2.StubModel
import app.banking.model.Result
import app.data.mapper2.toResultState
import app.enterprise.mapping.EnterpriseDtoMapper
import app.errordata.BaseResult
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.login.data.enterprise.remote.dto.EnterpriseContractLogDTO
import com.braroto.login.data.enterprise.remote.dto.IdentificationEnterpriseDTO
import com.braroto.login.data.enterprise.remote.dto.ProvisionMigrationEnterpriseDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each override runs its work on the IO dispatcher, so the calling coroutine suspends until the
 * mapper and the network fetch finish.
 */
class RemoteDataSourceEnterprise(private val networkProvider: NetworkIntegrationInterface): RemoteApi {

    // The request mapper never returns, so no call is made here
    override suspend fun sendContractsStatsLogin(request: StubModel): Result<AccessInfo> = withContext(Dispatchers.IO) {
        ApiCall(
            ApiRequest(EnterpriseDtoMapper.toContractLogRequest(request)),
            EnterpriseContractLogDTO::class.java, networkProvider
        ).fetch(CONTRACT_LOG_OPERATION).let {
            when (it) {
                is BaseResult.Success -> Result.Success(EnterpriseDtoMapper.toContractLog(it.data))
                is BaseResult.Failure -> Result.Failure(it.error?.toResultState())
            }
        }
    }

    /**
     * The confirmation request is mapped to a request DTO. The response is parsed as
     * ProvisionMigrationEnterpriseDTO and then mapped to the ProvisionMigration model.
     */
    override suspend fun executeLoginMigration(request: ConfirmationRequest): Result<ProvisionMigration> = withContext(Dispatchers.IO) {
        ApiCall(
            request.let {
                ApiRequest(EnterpriseDtoMapper.toProvisionMigrationRequest(it))
            },
            ProvisionMigrationEnterpriseDTO::class.java, networkProvider
        ).fetch("ProvisionEmpresasMigracion").let {
            // A failure with a null error stays a null failure, because toResultState runs only
            // when an error is present.
            when (it) {
                is BaseResult.Success -> Result.Success(EnterpriseDtoMapper.toProvisionMigration(it.data))
                is BaseResult.Failure -> Result.Failure(it.error?.toResultState())
            }
        }
    }

    override suspend fun executeLogin(request: PaymentRequest): Result<IdentificationEnterprise> = withContext(Dispatchers.IO) {
        ApiCall(
            request.let {
                ApiRequest(EnterpriseDtoMapper.toIdentificationRequest(it))
            },
            IdentificationEnterpriseDTO::class.java, networkProvider
        ).fetch("EmpresaIdentificacion").let {
            when (it) {
                is BaseResult.Success -> Result.Success(EnterpriseDtoMapper.toIdentification(it.data))
                is BaseResult.Failure -> Result.Failure(it.error?.toResultState())
            }
        }
    }

    private companion object {
        /**
         * The operation of the contract statistics: the tree names it nowhere (the request mapper
         * never returns, so it is never sent); named like its neighbours EmpresaIdentificacion and
         * ProvisionEmpresasMigracion.
         */
        const val CONTRACT_LOG_OPERATION = "EmpresaContratoLog"
    }
}
