package overview.di

import app.syteza.navigation.SytezaMovementIntentFactory
import app.movement.navigation.MovementDetailIntentFactory
import app.auth.LoadDataUseCase
import app.deeplink.ui.DeeplinkManager
import app.overview.remote.OverviewApiClient
import app.profile.ProfileImageStore
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import overview.deeplink.OverviewDeeplinkManager
import overview2.ChangeEmailRepository
import overview2.ContactEmailStore
import provision.service.ProvisionService
import provision.service.ProvisionServiceImpl
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.movement.MovementDetailViewModel
import callara.SytezaMovementDetailViewModel
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO
import app.privacy.PrivacyPolicyViewModel
import overview.viewmodel.LocaleSelectorViewModel
import provision.FingerprintSetupViewModel
import provision.ProvisionOverviewViewModel
import app.session2.ProvisionViewModel as AboutAppViewModel
import app.session2.ScreenViewModel as LegalScreenViewModel
import app.session2.SessionViewModel as AboutViewModel
import provision.SessionViewModel as OpenBankingViewModel
import app.auth.LoadIdentifierUseCase
import app.insurance.usecase.CheckSubscriptionStatus
import app.auth.ValidateTokenUseCase
import app.session.usecase.GetUserDataUseCase
import home.viewmodel.MainViewModel
import personalinfo.PersonalInfoViewModel
import app.auth.ActivateUseCase
import app.auth.AuthenticateUseCase
import app.email.ChangeEmailState
import app.profile.email.ChangeEmailViewModel
import app.auth.LoadSessionUseCase
import app.auth.SaveSessionUseCase
import globalposition.GlobalPositionViewModel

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
    // The overview's menu and the personal-information screen, with the use cases that read the
    // session's user, the client's picture and save a new one.
    factory { GetUserDataUseCase(get()) }
    factory { LoadIdentifierUseCase(get()) }
    factory { ValidateTokenUseCase(get()) }
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PersonalInfoViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The e-mail change (ChangeEmailActivity and its screens, which share the activity's instance):
    // the state the personal-information screen hands in, the request and the confirmation.
    factory { ActivateUseCase(get()) }
    factory { AuthenticateUseCase(get()) }
    viewModel { (state: ChangeEmailState) ->
        ChangeEmailViewModel(state, get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The overview's settings screens: privacy, language, security (fingerprint, terminal), about and
    // legal advice, open banking.
    viewModel { PrivacyPolicyViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { LocaleSelectorViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { FingerprintSetupViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ProvisionOverviewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AboutViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { AboutAppViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { LegalScreenViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { OpenBankingViewModel(get(), get(), get(), get(), get(), get()) }
    // The developer settings screen (SettingsDevActivity): the global position version kept on the device.
    factory { LoadSessionUseCase(get()) }
    factory { SaveSessionUseCase(get()) }
    viewModel { GlobalPositionViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The client's personal data for the overview: the bank's answers, the picture kept on the device,
    // the service over both and the use case that reads it.
    factory<ChangeEmailRepository> { OverviewApiClient(get()) }
    factory<ContactEmailStore> { ProfileImageStore(get()) }
    factory<ProvisionService> { ProvisionServiceImpl(get(), get(), get()) }
    factory { LoadDataUseCase(get()) }
    // The overview's deep links (its tabs, the personal data), one of the deep-link controller's managers.
    single<DeeplinkManager>(named("OverviewDeeplinkManagerImpl")) { OverviewDeeplinkManager(get(), get(), get()) }
    // Whether the client's insurances are at hand, which the overview's insurance tab resolver
    // (DeeplinkInsurancesDependenceResolverImpl) asks before an insurance deep link runs.
    factory { CheckSubscriptionStatus(get()) }
}
