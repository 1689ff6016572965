/*
 * Supplies a CardMovementCache as the CardMovementCacheBase, creating a fresh one on each call
 * without using scope or parameters.
 */
package app.di10

import app.cards2.CardMovementCache
import app.cards2.CardMovementCacheBase
import org.koin.core.scope.Scope

val DefaultServiceDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardMovementCacheBase = { _, _ ->
    CardMovementCache()
}
