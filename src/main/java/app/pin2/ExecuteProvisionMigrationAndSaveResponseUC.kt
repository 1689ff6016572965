/*
 * Runs the provisioning migration for a PIN and, when it succeeds, stores the non-empty values
 * from the response before starting the enterprise challenge. On failure nothing is stored and no
 * challenge is made. The migration result is returned as it is, so the outcome of the challenge
 * does not change what the caller receives.
 */
package app.pin2

import app.auth2.ProvisionMigration
import app.banking.model.Result
import app.login.usecase.SaveNetworkWarningUseCase
import app.session.options.ActivaOption
import app.session.options.LicenseOption
import app.session.options.NetworkOption
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Proceso:
 *      1. Ejecutar la migración del aprovisionamiento.
 *      2. Guardar los datos de la respuesta.
 *      3. Hacer el challange contra Enterprise.
 */
class ExecuteProvisionMigrationAndSaveResponseUC(
    val executeProvisionMigrationUC: PinUseCase,
    val saveNActivaUC: ActivaOption,
    val saveNetworkParamWarningUC: SaveNetworkWarningUseCase,
    val saveNetworkSharedUC: NetworkOption,
    val saveNLicenciaUC: LicenseOption,
    val doChallengeEnterpriseUC: DoChallengeEnterpriseUC
) : UseCase3<ProvisionMigration, ExecuteProvisionMigrationAndSaveResponseUC.ExecuteProvisionMigrationParams>() {

    class ExecuteProvisionMigrationParams(
        val pin: String
    )

    override suspend fun run(params: ExecuteProvisionMigrationParams): Result<ProvisionMigration> {
        val result = executeProvisionMigrationUC.run(PinUseCase.PinRequest(params.pin))
        when(result){
            is Result.Success -> {
                result.data.let {
                    // Each field is stored only when it is present and non-empty; a null or empty
                    // value skips that store call.
                    if (it.cgid.orEmpty().isNotEmpty())
                        saveNActivaUC.run(ActivaOption.ActivaValue(it.cgid))
                    // The license number is split by position: characters 0 to 9 go to the license
                    // store and 10 to 15 to the network store, so "ABCDEFGHIJKLMNOP" gives
                    // "ABCDEFGHIJ" and "KLMNOP". It must hold at least 16 characters, or substring
                    // throws.
                    if (it.licenseNumber.orEmpty().isNotEmpty()){
                           saveNLicenciaUC.run(LicenseOption.LicenseValue(it.licenseNumber.substring(0, 10)))
                        saveNetworkSharedUC.run(
                                NetworkOption.NetworkValue(
                                    it.licenseNumber.substring(
                                        10,
                                        16
                                    )
                                )
                            )
                    }
                    // When a warning is present, the warning text is stored.
                    if(it.warning.orEmpty().isNotEmpty())
                        saveNetworkParamWarningUC.execute(SaveNetworkWarningUseCase.Params(it.warning.orEmpty()))
                }
                // CHALLANGE ENTERPRISE
                doChallengeEnterpriseUC.run(UseCaseEmpty())
            }
            else -> {}
        }
        return result
    }
}
