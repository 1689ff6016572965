package app.session.usecase

import analytics.OtherAnalyticsUseCase
import analytics.SetEnabledUseCase
import analytics.UpdateFlagUseCase
import app.banking.model.Result
import security.KeyManager
import usecases.UseCase.UseCaseEmpty

//Check if session is ready to run: last activity in time, user logged, provisioned and with access token
class IsSessionReadyToRun(
    private val checkLastActivityOutOfTimeUC: CheckLastActivityOutOfTimeUC,
    private val isLoggedUC: IsLoggedUC,
    private val isProvisionedUC: SetEnabledUseCase,
    private val registerOtherEvent : OtherAnalyticsUseCase
) : UpdateFlagUseCase() {

    override suspend fun run(params: UseCaseEmpty): Result<Boolean> {
        var isSessionReady = false
        //#### check last time activity in milis
        val isOutOfTime = (checkLastActivityOutOfTimeUC.run(UseCaseEmpty()) as Result.Success<Boolean>).data
        // When out of time the remaining checks are skipped and the result is false.
        isSessionReady = if (!isOutOfTime){
            //#### check if user is logged witch pin and token
            val isLogged = (isLoggedUC.run(UseCaseEmpty()) as? Result.Success<Boolean>)?.data ?: false
            val isProvisioned = (isProvisionedUC.run(UseCaseEmpty()) as? Result.Success<Boolean>)?.data ?: false
            // True when the token is null or empty, hence the negation below.
            val accessToken = KeyManager.getInstance().accessToken.isNullOrEmpty()
            isLogged && isProvisioned && !accessToken
        } else {
            !isOutOfTime
        }

        val message = "isSessionReadyToRun [ $isSessionReady ]"

        // The expired-session event is sent for every not-ready result, not only for timeouts.
        if(!isSessionReady){
            registerOtherEvent(OtherAnalyticsUseCase.OtherEvent("Sesion_Expirada"))
        }

        return Result.Success(isSessionReady)
    }

}
