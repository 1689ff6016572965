package app.di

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
import app.app2app.remote.App2AppLoginRemoteSource
import app.app2app.remote.App2AppRepositoryImpl
import app.documents.model.UploadState
import app2app.App2AppUseCase
import app2app.viewmodel.App2AppViewModel

/**
 * Chain: App2AppViewModel needs App2AppUseCase, which needs OperationLoader, which needs
 * App2AppLoginRemoteSource, which needs NetworkIntegrationInterface. Every lookup is by class, so
 * renaming a bound type breaks resolution.
 */
val appModule: org.koin.core.module.Module = g10.b.b(false, false, { module: org.koin.core.module.Module ->

    val remoteSourceScope = module.b()
    // App2AppLoginRemoteSource is served by App2AppLoginRepository; dependents see only the former
    // type.
    e10.c.h(
        remoteSourceScope,
        x00.a(
            remoteSourceScope,
            App2AppLoginRemoteSource::class,
            null,
            { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
                App2AppLoginRepository(
                    scope.get(NetworkIntegrationInterface::class, null, null) as NetworkIntegrationInterface
                )
            },
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            a10.a.e(module, false, false, 2, null),
            null,
            null,
            384,
            null
        ),
        false,
        2,
        null
    ) // remoteSource

    val repositoryScope = module.b()
    // OperationLoader is bound to App2AppRepositoryImpl, so App2AppUseCase never sees the concrete
    // class.
    e10.c.h(
        repositoryScope,
        x00.a(
            repositoryScope,
            OperationLoader::class,
            null,
            { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
                App2AppRepositoryImpl(
                    scope.get(App2AppLoginRemoteSource::class, null, null) as App2AppLoginRemoteSource
                )
            },
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            a10.a.e(module, false, false, 2, null),
            null,
            null,
            384,
            null
        ),
        false,
        2,
        null
    ) // repository

    val useCaseScope = module.b()
    e10.c.h(
        useCaseScope,
        x00.a(
            useCaseScope,
            App2AppUseCase::class,
            null,
            { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
                App2AppUseCase(
                    scope.get(OperationLoader::class, null, null) as OperationLoader
                )
            },
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            a10.a.e(module, false, false, 2, null),
            null,
            null,
            384,
            null
        ),
        false,
        2,
        null
    ) // use case


    val viewModelScopeDefinition = module.b()
    // Each argument is resolved by the class passed to scope.g, not by the parameter name. The use
    // cases, LoginNavigator and ErrorRetryPolicy are not defined in this module. Each as cast
    // throws if the lookup yields null or another type.
    val viewModelDefinition = x00.a(
        viewModelScopeDefinition,
        App2AppViewModel::class,
        null,
        { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
            App2AppViewModel(
                checkPasswordUseCase = scope.get(IsEnabledUseCase::class, null, null) as IsEnabledUseCase,
                voidUseCaseV2 = scope.get(VoidUseCase::class, null, null) as VoidUseCase,
                loginNavigator = scope.get(LoginNavigator::class, null, null) as LoginNavigator,
                errorRetryPolicy = scope.get(ErrorRetryPolicy::class, null, null) as ErrorRetryPolicy,
                useCase = scope.get(App2AppUseCase::class, null, null) as App2AppUseCase,
                verifyPasswordFlagUseCase = scope.get(CheckFlagUseCase::class, null, null) as CheckFlagUseCase,
                sendEventUseCase = scope.get(SendEventUseCase::class, null, null) as SendEventUseCase,
                sendScreenUseCase = scope.get(SendScreenUseCase::class, null, null) as SendScreenUseCase,
                uploadState = scope.get(UploadState::class, null, null) as UploadState,
            )
        },
        org.koin.core.definition.Kind.Factory,
        emptyList(),
        a10.a.e(module, false, false, 2, null),
        null,
        null,
        384,
        null
    )
    // Held in a variable because the same definition is also passed to r00.a.a after registration.
    e10.c.h(viewModelScopeDefinition, viewModelDefinition, false, 2, null)
    r00.a.a(viewModelDefinition) // viewModel

    val stateScope = module.b()
    // The only definition here registered as Single rather than Factory; the view model above
    // depends on it.
    e10.c.h(
        stateScope,
        x00.a(
            stateScope,
            UploadState::class,
            null,
            { _: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters -> UploadState() },
            org.koin.core.definition.Kind.Single,
            emptyList(),
            module.d(false, false),
            null,
            null,
            384,
            null
        ),
        false,
        2,
        null
    ) // state
}, 3, null)
