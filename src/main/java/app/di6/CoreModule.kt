package app.di6

import app.velrolia.ClearVelroLiaUseCase
import app.usecase2.BaseUseCase
import app.datasource.SessionDataSource
import org.koin.dsl.module

val CoreModule = module {
    // Factory scope: each request for BaseUseCase builds a new ClearVelroLiaUseCase.
    factory<BaseUseCase> { ClearVelroLiaUseCase(get<SessionDataSource>()) }
}
