/*
 * Works like the command tracker for miscellaneous events: an OtherEvent becomes an
 * AnalyticsMetric of type OTHER, goes to the AnalyticsDispatcher, and run returns Result.Success
 * with an empty payload.
 */
package analytics

import analytics.tracking.AnalyticsDispatcher
import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsMetric.Environment
import analytics.tracking.AnalyticsMetric.MetricType
import app.banking.model.Result
import usecases.UseCase3

/**
 * Use case in charge of tracking any other event of the application.
 */

class OtherAnalyticsUseCase constructor(private val analyticsController: AnalyticsDispatcher) : UseCase3<UseCase3.UseCaseEmpty, OtherAnalyticsUseCase.OtherEvent?>() {
    override suspend fun run(params: OtherEvent?) : Result<UseCaseEmpty> {

        // A null params argument makes !! throw NullPointerException before anything is
        // dispatched.
        val metric = AnalyticsMetric(params!!.event, MetricType.OTHER, params.params, params.environment)
        analyticsController.dispatch(metric)
        return Result.Success(UseCaseEmpty())
    }

    class OtherEvent constructor(val event: String, val params : Map<String, String>? = null, val environment: Environment = Environment.TECHNICAL){
        /**
         * The single-argument form yields the same values as the primary constructor's defaults:
         * null params and TECHNICAL.
         */
        constructor(event: String):this(event, null, Environment.TECHNICAL)
    }


}
