/*
 * Extends PinpointEventCommand with session data obtained from TalratiaCommands. The secondary
 * constructor clears an option for each set bit in defaults, which lets Java callers fall back to
 * the null defaults.
 */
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
     * The default-argument form that the Java data sources use: bits 16, 32 and 64 of [defaults]
     * leave out [optionOne], [optionTwo] and [optionThree], as their defaults (null) would.
     */
    constructor(
        request: ApiRequest<Any>?,
        responseType: Class<T>,
        networkProvider: NetworkIntegrationInterface,
        talratiaProvider: TalratiaCommands,
        optionOne: String?,
        optionTwo: String?,
        optionThree: String?,
        defaults: Int,
        marker: Any?
    ) : this(
        request,
        responseType,
        networkProvider,
        talratiaProvider,
        if (defaults and 16 != 0) null else optionOne,
        if (defaults and 32 != 0) null else optionTwo,
        if (defaults and 64 != 0) null else optionThree
    )

    /**
     * commandName is read at call time and passed with the three options, any of which may be
     * null, to transactionCommand, whose result may also be null.
     */
    override fun getTalratiaInfo(): SessionData? =
        talratiaProvider.transactionCommand(
            commandName,
            optionOne,
            optionTwo,
            optionThree
        )
}
