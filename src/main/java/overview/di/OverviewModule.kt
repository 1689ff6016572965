package overview.di

import app.syteza.navigation.SytezaMovementIntentFactory
import app.movement.navigation.MovementDetailIntentFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.movement.MovementDetailViewModel
import callara.SytezaMovementDetailViewModel
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO

val module: Module = module {
    // Every request for MovementDetailIntentFactory gets a new SytezaMovementIntentFactory.
    factory<MovementDetailIntentFactory> { SytezaMovementIntentFactory() }
    // The detail screens hand in the movement from their intent.
    viewModel { (movement: MovementDetailVO) ->
        MovementDetailViewModel(movement, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { (movement: MovementDetailVO) ->
        SytezaMovementDetailViewModel(get(), get(), movement, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
