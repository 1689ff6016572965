/*
 * Assembles a CardDetailLoader from three scope lookups: the card repository, the bank object
 * repository and the session state store.
 */
package app.di10

import app.bank.source.BankObjectRepository
import app.session3.SessionStateStore
import card.operations.CardDetailLoader
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactorySix : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardDetailLoader> {
    /**
     * The three lookups are passed by position, so this order has to match the CardDetailLoader
     * constructor whenever either side changes.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardDetailLoader =
        CardDetailLoader(
            scope.get<CardRepository>(),
            scope.get<BankObjectRepository>(),
            scope.get<SessionStateStore>(),
        )
}
