package overview.di

import app.syteza.navigation.SytezaMovementIntentFactory
import app.movement.navigation.MovementDetailIntentFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    // Every request for MovementDetailIntentFactory gets a new SytezaMovementIntentFactory.
    factory<MovementDetailIntentFactory> { SytezaMovementIntentFactory() }
}
