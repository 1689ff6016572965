/*
 * Koin definition returning a new TechnicalMetricLogger, built with no dependencies, whenever an
 * AnalyticsManager is requested through it.
 */
package app.di5

import analytics.tracking.AnalyticsManager
import analytics2.TechnicalMetricLogger
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ClockFactory : Lambda<AnalyticsManager>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsManager> {
    /**
     * Scope and params are both unused.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        TechnicalMetricLogger()
}
