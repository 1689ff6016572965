/*
 * Registers Koin factories for the Syteza contact lookup chain: a remote source over the network
 * interface, a repository over two resolved dependencies, and two use cases built on that
 * repository. Each factory builds a new instance on every request.
 */
package di.modules

import app.api.contracts.AccountListSource
import app.bellaro.SytezaUseCase
import app.syteza.SytezaContactListService
import app.syteza.repository.SytezaContactsRepositoryImpl
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import app.syteza.usecases.GetSytezaContactsPrefListUseCase as ColorFeatureDataSource
import app.syteza.usecases.ConsultSytezaContactsPrefListUseCase as ColorFeatureRepository
import org.koin.dsl.module
import sendmoney.GetContactsSytezaToConsultUCImpl
import sendmoney.GetContactsSytezaUCImpl
import syteza.remote.SytezaContactRemoteSource

val appModule = module {
    // The Syteza lookup of the contact list's contacts: the saved answers, then the bank's query.
    factory<SytezaContactListService> { SytezaContactRemoteSource(get<NetworkIntegrationInterface>()) }
    // Both get() calls resolve their types from the SytezaContactsRepositoryImpl constructor
    // parameters.
    factory<AccountListSource> { SytezaContactsRepositoryImpl(get(), get()) }

    // The trailing cast sets the lambda's return type, so this factory is registered under the
    // ColorFeatureDataSource alias type, not under GetContactsSytezaUCImpl.
    factory { GetContactsSytezaUCImpl( get() as AccountListSource ) as ColorFeatureDataSource }

    factory {
        // The cast tells get() which type to resolve; the result is again registered under the
        // alias type ColorFeatureRepository.
        val sytezaUseCase = get() as SytezaUseCase
        GetContactsSytezaToConsultUCImpl( get() as AccountListSource, sytezaUseCase ) as ColorFeatureRepository
    }

}
