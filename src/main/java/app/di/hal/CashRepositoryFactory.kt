/*
 * Koin definition function that wraps a new RecentRecipientsPreferences around whatever the scope
 * resolves for its single constructor argument, looked up by inferred type, and ignores definition
 * parameters.
 */
package app.di.hal

import app.preferences2.EncryptedPreferences
import app.recipients.RecentRecipientsPreferences
import app.recipients.RecentRecipientsStore

object CashRepositoryFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RecentRecipientsStore> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): RecentRecipientsStore = RecentRecipientsPreferences(scope.get())
}
