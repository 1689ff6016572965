/*
 * Koin wiring for the fingerprint, PIN-key, PIN-change and reinforcement-permission screens.
 * Screens get view models, and those view models pull chains of small use cases. Almost all of
 * these use cases wrap the one SecurityPreferencesStore, which is a single over the shared
 * EncryptedPreferences, so they read and write the same stored IV, key name and flags. The crypto
 * use cases share one AndroidKeyStore KeyStore and one AES KeyGenerator. Koin resolves lazily, so
 * the order of definitions here does not matter, but every type requested through get() has to be
 * bound in some loaded module.
 */
package app.di7

import android.os.Build
import androidx.biometric.BiometricManager
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import java.security.KeyStore
import javax.crypto.KeyGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import usecases.CounterUseCase
import usecases.NotificationPermissionUseCase
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.LoadStringUseCase
import analytics.OtherAnalyticsUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.fingerprint.FingerprintViewModel
import app.fingerprint.PermissionViewModel
import app.fingerprint.ReinforcementViewModel
import et.PinResetCoordinator
import app.errors.ErrorRetryPolicy
import app.session.ActivityTracker
import permission.MultiplePermissionResponse
import permission.PermissionManager
import app.security2.ReinforcementSelectionRepository
import app.security2.SecurityPreferences
import app.security2.SecurityPreferencesStore
import ns.NetworkReinforcementSelectionRepository
import org.koin.android.ext.koin.androidContext
import androidx.core.app.NotificationManagerCompat
import app.pin4.ChangePinViewModel
import app.pin4.PinCodeViewModel
import app.changepin.ChangePinDataSourceImpl
import app.changepin.domain.ChangePinExecutor
import app.changepin.domain.ChangePinOrchestrator
import app.changepin.domain.TalratiaExecutor
import app.changepin.domain.UpdateLocalPin
import app.deeplink.repository.DeeplinkRepository
import app.intents.NavigationDefaults
import app.domain.usecase.UpdateSettingsUseCase
import app.preferences3.DataSourceAdapter
import app.preferences3.DataSourceCommon
import app.preferences3.UnprovisionDataSource
import app.remote2.ConfirmationRemoteSource
import app.syteza.service.SytezaVerificationApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.reinforcement.SendReinforcementSelectionRepository
import app.preferences2.EncryptedPreferences
import app.permissions.ReinforcementPermissionsHandler
import ts.ReinforcementSelectionSender
import app.deeplink.ui.DeeplinkManager
import app.permission2.PermissionRequest
import app.biometric.ClearIvPreference
import app.biometric.ClearPinData
import app.biometric.ClearPinPreference
import app.biometric.ClearPreferencesA
import app.biometric.ClearPreferencesB
import app.biometric.CreatePinKey
import app.biometric.DecipherKeyNameUseCase
import app.biometric.DeletePinKey
import app.biometric.GetCryptoObjectToRecoverPinUseCase
import app.biometric.GetCryptoObjectToRegisterPinUseCase
import app.biometric.GetPinSecretKey
import app.biometric.GetStoredIvBytes
import app.biometric.GetStoredIvText
import app.biometric.GetStoredKeyName
import app.biometric.InitFingerprint
import app.biometric.IsAutoLoginEnabled
import app.biometric.IsDeviceConfiguredForFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.biometric.IsFingerprintEnabled
import app.biometric.IsPinEnabled
import app.biometric.ProcessSavePin
import app.biometric.ReinforcementStarter
import app.biometric.ResetFlagPreferences
import app.biometric.SaveIvBytes
import app.biometric.SaveIvText
import app.biometric.SaveKeyName
import app.biometric.ShouldShowFingerprintDialogUseCase
import app.usecase.base.StringParamUseCase

// On API 22 and below no crypto-object use case is handed to the fingerprint check
val isOldSdk: Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1

/**
 * A factory builds a new instance on every lookup, while a single is built on first lookup and
 * then reused. The singles here are the preferences, the reinforcement repository, the key
 * generator, the key store, PinResetCoordinator, the store, PermissionManager, ClearPreferencesA
 * and the deeplink handler.
 */
val appModule: Module = module {
    // The app's encrypted preferences, which the security preferences and the app preferences store into.
    single { EncryptedPreferences(androidContext()) }


    viewModel {
        // The response arrives as the first runtime parameter, so the caller must supply it
        // through parametersOf; without it this definition cannot be built.
        val multiplePermissionResponse = it.component1<MultiplePermissionResponse>()
        val otherAnalyticsUseCase = get<OtherAnalyticsUseCase>()
        val sendEventUseCase = get<SendEventUseCase>()
        val sendScreenUseCase = get<SendScreenUseCase>()
        val errorRetryPolicy = get<ErrorRetryPolicy>()
        val isEnabledUseCase = get<IsEnabledUseCase>()
        val checkFlagUseCase = get<CheckFlagUseCase>()
        val voidUseCase = get<VoidUseCase>()

        PermissionViewModel(
            multiplePermissionResponse,
            otherAnalyticsUseCase,
            errorRetryPolicy,
            isEnabledUseCase,
            checkFlagUseCase,
            voidUseCase,
            sendEventUseCase,
            sendScreenUseCase
        )
    }

    viewModel {
        // Runtime parameters are positional: the caller passes the login flag first and the
        // PermissionRequest second, e.g. parametersOf(true, request). Swapping them fails these
        // typed component lookups.
        val isFromLogin = it.component1<Boolean>()
        val permissionRequest = it.component2<PermissionRequest>()

        // ReinforcementStarter is a factory, so each view model gets its own starter. That starter
        // gets its own sender, which wraps the one shared network repository.
        val reinforcementStarter = get<ReinforcementStarter>()
        val errorRetryPolicy = get<ErrorRetryPolicy>()
        val isEnabledUseCase = get<IsEnabledUseCase>()
        val checkFlagUseCase = get<CheckFlagUseCase>()
        val voidUseCase = get<VoidUseCase>()
        val sendEventUseCase = get<SendEventUseCase>()
        val isDeviceReadyForFingerprintAuth = get<IsDeviceReadyForFingerprintAuth>()
        val clearPreferencesB = get<ClearPreferencesB>()
        val notificationPermissionUseCase = get<NotificationPermissionUseCase>()
        val sendScreenUseCase = get<SendScreenUseCase>()

        ReinforcementViewModel(
            isFromLogin,
            permissionRequest,
            reinforcementStarter,
            isDeviceReadyForFingerprintAuth,
            clearPreferencesB,
            notificationPermissionUseCase,
            errorRetryPolicy,
            isEnabledUseCase,
            checkFlagUseCase,
            voidUseCase,
            sendEventUseCase,
            sendScreenUseCase
        )
    }

    factory {
        val reinforcementSelectionSender = get<ReinforcementSelectionSender>()
        val sendEventUseCase = get<SendEventUseCase>()
        val loadStringUseCase = get<LoadStringUseCase>()

        ReinforcementStarter(
            reinforcementSelectionSender,
            sendEventUseCase,
            loadStringUseCase
        )
    }

    // Binds the sender interface to an implementation that wraps the shared
    // ReinforcementSelectionRepository; a new sender is made per lookup.
    factory<ReinforcementSelectionSender> {
        val repository = get<ReinforcementSelectionRepository>()
        SendReinforcementSelectionRepository(
            repository
        )
    }

    // One network-backed repository serves every sender; NetworkIntegrationInterface is not
    // declared in this module, so it has to come from another loaded module.
    single<ReinforcementSelectionRepository> {
        NetworkReinforcementSelectionRepository(
            get<NetworkIntegrationInterface>()
        )
    }

    viewModel {
        // The coordinator is a single, so this view model and InitFingerprint act on the same
        // instance, which holds the IV-clearing and flag-reset use cases.
        val pinResetCoordinator = get<PinResetCoordinator>()
        val sendScreenUseCase = get<SendScreenUseCase>()
        val sendEventUseCase = get<SendEventUseCase>()
        val errorRetryPolicy = get<ErrorRetryPolicy>()
        val isEnabledUseCase = get<IsEnabledUseCase>()
        val checkFlagUseCase = get<CheckFlagUseCase>()
        val voidUseCase = get<VoidUseCase>()
        // Resolving this pulls the whole recovery chain: the stored IV text, the device-configured
        // check, and the recover crypto object built from the stored key name, the key getter, the
        // key deleter and the IV-bytes saver.
        val isDeviceReadyForFingerprintAuth = get<IsDeviceReadyForFingerprintAuth>()
        val stringParamUseCase = get<StringParamUseCase>()
        val counterUseCase = get<CounterUseCase>()
        val clearPreferencesA = get<ClearPreferencesA>()
        val clearPreferencesB = get<ClearPreferencesB>()
        val isAutoLoginEnabled = get<IsAutoLoginEnabled>()
        val processSavePin = get<ProcessSavePin>()

        FingerprintViewModel(
            pinResetCoordinator,
            processSavePin,
            sendEventUseCase,
            sendScreenUseCase,
            isDeviceReadyForFingerprintAuth,
            stringParamUseCase,
            clearPreferencesA,
            clearPreferencesB,
            isAutoLoginEnabled,
            counterUseCase,
            errorRetryPolicy,
            isEnabledUseCase,
            checkFlagUseCase,
            voidUseCase
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        ClearPreferencesB(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        IsFingerprintEnabled(
            securityPreferencesStore
        )
    }

    factory {
        val isDeviceConfiguredForFingerprint = get<IsDeviceConfiguredForFingerprint>()
        val isFingerprintEnabled = get<IsFingerprintEnabled>()

        ShouldShowFingerprintDialogUseCase(
            isDeviceConfiguredForFingerprint,
            isFingerprintEnabled
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        ClearPinData(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        IsAutoLoginEnabled(
            securityPreferencesStore
        )
    }

    // Since this is a factory, BiometricManager is fetched from the context again on every lookup.
    factory {
        val biometricManager: BiometricManager = BiometricManager.from(androidContext())
        // Example: on API 22 isOldSdk is true and the check gets null. On API 23 and above it gets
        // the register-PIN use case, which resolves CreatePinKey and, through it, the KeyStore and
        // KeyGenerator singles.
        val cryptoObjectToRegisterPinUseCase = if (isOldSdk) {
            null
        } else {
            get<GetCryptoObjectToRegisterPinUseCase>()
        }

        IsDeviceConfiguredForFingerprint(
            biometricManager,
            cryptoObjectToRegisterPinUseCase
        )
    }

    // Readiness is built from three inputs: the IV text saved earlier, the device-configured
    // check, and the use case that builds the crypto object for recovering the PIN.
    factory {
        val getStoredIvUseCase = get<GetStoredIvText>()
        val isDeviceConfiguredForFingerprint = get<IsDeviceConfiguredForFingerprint>()
        val getCryptoObjectToRecoverPinUseCase = get<GetCryptoObjectToRecoverPinUseCase>()

        IsDeviceReadyForFingerprintAuth(
            getStoredIvUseCase,
            isDeviceConfiguredForFingerprint,
            getCryptoObjectToRecoverPinUseCase
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        GetStoredIvText(
            securityPreferencesStore
        )
    }

    // Recovery and registration (below) share GetPinSecretKey, DeletePinKey and SaveIvBytes.
    // Recovery also takes the stored key name, and registration also takes CreatePinKey.
    factory {
        val getStoredKeyNameUseCase = get<GetStoredKeyName>()
        val getPinSecretKey = get<GetPinSecretKey>()
        val deletePinKey = get<DeletePinKey>()
        val saveIv = get<SaveIvBytes>()

        GetCryptoObjectToRecoverPinUseCase(
            getStoredKeyNameUseCase,
            getPinSecretKey,
            deletePinKey,
            saveIv
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        SaveIvBytes(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        GetStoredIvBytes(
            securityPreferencesStore
        )
    }

    factory {
        val getPinSecretKey = get<GetPinSecretKey>()
        val deletePinKey = get<DeletePinKey>()
        val createPinKey = get<CreatePinKey>()
        val saveIvBytes = get<SaveIvBytes>()

        GetCryptoObjectToRegisterPinUseCase(
            getPinSecretKey,
            deletePinKey,
            createPinKey,
            saveIvBytes
        )
    }

    // Both dependencies are singles, so every CreatePinKey instance works on the same key store
    // and the same generator.
    factory {
        val keyStore = get<KeyStore>()
        val keyGenerator = get<KeyGenerator>()

        CreatePinKey(
            keyStore,
            keyGenerator
        )
    }

    // Any failure other than a missing algorithm or provider yields no generator
    single {
        try {
            KeyGenerator.getInstance("AES", "AndroidKeyStore")
        } catch (e: Exception) {
            // Wrapping keeps the original exception as the cause. The RuntimeException escapes the
            // single's creation, so the lookup that first needs the generator fails instead of
            // receiving an instance.
            when (e) {
                is NoSuchAlgorithmException, is NoSuchProviderException -> throw RuntimeException(
                    "Failed to get an instance of KeyGenerator",
                    e
                )

                else -> null
            }
        }
    }

    factory {
        val keyStore = get<KeyStore>()

        GetPinSecretKey(
            keyStore
        )
    }

    // DeletePinKey receives the same IV-clearing and flag-reset use cases that PinResetCoordinator
    // gets, and both of those write through the shared store.
    factory {
        val keyStore = get<KeyStore>()
        val clearIvUseCase = get<ClearIvPreference>()
        val resetFlagPreferences = get<ResetFlagPreferences>()

        DeletePinKey(
            keyStore,
            clearIvUseCase,
            resetFlagPreferences
        )
    }

    // ProcessSavePin takes the key-name and IV-text savers plus the IV-bytes getter. That getter
    // reads the same store that SaveIvBytes writes during the register and recover crypto-object
    // steps.
    factory {
        val saveIvUseCase = get<SaveIvText>()
        val saveKeyAliasUseCase = get<SaveKeyName>()
        val getStoredIvBytes = get<GetStoredIvBytes>()

        ProcessSavePin(
            saveKeyAliasUseCase,
            saveIvUseCase,
            getStoredIvBytes
        )
    }

    // A single key store instance is shared by CreatePinKey, GetPinSecretKey and DeletePinKey.
    single {
        KeyStore.getInstance("AndroidKeyStore")
    }

    single {
        PinResetCoordinator(
            get<ClearIvPreference>(),
            get<ResetFlagPreferences>()
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        GetStoredKeyName(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        SaveIvText(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        SaveKeyName(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        ResetFlagPreferences(
            securityPreferencesStore
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        ClearIvPreference(
            securityPreferencesStore
        )
    }

    // Binds the store interface to SecurityPreferences over the one EncryptedPreferences, so all
    // the small preference use cases in this module see each other's writes.
    single<SecurityPreferencesStore> {
        SecurityPreferences(get<EncryptedPreferences>())
    }

    // Deciphering the key name takes the stored IV text as its input.
    factory {
        DecipherKeyNameUseCase(get<GetStoredIvText>())
    }

    factory {
        InitFingerprint(
            get<PinResetCoordinator>()
        )
    }

    // One PermissionManager is shared, including by the reinforcement permission handler below.
    single {
        PermissionManager(
            get<SendScreenUseCase>()
        )
    }

    factory {
        val securityPreferencesStore = get<SecurityPreferencesStore>()

        IsPinEnabled(
            securityPreferencesStore
        )
    }

    // ClearPreferencesB is a factory, but this clearer is created once and reused over the same
    // store.
    single {
        ClearPreferencesA(
            get<SecurityPreferencesStore>()
        )
    }

    factory {
        ClearPinPreference(
            get<SecurityPreferencesStore>()
        )
    }

    // Bound only under this name, so a lookup must pass named("PermissionDeeplinkManagerImpl") to
    // get this handler; an unqualified DeeplinkManager lookup does not match it.
    single<DeeplinkManager>(qualifier = named("PermissionDeeplinkManagerImpl")) {
        ReinforcementPermissionsHandler(
            androidContext(),
            get<ActivityTracker>(),
            get<PermissionManager>(),
            get<SecurityPreferencesStore>(),
            get<NotificationPermissionUseCase>()
        )
    }
    // The PIN change's closing screen.
    viewModel { ChangePinViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // The PIN change's steps (PinWizardFragment): the new PIN goes to the bank through the
    // change-PIN data source, then replaces the stored one.
    viewModel { PinCodeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // These bare get() calls are resolved by the constructor's parameter types, so each parameter
    // type must be bound here or in another loaded module.
    factory { ChangePinOrchestrator(get(), get(), get()) }
    factory { ChangePinExecutor(get()) }
    factory { TalratiaExecutor(get()) }
    factory { NavigationDefaults() }
    // Interface bindings: a caller asking for SytezaVerificationApi or DeeplinkRepository receives
    // these implementations, and a new one per lookup.
    factory<SytezaVerificationApi> { app.deeplink.repository.RepositoryImpl(get()) }
    factory<DeeplinkRepository> { ChangePinDataSourceImpl(get(), get()) }
    factory { UpdateLocalPin(get(), get(), get(), get()) }
    // The PIN's length from the PIN storage, and the notification permission from the system's
    // notification manager, which the fingerprint and reinforcement models above take.
    factory { CounterUseCase(get()) }
    // The notification manager is taken from the context each time this factory runs.
    factory { NotificationPermissionUseCase(NotificationManagerCompat.from(androidContext())) }
    // The device's unlinking, which UnprovisionUCImpl (the security screens' BaseUseCase) sends with the PIN.
    factory { UpdateSettingsUseCase(get()) }
    // A caller asking for ConfirmationRemoteSource gets a DataSourceAdapter, and one asking for
    // DataSourceCommon gets an UnprovisionDataSource, each built fresh.
    factory<ConfirmationRemoteSource> { DataSourceAdapter(get()) }
    factory<DataSourceCommon> { UnprovisionDataSource(get()) }
}
