/*
 * Turns a CommandEvent into an AnalyticsMetric of type COMMAND, hands it to the injected
 * AnalyticsDispatcher, and returns a success result with an empty payload.
 */
package analytics

import analytics.tracking.AnalyticsDispatcher
import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsMetric.Environment
import analytics.tracking.AnalyticsMetric.MetricType
import app.banking.model.Result
import java.util.Hashtable
import usecases.UseCase3

/**
 * Use case in charge of tracking command events of the application.
 *
 */
class CommandAnalyticsUseCase(private val analyticsController: AnalyticsDispatcher) : UseCase3<UseCase3.UseCaseEmpty, CommandAnalyticsUseCase.CommandEvent?>() {

    override suspend fun run(params: CommandEvent?): Result<UseCaseEmpty> {
        // params must be non-null, since the !! throws NullPointerException otherwise; event,
        // params and environment are copied into the metric as they are.
        val metric = AnalyticsMetric(params!!.event, MetricType.COMMAND, params.params, params.environment)
        analyticsController.dispatch(metric)
        return Result.Success(UseCaseEmpty())
    }

    class CommandEvent constructor(val event: String, val params: Map<String, String>?, val environment: Environment){

        /**
         * A Hashtable argument resolves to this constructor over the primary one because its type
         * is more specific; it is converted with toMap(), and the defaults of null params and
         * Environment.TECHNICAL let CommandEvent("x") compile.
         */
        constructor(event: String, params: Hashtable<String, String>? = null,environment: Environment = Environment.TECHNICAL) : this(event, if(params != null) params.toMap() else null,environment)

    }
}
