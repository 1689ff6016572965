/*
 * Builds one AnalyticsDispatcher around three AnalyticsManager instances, each resolved from the
 * scope under its own named qualifier rather than by class alone.
 */
package app.di5

import analytics.tracking.AnalyticsDispatcher
import analytics.tracking.AnalyticsManager
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AnalyticsManagerListFactory : Lambda<AnalyticsDispatcher>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsDispatcher> {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        AnalyticsDispatcher (listOf(
            scope.get(
                AnalyticsManager::class,
                qualifier = named("FIREBASEANALYTICSMANAGER"),
                null,
            ),
            scope.get(
                AnalyticsManager::class,
                qualifier = named("ADOBEANALYTICSMANAGER"),
                null,
            ),
            scope.get(
                AnalyticsManager::class,
                qualifier = named("LOGANALYTICSMANAGER"),
                null,
            )
        ))
}
