/*
 * Supplies the CardSession binding with a FirstTimeDeferStore, which therefore implements
 * CardSession, backed by the scope's EncryptedPreferences.
 */
package app.di10

import app.cards2.CardSession
import deferral.FirstTimeDeferStore
import org.koin.core.scope.Scope
import app.preferences2.EncryptedPreferences

val SessionDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardSession = { scope, _ ->
    FirstTimeDeferStore(
        preferences = scope.get<EncryptedPreferences>(),
    )
}
