/*
 * Builds the Koin module that wires the login flow, stacking remote data sources, repositories,
 * identification and PIN use cases, and finally one login view model. Data sources, repositories
 * and the particular identification use case each come in pairs told apart only by string
 * qualifiers, so every consumer selects its chain by repeating the exact name, and a mistyped name
 * fails at resolution rather than at compile time. Every definition is a factory that builds a
 * fresh object per resolution, except the deeplink manager, which is a single. Types such as the
 * network interface, DeviceInfo, SessionData and FeatureState are not declared here, so a module
 * declaring them must be loaded with this one or resolving them throws.
 */
package unnamed

import app.accessibility.GetAccessibilityMode
import analytics.CheckFlagUseCase
import analytics.FetchTokenUseCase
import analytics.IsEnabledUseCase
import analytics.ReadStringUseCase
import analytics.SaveStringUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import analytics.StoreTokenUseCase
import analytics.VoidUseCase
import android.os.Build
import app.biometric.GetCryptoObjectToRecoverPinUseCase
import app.biometric.GetCryptoObjectToRegisterPinUseCase
import app.biometric.GetStoredIvText
import app.biometric.InitFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkManager
import app.deeplink3.PaymentDeeplinkHandler
import app.banking.model.DeviceInfo
import app.preferences2.AbstractAppPreferences
import app.preferences2.EncryptedPreferences
import app.api.RemoteApi
import app.api.RepositoryEnterpriseImpl
import app.login2.EnterpriseLoginViewModel
import enterprise.remote.RemoteDataSourceEnterprise
import app.pin2.DoChallengeEnterpriseUC
import app.pin2.ExecuteIdentificationEnterpriseUC
import app.pin2.ExecuteProvisionMigrationAndSaveResponseUC
import app.pin2.PinUseCase
import app.pin2.SendContractStatsLoginUC
import app.errors.ErrorRetryPolicy
import app.usecase.globalposition.SaveGlobalPositionUC
import app.bank.source.BankObjectRepository
import app.quavira.GetMultiPockets
import identification.IdentificationOutcomeUseCase
import identification.IdentificationUseCase
import app.date.LanguageManager
import app.solrodex.ParticularLoginService
import app.solrodex.RepositoryParticularImpl
import app.login.usecase.AuthenticatedUC
import app.login.usecase.ClearLoginPreferencesUseCase
import app.login.usecase.GetDefaultConfigUseCase
import app.login.usecase.GetLoginFlagUseCase
import app.login.usecase.SaveNetworkWarningUseCase
import app.login.usecase.SavePinTokenIfCapableUC
import app.login.usecase.SavePinTokenUseCase
import app.login.result.WeltaNexViewModel
import app.media.AttachmentHandler
import app.media.FeatureState
import app.media.IntentFactory
import app.media.SessionData
import app.model3.TabKind
import multipartupload.ResourceRepository
import app.session.options.ActivaOption
import app.session.options.FlagOption
import app.session.options.LicenseOption
import app.session.options.NetworkOption
import app.session.options.ParamsOption
import app.session.options.PinOption
import app.session.options.TextOption
import app.session.options.TextParamsOption
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.date.HookLibraryDetector
import app.login.overview.OverviewViewModel
import auth.remote.RemoteDataSourceParticular
import auth.remote.RemoteDataSourceParticularLite
import login.particular.CheckConfigurationUseCase
import login.particular.ExecuteIdentificationParticularUC
import login.particular.LoadUsernameUseCase
import login.particular.ParticularLoginUseCase
import login.particular.SaveParticularIdentificationUseCase
import login.particular.SaveUsernameIfEmptyUseCase
import login.particular.SaveUsernameUseCase
import login.particular.TokenGenerationUseCase
import permission.PermissionManager
import challenge.ChallengeParticularUseCase
import app.preferences.AppPreferences
import app.preferences.EncryptedAppPreferences
import app.network3.OperationApi
import app.network3.TransferApi
import app.screens.PermissionChecker
import app.session.ActivityTracker
import app.session.AdobeTracker
import app.session.AppConfig
import app.session.LoginNavigator
import app.session.usecase.SaveSessionUC
import api.PreferenceStore
import usecases.CounterUseCase
import usecases.NotificationPermissionUseCase
import usecases.SavePreferenceUseCase
import usecases.SecurityKeysUseCase

// Fingerprint dependencies are not resolved on API 22 and below
val legacySdk = Build.VERSION.SDK_INT <= 22
/**
 * module only registers the lambdas; none of them runs until its type is first resolved, so a
 * wrong type or qualifier inside a definition surfaces when that type is requested, not when the
 * module is loaded.
 */
val appModule = module {

    // Enterprise data source bound as RemoteApi under a qualifier; the TransferApi definition
    // below asks for exactly this name, and the two null arguments mean no qualifier for the
    // network interface and no parameters.
    factory<RemoteApi>(named("EnterpriseLoginRemoteDataSource")) {
        RemoteDataSourceEnterprise(get(NetworkIntegrationInterface::class, null, null))
    }

    // Both particular data sources share the type ParticularLoginService and carry only
    // qualifiers, so Koin matches them on type plus name and a plain unqualified get of
    // ParticularLoginService finds neither.
    factory<ParticularLoginService>(named("ParticularLoginRemoteDataSource")) {
        RemoteDataSourceParticular(
            get(NetworkIntegrationInterface::class, null, null),
            get(PreferenceStore::class, null, null)
        )
    }

    // Lite variant of the particular data source: built from the network interface alone, without
    // the PreferenceStore the full one also takes.
    factory<ParticularLoginService>(named("ParticularLiteLoginRemoteDataSource")) {
        RemoteDataSourceParticularLite(
            get(NetworkIntegrationInterface::class, null, null)
        )
    }

    // The only unqualified TransferApi here; the enterprise identification, PIN, stats and
    // challenge use cases all resolve it, each getting its own repository instance because this is
    // a factory.
    factory<TransferApi> {
        RepositoryEnterpriseImpl(
            get(RemoteApi::class, named("EnterpriseLoginRemoteDataSource"), null),
            get(ResourceRepository::class, null, null)
        )
    }

    // The two particular repositories build the same RepositoryParticularImpl and differ only in
    // the data source qualifier they pass: ParticularRepository uses
    // ParticularLoginRemoteDataSource, ParticularLiteRepository uses
    // ParticularLiteLoginRemoteDataSource.
    factory<OperationApi>(named("ParticularRepository")) {
        RepositoryParticularImpl(
            get(ParticularLoginService::class, named("ParticularLoginRemoteDataSource"), null),
            get(AbstractAppPreferences::class, null, null)
        )
    }

    // Resolved only by the ParticularLiteUc definition below, which completes the chain Lite data
    // source, Lite repository, Lite identification use case.
    factory<OperationApi>(named("ParticularLiteRepository")) {
        RepositoryParticularImpl(
            get(ParticularLoginService::class, named("ParticularLiteLoginRemoteDataSource"), null),
            get(AbstractAppPreferences::class, null, null)
        )
    }

    // Dependencies are resolved into locals and then passed positionally, so the call below must
    // follow the constructor's parameter order, not the order they are resolved in.
    factory {
        val transferApi: TransferApi = get(TransferApi::class, null, null)
        val deviceInfo: DeviceInfo = get(DeviceInfo::class, null, null)
        val sessionData: SessionData = get(SessionData::class, null, null)
        val readStringUseCase: ReadStringUseCase = get(ReadStringUseCase::class, null, null)
        val securityKeysUseCase: SecurityKeysUseCase = get(SecurityKeysUseCase::class, null, null)
        val getDefaultConfigUseCase: GetDefaultConfigUseCase = get(GetDefaultConfigUseCase::class, null, null)
        // The constructors take the PIN saver (PinOption) here.
        val textOption: PinOption = get(PinOption::class, null, null)
        val saveSessionUC: SaveSessionUC = get(SaveSessionUC::class, null, null)
        val saveStringUseCase: SaveStringUseCase = get(SaveStringUseCase::class, null, null)
        val identificationOutcomeUseCase: IdentificationOutcomeUseCase =
            get(IdentificationOutcomeUseCase::class, null, null)
        // saveStringUseCase is resolved before identificationOutcomeUseCase but passed after it,
        // as the last argument.
        ExecuteIdentificationEnterpriseUC(
            transferApi,
            deviceInfo,
            sessionData,
            readStringUseCase,
            securityKeysUseCase,
            getDefaultConfigUseCase,
            textOption,
            saveSessionUC,
            identificationOutcomeUseCase,
            saveStringUseCase
        )
    }

    // Takes the same TransferApi, DeviceInfo and SessionData as the enterprise identification plus
    // a LanguageManager; its consumer is the provision migration use case further down.
    factory {
        PinUseCase(
            get(TransferApi::class, null, null),
            get(DeviceInfo::class, null, null),
            get(SessionData::class, null, null),
            get(LanguageManager::class, null, null)
        )
    }

    // Built from a fresh TransferApi and SaveSessionUC, plus IdentificationUseCase, which has no
    // definition in this module.
    factory {
        SendContractStatsLoginUC(
            get(TransferApi::class, null, null),
            get(SaveSessionUC::class, null, null),
            get(IdentificationUseCase::class, null, null)
        )
    }

    // Like the other username and PIN token savers below, this receives the AppPreferences
    // factory, so each use case gets its own EncryptedAppPreferences wrapper.
    factory {
        SaveUsernameUseCase(get(AppPreferences::class, null, null))
    }

    // Keeps the login's global position in the bank-object cache (both identification use cases take it).
    factory { SaveGlobalPositionUC(get(BankObjectRepository::class, null, null), get(GetMultiPockets::class, null, null)) }

    // ParticularUc and ParticularLiteUc build the same class with the same fourteen dependencies;
    // only the repository qualifier on the next line differs, so a change to one definition must
    // be mirrored in the other.
    factory(named("ParticularUc")) {
        val operationApi: OperationApi = get(OperationApi::class, named("ParticularRepository"), null)
        // The constructors take the PIN saver (PinOption) here.
        val textOption: PinOption = get(PinOption::class, null, null)
        val saveParticularIdentificationUseCase: SaveParticularIdentificationUseCase =
            get(SaveParticularIdentificationUseCase::class, null, null)
        val savePinTokenIfCapableUC: SavePinTokenIfCapableUC = get(SavePinTokenIfCapableUC::class, null, null)
        val securityKeysUseCase: SecurityKeysUseCase = get(SecurityKeysUseCase::class, null, null)
        val deviceInfo: DeviceInfo = get(DeviceInfo::class, null, null)
        val saveStringUseCase: SaveStringUseCase = get(SaveStringUseCase::class, null, null)
        val getAccessibilityMode: GetAccessibilityMode = get(GetAccessibilityMode::class, null, null)
        val sessionData: SessionData = get(SessionData::class, null, null)
        val getLoginFlagUseCase: GetLoginFlagUseCase = get(GetLoginFlagUseCase::class, null, null)
        val saveGlobalPositionUC: SaveGlobalPositionUC = get(SaveGlobalPositionUC::class, null, null)
        val checkConfigurationUseCase: CheckConfigurationUseCase = get(CheckConfigurationUseCase::class, null, null)
        val saveUsernameUseCase: SaveUsernameUseCase = get(SaveUsernameUseCase::class, null, null)
        val notificationPermissionUseCase: NotificationPermissionUseCase =
            get(NotificationPermissionUseCase::class, null, null)
        // Arguments are positional and do not follow the resolution order: savePinTokenIfCapableUC
        // goes second, textOption third and saveParticularIdentificationUseCase fourth.
        ExecuteIdentificationParticularUC(
            operationApi,
            savePinTokenIfCapableUC,
            textOption,
            saveParticularIdentificationUseCase,
            securityKeysUseCase,
            deviceInfo,
            saveStringUseCase,
            getAccessibilityMode,
            sessionData,
            getLoginFlagUseCase,
            saveGlobalPositionUC,
            checkConfigurationUseCase,
            saveUsernameUseCase,
            notificationPermissionUseCase
        )
    }

    // Twin of ParticularUc; it differs only in the repository resolved on the next line.
    factory(named("ParticularLiteUc")) {
        // Selects the Lite repository, which in turn selects the Lite data source.
        val operationApi: OperationApi = get(OperationApi::class, named("ParticularLiteRepository"), null)
        // The constructors take the PIN saver (PinOption) here.
        val textOption: PinOption = get(PinOption::class, null, null)
        val saveParticularIdentificationUseCase: SaveParticularIdentificationUseCase =
            get(SaveParticularIdentificationUseCase::class, null, null)
        val savePinTokenIfCapableUC: SavePinTokenIfCapableUC = get(SavePinTokenIfCapableUC::class, null, null)
        val securityKeysUseCase: SecurityKeysUseCase = get(SecurityKeysUseCase::class, null, null)
        val deviceInfo: DeviceInfo = get(DeviceInfo::class, null, null)
        val saveStringUseCase: SaveStringUseCase = get(SaveStringUseCase::class, null, null)
        val getAccessibilityMode: GetAccessibilityMode = get(GetAccessibilityMode::class, null, null)
        val sessionData: SessionData = get(SessionData::class, null, null)
        val getLoginFlagUseCase: GetLoginFlagUseCase = get(GetLoginFlagUseCase::class, null, null)
        val saveGlobalPositionUC: SaveGlobalPositionUC = get(SaveGlobalPositionUC::class, null, null)
        val checkConfigurationUseCase: CheckConfigurationUseCase = get(CheckConfigurationUseCase::class, null, null)
        val saveUsernameUseCase: SaveUsernameUseCase = get(SaveUsernameUseCase::class, null, null)
        val notificationPermissionUseCase: NotificationPermissionUseCase =
            get(NotificationPermissionUseCase::class, null, null)
        // Same argument order as the ParticularUc call; keep the two in step.
        ExecuteIdentificationParticularUC(
            operationApi,
            savePinTokenIfCapableUC,
            textOption,
            saveParticularIdentificationUseCase,
            securityKeysUseCase,
            deviceInfo,
            saveStringUseCase,
            getAccessibilityMode,
            sessionData,
            getLoginFlagUseCase,
            saveGlobalPositionUC,
            checkConfigurationUseCase,
            saveUsernameUseCase,
            notificationPermissionUseCase
        )
    }

    // Resolved both by the enterprise view model branch and by the provision migration use case;
    // as a factory each caller receives a separate instance.
    factory {
        DoChallengeEnterpriseUC(
            get(TransferApi::class, null, null),
            get(ReadStringUseCase::class, null, null),
            get(StoreTokenUseCase::class, null, null),
            get(FetchTokenUseCase::class, null, null)
        )
    }

    // The view model type is picked from FeatureState when the definition is resolved. A DetailTab
    // state yields EnterpriseLoginViewModel and any other state yields OverviewViewModel, so both
    // must stay assignable to WeltaNexViewModel. A later change of state does not swap an
    // instance that already exists; only the next resolution sees it.
    viewModel<WeltaNexViewModel> {
        // FeatureState is resolved here only to read state and is resolved again below for the
        // constructor. Equality against TabKind.DetailTab picks the branch; for example, a
        // DetailTab state builds the enterprise view model from twenty-four arguments, while any
        // other value builds the overview one.
        if (get<FeatureState>(FeatureState::class, null, null).state == TabKind.DetailTab) {
            val executeIdentificationEnterpriseUC: ExecuteIdentificationEnterpriseUC =
                get(ExecuteIdentificationEnterpriseUC::class, null, null)
            // The provision migration use case pulls in PinUseCase and another
            // DoChallengeEnterpriseUC, so this branch creates two challenge use case instances.
            val executeProvisionMigrationAndSaveResponseUC: ExecuteProvisionMigrationAndSaveResponseUC =
                get(ExecuteProvisionMigrationAndSaveResponseUC::class, null, null)
            val sendContractStatsLoginUC: SendContractStatsLoginUC = get(SendContractStatsLoginUC::class, null, null)
            val sessionData: SessionData = get(SessionData::class, null, null)
            val doChallengeEnterpriseUC: DoChallengeEnterpriseUC = get(DoChallengeEnterpriseUC::class, null, null)
            val counterUseCase: CounterUseCase = get(CounterUseCase::class, null, null)
            val authenticatedUC: AuthenticatedUC = get(AuthenticatedUC::class, null, null)
            val savePreferenceUseCase: SavePreferenceUseCase = get(SavePreferenceUseCase::class, null, null)
            // The view model's constructor decides the types resolved here: its third parameter is a
            // VoidUseCase and its fifteenth a CheckFlagUseCase, and the fingerprint pair is InitFingerprint
            // (always) and IsDeviceReadyForFingerprintAuth (null below API 23), so the values keep these
            // names but hold those types.
            val isDeviceReadyForFingerprintAuth: InitFingerprint =
                get(InitFingerprint::class, null, null)
            val setEnabledUseCase: SetEnabledUseCase = get(SetEnabledUseCase::class, null, null)
            val sendEventUseCase: SendEventUseCase = get(SendEventUseCase::class, null, null)
            val errorRetryPolicy: ErrorRetryPolicy = get(ErrorRetryPolicy::class, null, null)
            val isEnabledUseCase: IsEnabledUseCase = get(IsEnabledUseCase::class, null, null)
            val voidUseCase: CheckFlagUseCase = get(CheckFlagUseCase::class, null, null)
            val checkFlagUseCase: VoidUseCase = get(VoidUseCase::class, null, null)
            val featureState: FeatureState = get(FeatureState::class, null, null)
            // When legacySdk is true, for example on API 22, get is never called and all three
            // fingerprint values are null, so those types need no definition there; from API 23 on
            // each must resolve or creating the view model throws.
            val initFingerprint: IsDeviceReadyForFingerprintAuth? =
                if (!legacySdk) get(IsDeviceReadyForFingerprintAuth::class, null, null) else null
            val getCryptoObjectToRegisterPinUseCase: GetCryptoObjectToRegisterPinUseCase? =
                if (!legacySdk) get(GetCryptoObjectToRegisterPinUseCase::class, null, null) else null
            val getCryptoObjectToRecoverPinUseCase: GetCryptoObjectToRecoverPinUseCase? =
                if (!legacySdk) get(GetCryptoObjectToRecoverPinUseCase::class, null, null) else null
            // Comes from the factory at the end of the module that wraps PermissionManager.
            val permissionChecker: PermissionChecker = get(PermissionChecker::class, null, null)
            val pinOption: TextOption = get(TextOption::class, null, null)
            val sendScreenUseCase: SendScreenUseCase = get(SendScreenUseCase::class, null, null)
            val activityTracker: ActivityTracker = get(ActivityTracker::class, null, null)
            val adobeTracker: AdobeTracker = get(AdobeTracker::class, null, null)
            // Passed positionally in an order unlike the resolution order; for example
            // sendEventUseCase is sixth and pinOption eighth, and the trackers close the list with
            // adobeTracker last.
            EnterpriseLoginViewModel(
                executeIdentificationEnterpriseUC,
                sendContractStatsLoginUC,
                sessionData,
                doChallengeEnterpriseUC,
                executeProvisionMigrationAndSaveResponseUC,
                sendEventUseCase,
                checkFlagUseCase,
                pinOption,
                counterUseCase,
                authenticatedUC,
                savePreferenceUseCase,
                isDeviceReadyForFingerprintAuth,
                setEnabledUseCase,
                errorRetryPolicy,
                isEnabledUseCase,
                voidUseCase,
                featureState,
                initFingerprint,
                getCryptoObjectToRegisterPinUseCase,
                getCryptoObjectToRecoverPinUseCase,
                permissionChecker,
                sendScreenUseCase,
                activityTracker,
                adobeTracker
            )
        } else {
            // Resolving this also builds both particular identification use cases, with their
            // repositories and data sources, before the view model exists.
            val particularLoginUseCase: ParticularLoginUseCase = get(ParticularLoginUseCase::class, null, null)
            val sessionData: SessionData = get(SessionData::class, null, null)
            // getOrNull yields null instead of throwing when no AttachmentHandler is defined;
            // ParticularLoginUseCase, resolved just above, asks for the same type with plain get.
            val attachmentHandler: AttachmentHandler? = getOrNull(AttachmentHandler::class, null, null)
            val globalPosition: ChallengeParticularUseCase = get(ChallengeParticularUseCase::class, null, null)
            val counterUseCase: CounterUseCase = get(CounterUseCase::class, null, null)
            val authenticatedUC: AuthenticatedUC = get(AuthenticatedUC::class, null, null)
            val savePreferenceUseCase: SavePreferenceUseCase = get(SavePreferenceUseCase::class, null, null)
            // The view model's constructor decides the types resolved here: its third parameter is a
            // VoidUseCase and its fifteenth a CheckFlagUseCase, and the fingerprint pair is InitFingerprint
            // (always) and IsDeviceReadyForFingerprintAuth (null below API 23), so the values keep these
            // names but hold those types.
            val isDeviceReadyForFingerprintAuth: InitFingerprint =
                get(InitFingerprint::class, null, null)
            val setEnabledUseCase: SetEnabledUseCase = get(SetEnabledUseCase::class, null, null)
            val sendEventUseCase: SendEventUseCase = get(SendEventUseCase::class, null, null)
            val errorRetryPolicy: ErrorRetryPolicy = get(ErrorRetryPolicy::class, null, null)
            val isEnabledUseCase: IsEnabledUseCase = get(IsEnabledUseCase::class, null, null)
            val voidUseCase: CheckFlagUseCase = get(CheckFlagUseCase::class, null, null)
            val checkFlagUseCase: VoidUseCase = get(VoidUseCase::class, null, null)
            val featureState: FeatureState = get(FeatureState::class, null, null)
            val initFingerprint: IsDeviceReadyForFingerprintAuth? =
                if (!legacySdk) get(IsDeviceReadyForFingerprintAuth::class, null, null) else null
            val getCryptoObjectToRegisterPinUseCase: GetCryptoObjectToRegisterPinUseCase? =
                if (!legacySdk) get(GetCryptoObjectToRegisterPinUseCase::class, null, null) else null
            val getCryptoObjectToRecoverPinUseCase: GetCryptoObjectToRecoverPinUseCase? =
                if (!legacySdk) get(GetCryptoObjectToRecoverPinUseCase::class, null, null) else null
            val permissionChecker: PermissionChecker = get(PermissionChecker::class, null, null)
            val pinOption: TextOption = get(TextOption::class, null, null)
            val sendScreenUseCase: SendScreenUseCase = get(SendScreenUseCase::class, null, null)
            val adobeTracker: AdobeTracker = get(AdobeTracker::class, null, null)
            // Only this branch takes a DeeplinkController; the enterprise view model receives
            // none.
            val deeplinkController: DeeplinkController = get(DeeplinkController::class, null, null)
            val activityTracker: ActivityTracker = get(ActivityTracker::class, null, null)
            // Same twenty-four-argument count as the enterprise call but in its own order: the two
            // identification use cases lead and activityTracker comes last, after
            // deeplinkController.
            OverviewViewModel(
                particularLoginUseCase,
                globalPosition,
                checkFlagUseCase,
                pinOption,
                attachmentHandler,
                sessionData,
                counterUseCase,
                authenticatedUC,
                savePreferenceUseCase,
                isDeviceReadyForFingerprintAuth,
                setEnabledUseCase,
                sendEventUseCase,
                errorRetryPolicy,
                isEnabledUseCase,
                voidUseCase,
                featureState,
                initFingerprint,
                getCryptoObjectToRegisterPinUseCase,
                getCryptoObjectToRecoverPinUseCase,
                permissionChecker,
                sendScreenUseCase,
                adobeTracker,
                deeplinkController,
                activityTracker
            )
        }
    }

    // Receives both identification variants by their exact qualifiers together with FeatureState
    // and AppConfig; which variant runs for a login is decided inside this class.
    factory {
        ParticularLoginUseCase(
            get(ExecuteIdentificationParticularUC::class, named("ParticularUc"), null),
            get(ExecuteIdentificationParticularUC::class, named("ParticularLiteUc"), null),
            get(AttachmentHandler::class, null, null),
            get(FeatureState::class, null, null),
            get(AppConfig::class, null, null)
        )
    }

    // Combines the SavePreferenceUseCase defined at the end of the module with GetStoredIvText,
    // which is not declared here.
    factory {
        AuthenticatedUC(get(SavePreferenceUseCase::class, null, null), get(GetStoredIvText::class, null, null))
    }

    // Combines token fetching, the stored username from the loader below, and event sending.
    factory {
        TokenGenerationUseCase(
            get(FetchTokenUseCase::class, null, null),
            get(LoadUsernameUseCase::class, null, null),
            get(SendEventUseCase::class, null, null)
        )
    }

    // Reads through the same AppPreferences factory the username savers write through.
    factory {
        LoadUsernameUseCase(get(AppPreferences::class, null, null))
    }

    factory {
        ClearLoginPreferencesUseCase(get(AppPreferences::class, null, null))
    }

    // Reads FeatureState, the same input the view model uses to choose its branch; both particular
    // identification use cases and the conditional PIN token saver depend on it.
    factory {
        GetLoginFlagUseCase(get(FeatureState::class, null, null))
    }

    factory {
        SavePinTokenUseCase(get(AppPreferences::class, null, null))
    }

    factory {
        SaveUsernameIfEmptyUseCase(get(AppPreferences::class, null, null))
    }

    // Pairs the login flag with the unconditional PIN token saver above; the condition for saving
    // is applied inside this class.
    factory {
        SavePinTokenIfCapableUC(get(GetLoginFlagUseCase::class, null, null), get(SavePinTokenUseCase::class, null, null))
    }

    // Only the enterprise view model branch resolves this; it chains PinUseCase, a network warning
    // saver, three option objects and a separate challenge use case.
    factory {
        ExecuteProvisionMigrationAndSaveResponseUC(
            get(PinUseCase::class, null, null),
            get(ActivaOption::class, null, null),
            get(SaveNetworkWarningUseCase::class, null, null),
            get(NetworkOption::class, null, null),
            get(LicenseOption::class, null, null),
            get(DoChallengeEnterpriseUC::class, null, null)
        )
    }

    factory {
        SaveNetworkWarningUseCase(get(AppPreferences::class, null, null))
    }

    // Takes no dependencies, yet as a factory still yields a new instance on every resolution.
    factory {
        GetDefaultConfigUseCase()
    }

    // Bound to the AppPreferences interface so plain gets of that type land here; it wraps
    // EncryptedPreferences. AbstractAppPreferences, which the particular repositories use, is a
    // different type and is not bound in this module.
    factory<AppPreferences> {
        EncryptedAppPreferences(get(EncryptedPreferences::class, null, null))
    }

    // Uses the username-if-empty saver rather than the unconditional one, alongside the session
    // saver and three option objects.
    factory {
        SaveParticularIdentificationUseCase(
            get(SaveSessionUC::class, null, null),
            get(FlagOption::class, null, null),
            get(ParamsOption::class, null, null),
            get(SaveUsernameIfEmptyUseCase::class, null, null),
            get(TextParamsOption::class, null, null),
            get(LanguageManager::class, null, null)
        )
    }

    // Wraps PermissionManager; the view model receives a new checker on each creation.
    factory { PermissionChecker(get(PermissionManager::class, null, null)) }

    // single: the handler is created on first resolution and then shared, so the
    // AttachmentHandler, navigator, tracker and intent factory it receives at that moment stay
    // with it. It is bound only under this qualifier, so an unqualified DeeplinkManager lookup
    // does not find it.
    single<DeeplinkManager>(named("LoginDeeplinkManagerImpl")) {
        val attachmentHandler: AttachmentHandler = get(AttachmentHandler::class, null, null)
        val loginNavigator: LoginNavigator = get(LoginNavigator::class, null, null)
        val activityTracker: ActivityTracker = get(ActivityTracker::class, null, null)
        val intentFactory: IntentFactory = get(IntentFactory::class, null, null)
        // intentFactory is resolved last but passed second; the constructor order is handler,
        // intent factory, navigator, tracker.
        PaymentDeeplinkHandler(attachmentHandler, intentFactory, loginNavigator, activityTracker)
    }

    // Reads AppConfig, the same type ParticularLoginUseCase receives.
    factory { CheckConfigurationUseCase(get(AppConfig::class, null, null)) }

    // The login's checks: hook libraries loaded in the process, and the app preference it saves.
    factory { SecurityKeysUseCase(HookLibraryDetector) }
    // The bare get() takes its type from the constructor parameter, unlike the explicit class form
    // used everywhere else, so changing that parameter's type silently changes what is resolved.
    factory { SavePreferenceUseCase(get()) }
}
