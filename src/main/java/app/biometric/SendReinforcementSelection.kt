package app.biometric

import analytics.LoadStringUseCase
import analytics.SendEventUseCase
import app.banking.model.Result
import app.permission2.ReinforcementSelection
import app.reinforcement.domain.SendSelectionRepository
import usecases.UseCase
import usecases.UseCase3

/**
 * Reports to the bank what the user chose on a security reinforcement prompt (set up fingerprint,
 * notifications...): the selection (the chosen option, CONFIGURAR, NO_MOSTRAR_MAS or
 * EN_OTRO_MOMENTO, and the permission it was about) goes with this device's UUID, the terminal
 * the answer belongs to. The choice is also registered as an action event. The answer is the
 * server's result; a refusal comes back as a Redirect.
 *
 * The fingerprint module (app.di7) builds it as ReinforcementStarter.
 */
class SendReinforcementSelection(
    private val repository: SendSelectionRepository,
    private val registerActionEvent: SendEventUseCase,
    private val getDeviceUUID: LoadStringUseCase
) : UseCase3<Any, SendReinforcementSelection.Params>() {

    class Params(val selection: ReinforcementSelection)

    override suspend fun run(params: Params): Result<Any> {
        val selection = params.selection
        registerActionEvent.run(
            SendEventUseCase.EventParams(
                EVENT_NAME,
                mapOf(
                    "PERMISO" to selection.reinforcementPermission.javaClass.simpleName,
                    "RESULTADO_ACCION" to selection.actionResult.name
                ),
                analytics.tracking.AnalyticsMetric.Environment.BUSINESS
            )
        )
        val deviceId = getDeviceUUID.execute(UseCase.UseCaseEmpty()) ?: ""
        return repository.sendSelection(selection, deviceId)
    }

    companion object {
        const val EVENT_NAME = "RefuerzoPermisos"
    }
}
