package app.di5

import app.velrolia.SytezaIntentFactory
import app.navigation3.IntentFactory

/**
 * Returns the app.navigation3 IntentFactory, not the same-named types in other packages.
 */
class ContextHolderFactory : (e10.a, b10.a) -> IntentFactory {

    override fun invoke(receiver: e10.a, it: b10.a): IntentFactory {
        return SytezaIntentFactory(p00.b.b(receiver))
    }

    companion object {
        val instance: ContextHolderFactory = ContextHolderFactory()
    }
}
