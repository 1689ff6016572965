package app.di.hal

import app.preferences2.EncryptedPreferences
import app.recipients.RecentRecipientsPreferences
import app.recipients.RecentRecipientsStore

object CashRepositoryFactory : Function2<e10.a, b10.a, RecentRecipientsStore> {
    /**
     * Recent recipients are kept in the EncryptedPreferences instance taken from the scope.
     */
    override fun invoke(scope: e10.a, parameters: b10.a): RecentRecipientsStore = RecentRecipientsPreferences(
        store = scope.g(EncryptedPreferences::class, null, null)
    )
}
