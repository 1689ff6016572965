/*
 * Wires the app's provisioning, challenge, document and transfer classes together as a Koin
 * module, where each get() is resolved by the type of the constructor parameter it fills. Most
 * definitions are factories, so every request builds a new instance and none is shared between
 * consumers. Typed definitions such as factory<WeltaNexApi> register only the interface, so code
 * asking for the concrete class does not match them. The two view models at the end pull their
 * many dependencies from these same definitions when the screen first asks for them.
 */
package app.di2

import app.provision.ParticularProvisionService
import app.provision.RemoteParticularDataSourceImpl
import app.provision.RepositoryParticularImpl
import app.remote2.CommissionRemoteSource
import app.remote2.TransferRemoteSource
import app.provision.api.EnterpriseProvisionApi
import app.provision.api.RepositoryEnterpriseImpl
import enterprise.provision.remote.RemoteEnterpriseDataSource
import app.empty.EmptyHolder
import app.network.RequestHandler
import app.weltanex.WeltaNexApi
import app.weltanex.WeltaNexRepository
import app.weltanex.data.WeltaNexRepositoryImpl
import app.weltanex.domain.DoChallengeUseCase
import app.remote.datasource.ProfileRemoteDataSource
import challenge.DoChallengeParticularUC
import data.repository.LoginProvisionRepositoryImpl
import data.repository.DocumentRepositoryImpl
import multipartupload.DocumentAcceptRepository
import multipartupload.DocumentAcceptRepositoryImpl
import app.remote.datasource.TransferRemoteDataSource
import multipartupload.RemoteFileUploader
import multipartupload.ResourceRepository
import app.weltanex.domain.GetInitialRecoveryPinDataUseCase
import app.weltanex.domain.StatusUseCase
import app.weltanex.domain.TransferRequestUseCase
import app.melvolix.WeltaNexViewModel
import app.domain.usecase.PerformProvisionInitUC
import app.domain.usecase.SaveAliasUseCase
import app.domain.usecase.SaveNameUseCase
import app.usecase3.DefaultUseCase
import provision.enterprise.usecase.RemoveItemUseCase
import app.domain.usecase.SaveProvisionResultUC
import app.usecase5.PerformParticularCheck
import app.usecase5.PerformParticularInit
import app.usecase5.PerformParticularSecondFactor
import org.koin.androidx.viewmodel.dsl.viewModel
import provision.enterprise.usecase.PerformEnterpriseSecondFactor
import provision.enterprise.usecase.StoredValueUseCase
import provision2.ProvisionViewModel
import org.koin.dsl.module

/**
 * Koin finds nothing here until the module is passed to startKoin or loadKoinModules; a type with
 * no definition fails when it is resolved, not when the module loads.
 */
val appModule = module {
    // Anything that injects WeltaNexApi receives a WeltaNexRepository, built from two further
    // definitions resolved by type.
    factory<WeltaNexApi> { WeltaNexRepository(get(), get()) }
    // Consumers of RequestHandler get WeltaNexRepositoryImpl, a different class from the
    // WeltaNexApi binding above.
    factory<RequestHandler> { WeltaNexRepositoryImpl(get()) }
    factory { TransferRequestUseCase(get()) }
    factory { StatusUseCase(get()) }
    // Takes no dependencies, so it can be resolved without any other definition.
    factory { EmptyHolder() }
    factory { DoChallengeUseCase(get(), get(), get(), get()) }
    // The particular customer's challenge before login, and the profile request that runs it.
    factory<ResourceRepository> { RemoteFileUploader() }
    factory<ProfileRemoteDataSource> { LoginProvisionRepositoryImpl(get()) }
    // The acceptance of a required document (signatures, preauthorised loans) and its repository.
    factory<DocumentAcceptRepository> { DocumentAcceptRepositoryImpl(get()) }
    factory<TransferRemoteDataSource> { DocumentRepositoryImpl(get()) }
    factory { DoChallengeParticularUC(get(), get(), get(), get()) }
    factory { GetInitialRecoveryPinDataUseCase(get(), get()) }
    // Provisioning of the device: the particular customer's init and check stand for the two steps
    // the provisioning screen runs; the second factor is the particular's or the enterprise's.
    factory<ParticularProvisionService> { RemoteParticularDataSourceImpl(get(), get(), get()) }
    factory<CommissionRemoteSource> { RepositoryParticularImpl(get()) }
    // The enterprise provisioning's calls (the provisioning screen's second factor in debug mode).
    factory<EnterpriseProvisionApi> { RemoteEnterpriseDataSource(get(), get(), get()) }
    factory<TransferRemoteSource> { RepositoryEnterpriseImpl(get()) }
    // The nine get() calls follow the order of PerformParticularInit's constructor parameters, and
    // each is matched by its own type.
    factory<PerformProvisionInitUC> { PerformParticularInit(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Consumers of SaveProvisionResultUC receive PerformParticularCheck, built from nine
    // type-resolved dependencies.
    factory<SaveProvisionResultUC> { PerformParticularCheck(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { PerformParticularSecondFactor(get(), get(), get(), get(), get()) }
    factory { PerformEnterpriseSecondFactor(get(), get(), get(), get(), get()) }
    factory { StoredValueUseCase(get()) }
    factory { SaveAliasUseCase(get()) }
    factory { SaveNameUseCase(get()) }
    factory { RemoveItemUseCase(get()) }
    factory { DefaultUseCase() }
    // Unlike the factories, a viewModel definition is created through Android's ViewModel
    // machinery and kept across configuration changes of its owner; its twelve dependencies are
    // each fresh factory instances.
    viewModel {
        ProvisionViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Built the same way as ProvisionViewModel, with eleven dependencies resolved by parameter
    // type.
    viewModel {
        WeltaNexViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
