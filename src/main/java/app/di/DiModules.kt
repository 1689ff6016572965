/*
 * Registers with Koin the chain behind the app-to-app login screen. A remote source built over the
 * network interface feeds an OperationLoader repository, that repository feeds App2AppUseCase, and
 * the use case is injected into App2AppViewModel along with other dependencies resolved by type.
 * Every definition is saved into the module's root scope. All of them are Factory kind, which
 * gives a new instance per lookup, except UploadState, which is a Single shared by all lookups.
 * Each factory lambda resolves its own dependencies from the scope when it runs, so registration
 * order does not decide creation order.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.errors.ErrorRetryPolicy
import app.session.LoginNavigator
import app2app.login.App2AppLoginRepository
import payments.port.OperationLoader
import loginapp.LoginApp2AppRequest
import loginapp.LoginApp2AppResponse
import app.app2app.remote.App2AppLoginRemoteSource
import app.app2app.remote.App2AppRepositoryImpl
import app.documents.model.UploadState
import app2app.App2AppUseCase
import app2app.viewmodel.App2AppViewModel

/**
 * Both module flags are false, and every definition repeats false for its override and
 * eager-creation options.
 */
val appModule: org.koin.core.module.Module = org.koin.dsl.module(false, false) {
    val module: org.koin.core.module.Module = this

    val remoteSourceScope = module.rootScope
    remoteSourceScope.save(org.koin.core.definition.BeanDefinition(
            remoteSourceScope,
            App2AppLoginRemoteSource::class,
            null,
            { _: org.koin.core.parameter.DefinitionParameters ->
                val scope: org.koin.core.scope.Scope = this
                // The value returned for the App2AppLoginRemoteSource key is an
                // App2AppLoginRepository built over the resolved NetworkIntegrationInterface.
                App2AppLoginRepository(
                    scope.get(NetworkIntegrationInterface::class, null, null) as NetworkIntegrationInterface
                )
            },
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ), false) // remoteSource

    val repositoryScope = module.rootScope
    repositoryScope.save(org.koin.core.definition.BeanDefinition(
            repositoryScope,
            OperationLoader::class,
            null,
            { _: org.koin.core.parameter.DefinitionParameters ->
                val scope: org.koin.core.scope.Scope = this
                App2AppRepositoryImpl(
                    scope.get(App2AppLoginRemoteSource::class, null, null) as App2AppLoginRemoteSource
                )
            },
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ), false) // repository

    val useCaseScope = module.rootScope
    useCaseScope.save(org.koin.core.definition.BeanDefinition(
            useCaseScope,
            App2AppUseCase::class,
            null,
            { _: org.koin.core.parameter.DefinitionParameters ->
                val scope: org.koin.core.scope.Scope = this
                // Generic type arguments are erased at runtime. The cast only checks that the
                // value is an OperationLoader; the request and response types are not checked.
                App2AppUseCase(
                    scope.get(OperationLoader::class, null, null) as OperationLoader<LoginApp2AppRequest, LoginApp2AppResponse>
                )
            },
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ), false) // use case


    val viewModelScopeDefinition = module.rootScope
    val viewModelDefinition = org.koin.core.definition.BeanDefinition(
        viewModelScopeDefinition,
        App2AppViewModel::class,
        null,
        { _: org.koin.core.parameter.DefinitionParameters ->
                val scope: org.koin.core.scope.Scope = this
            // Each get() resolves its parameter's declared type from the scope while the view
            // model is being built. A type with no matching definition fails at that moment, not
            // when the module loads.
            App2AppViewModel(
                    executeLoginApp2AppUC = get(),
                    app2AppController = get(),
                    navigationProvider = get(),
                    errorHandler = get(),
                    isLoggedUC = get(),
                    isSessionExpiredUC = get(),
                    clearCacheSessionUC = get(),
                    registerActionEvent = get(),
                    registerScreenEvent = get()
                )
        },
        org.koin.core.definition.Kind.Factory,
        emptyList(),
        module.makeOptions(false)
        )
    viewModelScopeDefinition.save(viewModelDefinition, false)
    // Marks the same definition object that was just saved, so that Koin's view model lookup
    // serves it.
    viewModelDefinition.setIsViewModel() // viewModel

    val stateScope = module.rootScope
    stateScope.save(org.koin.core.definition.BeanDefinition(
            stateScope,
            UploadState::class,
            null,
            { _: org.koin.core.parameter.DefinitionParameters -> UploadState() },
            org.koin.core.definition.Kind.Single,
            emptyList(),
            module.makeOptions(false, false)
        ), false) // state
}
