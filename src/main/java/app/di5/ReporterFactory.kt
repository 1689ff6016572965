package app.di5

import app.intents2.IntentProvider
import app.talratia.LoginIntentProvider

class ReporterFactory : (e10.a, b10.a) -> IntentProvider {

    /**
     * LoginIntentProvider needs no dependencies, and both arguments are ignored.
     */
    override fun invoke(receiver: e10.a, it: b10.a): IntentProvider {
        return LoginIntentProvider()
    }

    companion object {
        val instance: ReporterFactory = ReporterFactory()
    }
}
