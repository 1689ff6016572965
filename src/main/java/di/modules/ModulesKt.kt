package di.modules

import app.api.contracts.AccountListSource
import app.bellaro.SytezaUseCase
import app.syteza.usecases.GetSytezaContactsPrefListUseCase as ColorFeatureDataSource
import app.syteza.usecases.ConsultSytezaContactsPrefListUseCase as ColorFeatureRepository
import org.koin.dsl.module
import sendmoney.GetContactsSytezaToConsultUCImpl
import sendmoney.GetContactsSytezaUCImpl

val appModule = module {
    // With factory, each get() builds a new instance. The cast fixes which type get() resolves.
    factory { GetContactsSytezaUCImpl( get() as AccountListSource ) as ColorFeatureDataSource }

    factory {
        val sytezaUseCase = get() as SytezaUseCase
        GetContactsSytezaToConsultUCImpl( get() as AccountListSource, sytezaUseCase ) as ColorFeatureRepository
    }

}
