/*
 * Exposes CardOperations by returning the scope's RepositoryImpl, so this binding shares whatever
 * instance lifetime the RepositoryImpl definition has.
 */
package app.di10

import app.cards2.RepositoryImpl
import cards.data.CardOperations
import org.koin.core.scope.Scope

private object DependencyFactorySixteen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardOperations> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardOperations = scope.get<RepositoryImpl>()
}
