package app.di5

import analytics.LoadStringUseCase
import app.bridge.FirebaseIdProvider

class DefaultComponentFactory : (e10.a, b10.a) -> LoadStringUseCase {

    /**
     * FirebaseIdProvider takes no dependencies, and both arguments go unused.
     */
    override fun invoke(receiver: e10.a, it: b10.a): LoadStringUseCase {
        return FirebaseIdProvider()
    }

    companion object {
        val instance: DefaultComponentFactory = DefaultComponentFactory()
    }
}
