/*
 * Assembles a RepositoryImpl from three scope lookups: the remote CardApiService, the local
 * CardMovementCacheBase and the CardSession store. The constructor takes them positionally as
 * remote, session, local, not in lookup order.
 */
package app.di10

import app.cards2.CardApiService
import app.cards2.CardMovementCacheBase
import app.cards2.CardSession
import app.cards2.RepositoryImpl
import org.koin.core.scope.Scope

val ServiceBundleFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> RepositoryImpl = { koinScope, _ ->
    val remoteDataSource = koinScope.get<CardApiService>()
    val localDataSource = koinScope.get<CardMovementCacheBase>()
    val preferenceDataSource = koinScope.get<CardSession>()
    val cardRepositoryImpl =
        RepositoryImpl(
            remoteDataSource,
            preferenceDataSource,
            localDataSource,
        )
    cardRepositoryImpl
}
