package api

import app.movements.SessionData
import app.session.TalratiaCommands
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface

open class TalratiaRequest<T>(
    request: ApiRequest<Any>?,
    responseType: Class<T>,
    networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands,
    private val optionOne: String? = null,
    private val optionTwo: String? = null,
    private val optionThree: String? = null
) : PinpointEventCommand<T>(
    request,
    responseType,
    networkProvider
) {
    /**
     * Session data is built from the commandName set in fetch plus the three optional values.
     */
    override fun getTalratiaInfo(): SessionData? =
        talratiaProvider.transactionCommand(
            commandName,
            optionOne,
            optionTwo,
            optionThree
        )
}
