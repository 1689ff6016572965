/*
 * Wires the app's Koin dependency graph in a single module, made of value singles, factories and
 * view models whose constructor arguments are mostly resolved by type through get(). A single is
 * built once on first request and then shared by every consumer; this is how the session timeout,
 * the caches, the session state and the deep-link handlers are kept. A factory builds a new object
 * on every request, and a view model lives in the ViewModelStore of the owner that asked for it.
 * Data moves from remote data sources and preference stores, through repositories bound to
 * interfaces, into use cases and then into view models. Many view models also take runtime
 * arguments by position. Plain Strings and the Long timeout are told apart only by named
 * qualifiers, so a consumer must ask for them by that exact name.
 */
package app.di5

import analytics.CheckFlagUseCase
import analytics.ClearTokenUseCase
import analytics.FetchTokenUseCase
import analytics.IsEnabledUseCase
import analytics.LoadStringUseCase
import analytics.ReadStringUseCase
import analytics.SaveStringUseCase
import analytics.StoreTokenUseCase
import analytics.TokenUseCase
import analytics.VersionedUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsDispatcher
import analytics.tracking.AnalyticsManager
import analytics.tracking.SessionTracker
import api.PreferenceStore
import app.banking.model.DeviceInfo as BankingDeviceInfo
import app.basecase.BaseStringUseCase
import app.base2.StringCache
import app.callara.SytezaViewModelBase
import app.bellaro.SytezaUseCase
import app.cache.LookupCache
import app.callback.ActionCallback
import app.intent.IntentFactory as CoreComponent
import app.data.firebase.DocumentLoader
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkHandler
import app.deeplink.ui.DeeplinkNavigator
import app.email.TabNavigator
import app.errors.ErrorRetryPolicy
import app.intents.IntentFactory as FeatureComponent
import app.intents2.IntentProvider
import app.intents2.StringListProvider
import app.cache.mailbox.MailboxCache
import app.datasource.RemoteDataSource
import app.mailbox.MailboxApi
import app.mailbox.MailboxRepositoryImpl
import app.mailbox.MailboxState
import app.mailbox.remote.MailboxRemoteDataSource
import app.marketing.PushTokenRegistrar
import app.media.AttachmentHandler
import app.media.FeatureState
import app.media.IntentFactory as MediaSessionSource
import app.media.SessionData
import app.movement.navigation.Enableable
import intents.IntentFactory as OverviewComponent
import app.intents.factory.IntentFactory as PanelComponent
import app.pin3.ChangePinNavigator
import app.navigation3.IntentFactory as RecordComponent
import app.result.BaseState
import app.session.AdobeTracker
import app.session.AppConfig
import app.session.AppConfigContract
import app.session.LoginNavigator
import app.session.SessionSettings
import app.session.commands.SessionCommand
import app.session.options.ActivaOption
import app.session.options.FlagOption
import app.session.options.LicenseOption
import app.session.options.NetworkOption
import app.session.options.ParamsOption
import app.session.options.PinOption
import app.session.options.TextOption
import app.session.options.TextParamsOption
import app.session.usecase.SaveParamsUseCase
import app.session.usecase.SaveReadOnlyModeUseCase
import app.session.usecase.SaveSessionPinUseCase
import app.session.usecase.SaveTimezoneUseCase
import app.talratia.NavigationIntents
import app.talratia.NetworkIntegration
import app.usecase.base.StringParamUseCase
import app.usecase7.ClearAllCachesUseCase
import app.usecase7.ClearMainCachesUseCase
import app.usecase7.ClientIdUseCase
import app.usecase7.FirebaseDataUseCase
import app2app.ui.App2AppViewModel
import app2app.ui.DeeplinkViewModel
import app2app.ui.StartupViewModel
import app.ads.mapping.TargetViewModel
import app.session4.ClearSessionViewModel
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import device.DeviceInfo
import domain.repository.AccountListStore
import domain.repository.RemoteResultSource
import org.koin.androidx.viewmodel.dsl.viewModel
import app.syteza.pending.SytezaMailboxPendingSource
import syteza.mailbox.repository.SytezaPendingRepository
import app.datasource.SessionDataSource
import app.syteza.pending.SytezaMailboxRepositoryImpl
import app.mailbox.usecase.MailboxQueryUseCase
import app.mailbox.usecase.GetSytezaMailboxItemUC
import app.mailbox.usecase.MailboxMessageCountUseCase
import app.mailbox.usecase.MailboxAllMessagesReadUseCase
import app.mailbox.usecase.MailboxEnabledUseCase
import app.mailbox.usecase.MailboxUpdateUseCase
import app.procedure3.FetchRepositoryUseCase
import app.procedure.ProcedureQuery
import app.period.MailboxViewModel
import app.signature.viewmodel.SignatureViewModel
import app.signature2.SyriRexRemote
import app.signature2.SignaturesRepositoryImpl
import app.signature.remote.SignatureRemoteDataSource
import app.datasource.DetailDataSource
import app.api.usecase.ApiDetailUseCase
import app.api.usecase.ApiLookupUseCase
import apidocument.ApiDocumentUseCase
import app.pdf.PdfViewModel
import notification.viewmodel.NotificationViewModel
import notification.viewmodel.NotificationViewModel2
import app.pin.token.Notification2
import app.document.FileDocumentDetailVO
import app.documents.detail.FileDocumentDetailViewModel
import org.koin.core.qualifier.named
import multipartupload.MultipartUploader
import app.remote.datasource.SearchRemoteDataSource
import data.repository.FileUploadRepositoryImpl
import usecases.UploadImagesUseCase
import usecases.FlowUploadMultipartFileUC
import query.usecase.GetDetailUseCase
import query.usecase.GetListUseCase
import query.usecase.GetPreferenceSyriRexDocumentUC
import query.usecase.SavePreferenceSyriRexDocumentUC
import query.usecase.DeletePreferenceSyriRexDocumentUC
import uploaddocument.UploadDocumentViewModel
import network.syrirex.SyriRexDocumentationApi
import app.signature.SignedDocumentStorage
import app.datasource.ConfigStore
import app.syrirex.SyriRexRepositoryImpl
import uploaddocument.UploadDocumentInfoViewModel
import app.document2.PageLayout
import app.deeplink.ui.DeeplinkManager
import app.flatrate.deeplink.FlatRateDeeplinkHandler
import app.insurance.usecase.GetSubscriptionState
import org.koin.dsl.binds
import org.koin.dsl.module
import repository.usecase.BaseUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import app.domain.usecase.CheckLicenseAvailabilityUseCase
import app.domain.usecase.GetSecondTokenUseCase
import app.domain.usecase.GetSharedNetworkUseCase
import app.domain.usecase.GetStoredNumberUseCase
import app.domain.usecase.GetUserIdUC
import app.domain.usecase.GetAliasUseCase
import app.domain.usecase.GetSavedNameUseCase
import app.domain.usecase.GetTokenUseCase
import app.domain.usecase.SaveLicenseUseCase
import app.domain.usecase.SaveNLicenseUseCase
import provision.enterprise.usecase.SaveItemUseCase
import app.session.TalratiaCommands
import app.preferences3.PreferencesAdapter
import app.cache.api.GlobalPositionViewModel
import app.deeplink.ui.CounterStateHolder
import app.cache2.GlobalPositionCacheDataSource
import app.preferences2.AbstractAppPreferences
import app.preferences2.AppPreferences
import app.preferences2.PreferenceAdapter
import pin.storage.PinStorage
import app.session.ActivityTracker
import analytics.CommandAnalyticsUseCase
import analytics.OtherAnalyticsUseCase
import app.bizummailbox.SytezaMailboxDataSource
import app.overview.store.PersonalInfoStore
import app.receipt.cache.AccountCache
import app.receipt.cache.AccountCacheImpl
import app.session.usecase.CheckLastActivityOutOfTimeUC
import app.session.usecase.IsSessionReadyToRun
import app.session.usecase.IsSessionStartedUseCase
import overview2.PersonalInfoViewModel
import app.session.usecase.GetPinUC
import app.session.usecase.IsLoggedUC
import app.session.usecase.IsSessionExpiredUC
import app.session.usecase.LastActivityTimeUC
import app.session.usecase.SaveLastActivityTimeUC
import app.session.usecase.SaveSessionUC
import app.core.usecase.IsLoggedUseCase
import app.session3.SessionStateStore
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import app.preferences3.EncryptedPreferences as ProvisionPreferences
import session.store.SessionStore as ProvisionStore
import app.accounts.viewmodel.AccountsListViewModel
import app.account.AccountOwnershipViewModel
import app.account.AccountPersonalizationViewModel
import accounts.personalize.AccountsPersonalizeViewModel
import app.usecase8.GetAccountsFromCacheUseCase
import app.usecase8.UpdateAccountUseCase
import app.usecase8.AccountSearchUseCase
import app.usecase8.FindByGroupUseCase
import account.Account
import account.repository.RepositoryImpl
import app.accountdetail.AccountDetailViewModel
import app.accounts.network.AccountsApi
import app.accounts.network.AccountsApiImpl
import app.receipt2.DirectDebitsListViewModel
import app.receipt2.DirectDebitDetailViewModel
import app.receipt2.DirectDebitDeleteViewModel
import app.receipt2.ReceiptDetailViewModel
import app.receipt2.ReceiptViewModel
import app.directdebit2.ReceiptModel
import app.directdebit3.Receipt
import app.usecase8.UpdateOperationReceiptUseCase
import app.directdebit2.DirectDebitDeleteVO
import app.directdebit3.DirectDebit
import app.usecase8.GetReceiptListUseCase
import app.usecase8.DirectDebitDeleteUseCase
import app.transaction.TransactionRepository
import app.usecase8.LoadDetailUseCase
import app.usecase8.LoadProductsUseCase
import app.usecase8.MovementSearchUseCase
import app.usecase8.RepositoryLookupUseCase
import blockmovements.BlockMovementsViewModel
import app.session.commands.SwiftCodeCommand
import usecases.DownloadPdfAndSaveUC
import usecases.DeviceRegistrationUseCase
import usecases.FileSaveUC
import app.remote.datasource.DocumentRemoteDataSource
import data.repository.DownloadPdfRepositoryImpl
import multipartupload.DownloadRepository
import multipartupload.DownloadRepositoryImpl
import multipartupload.DocumentProvider
import multipartupload.DocumentProviderImpl
import home.viewmodel.OverviewViewModel
import app.mailbox.usecase.MailboxRefreshUseCase
import insurance.manage.InsuranceCallPhoneViewModel
import repository.usecase.CheckRepositoryUseCase
import org.koin.android.ext.koin.androidContext
import app.offices.GetSpecificOfficeUC
import app.offices.GetOfficesUseCase
import office.data.OfficeRepositoryImpl
import app.lists.ListRepository
import app.offices.datasource.OfficeLocalDataSource
import app.offices.datasource.OfficeDataSource
import app.remote.data.RemoteFileSource
import app.remote.data.RemoteFileSourceImpl
import app.usecases.OverviewPositionUseCase
import app.usecases.PaymentPeriodicitiesUseCase
import app.success.SuccessViewModel
import app.success.OperationVO
import app.usecase.favorite.OnFinishSuccessUC
import app.usecase.favorite.SummaryUseCase
import app.usecase.favorite.FavoriteLookupUseCase
import app.procedure3.ProcedureFinishUseCase
import app.datasource.ActionDataSource
import app.procedure4.ProcedureRepositoryImpl
import app.procedure4.ProcedureDataSource
import app.procedure5.ProcedureRemoteSource
import app.payment3.TransferSummaryViewModel
import app.usecases.OnFinishSendMoneyUseCase
import app.usecases.FavoriteByIdUseCase
import app.usecases.SaveFavoriteUseCase
import app.repository3.FavoriteRepository
import app.data.FavoriteRepositoryImpl
import app.data.FavoriteDataSource
import app.data.FavoriteNetworkDataSource
import favorites.FavoritesViewModel
import favorites.OtherOperationsViewModel
import operations.OtherOperationsVO
import domain.usecases.favorite.DeleteFavoriteUC
import domain.usecases.favorite.OrderFavoritesUC
import app.cache2.FavoriteCacheGateway
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO

/**
 * createdAtStart = false means Koin builds no single when it starts; each one is built the first
 * time something asks for it. A broken or missing binding therefore only shows up when its type is
 * first requested, not at application launch.
 */
internal val AppModule = module(createdAtStart = false) {
    // The timeout is a bare Long, so it is registered under a name. IsSessionExpiredUC,
    // CheckLastActivityOutOfTimeUC and IsSessionStartedUseCase, further down, read it with
    // get(named("SessionTimeout")), and the string must match exactly or resolution fails.
    single<Long>(named("SessionTimeout"), definition = TimeoutProvider.instance)
    // A factory: every request runs DeviceInstanceDefinition again, so no two callers share a
    // DeviceInfo through Koin.
    factory<DeviceInfo>(definition = DeviceInstanceDefinition)
    // Unlike the factories around it, this is a single: the instance from the first resolution is
    // reused by every later consumer for the life of the process.
    single<AdobeTracker>(definition = AppConfigFactory)
    // binds adds secondary types, so a request for SessionData, or for the type imported as
    // MediaSessionSource, is served by this same definition. Because it is a factory, each of
    // those requests still gets a new instance.
    factory<NavigationIntents>(definition = LoggerFactory2.instance) binds arrayOf(SessionData::class, MediaSessionSource::class)
    // View models registered through definition objects. Koin keeps each one in the requesting
    // owner's ViewModelStore, so a configuration change returns the same instance instead of
    // running the definition again.
    viewModel<StartupViewModel>(definition = SessionCoordinatorFactory)
    viewModel<DeeplinkViewModel>(definition = CompositeServiceFactory.instance)
    viewModel<App2AppViewModel>(definition = AggregateServiceDefinition)
    // The session's time-out screen and the marketing target screen.
    viewModel { ClearSessionViewModel(get(), get(), get(), get(), get(), get()) }
    // Each get() is resolved from the declared type of the constructor parameter at creation time.
    // Every one of the seven arguments needs a matching unqualified definition somewhere in the
    // graph.
    viewModel { TargetViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // Plain type-to-definition bindings: a consumer asks for the type on the left and receives
    // whatever the definition object builds, new on each request.
    factory<CheckFlagUseCase>(definition = ConfigRepositoryFactory)
    factory<IsEnabledUseCase>(definition = RemoteSourceFactory)
    factory<VoidUseCase>(definition = AnalyticsProviderFactory)
    factory<ReadStringUseCase>(definition = UserSessionFactory)
    // The option types below are served by factories, while the session use cases they pair with
    // are registered just after them. Order inside the module does not matter, because Koin
    // resolves dependencies only when a definition is invoked.
    factory<ActivaOption>(definition = ApiGatewayFactory)
    factory<FetchTokenUseCase>(definition = LoggerFactory)
    factory<ClearTokenUseCase>(definition = NetworkStatusFactory)
    factory<LicenseOption>(definition = ErrorReporterFactory)
    factory<StoreTokenUseCase>(definition = AuthTokenFactory)
    factory<NetworkOption>(definition = SecureStorageFactory)
    factory<PinOption>(definition = NotificationServiceFactory)
    factory<FlagOption>(definition = ServiceAdapterFactory.instance)
    factory<ParamsOption>(definition = ClientAdapterFactory.instance)
    factory<TextParamsOption>(definition = ServiceBridgeFactory.instance)
    // The session use cases that the option adapters above wrap.
    factory { SaveParamsUseCase(get()) }
    factory { SaveSessionPinUseCase(get()) }
    factory { SaveReadOnlyModeUseCase(get()) }
    factory { SaveTimezoneUseCase(get()) }
    // Definitions reached through an instance property are passed in as the definition itself; the
    // property is read once, when this module is declared.
    factory<LoadStringUseCase>(definition = DefaultComponentFactory.instance)
    factory<SaveStringUseCase>(definition = AggregateFactory.instance)
    factory<TokenUseCase>(definition = ConfiguredGatewayFactory.instance)
    // The Firebase analytics and crash clients come from definition objects rather than
    // constructor calls here, so consumers receive them by type like any other dependency.
    factory<FirebaseAnalytics>(definition = AnalyticsFactory.instance)
    factory<FirebaseCrashlytics>(definition = CrashReporterFactory.instance)
    factory<VersionedUseCase>(definition = CrashLoggerFactory.instance)
    factory<SessionSettings>(definition = FallbackHandlerFactory.instance)
    // A request for either NetworkIntegrationInterface or NetworkIntegration is served by
    // ProfileServiceDefinition, with a new instance each time.
    factory<NetworkIntegration>(definition = ProfileServiceDefinition) binds arrayOf(NetworkIntegrationInterface::class, NetworkIntegration::class)
    // This DeviceInfo is the banking model, imported under an alias to keep it apart from
    // device.DeviceInfo above. The two are separate keys in the graph.
    factory<BankingDeviceInfo>(definition = DeviceInfoDefinition)
    factory<AppConfig>(definition = SendMoneyConfigDefinition)
    factory<ErrorRetryPolicy>(definition = ErrorActionsProviderDefinition)
    factory<FeatureState>(definition = FeatureStateDefinition)
    factory<LoginNavigator>(definition = NoOpProviderFactory)
    factory<StringParamUseCase>(definition = TrackingServiceFactory)
    // A single, so every consumer of LanguageManager gets the same instance rather than its own.
    single<LanguageManager>(definition = LanguageSettingsFactory)
    factory<Enableable>(definition = PreferencesStoreFactory)
    factory<LookupCache>(definition = DatabaseFactory)
    factory<ChangePinNavigator>(definition = DeviceInfoFactory)
    factory<ClearAllCachesUseCase>(definition = AccountRepositoryFactory)
    factory<ClearMainCachesUseCase>(definition = MessagingClientFactory)
    factory<BaseState>(definition = RepositoryWithStoresFactory.instance)
    factory<SessionCommand>(definition = SessionWrapperFactory.instance)
    factory<SytezaUseCase>(definition = ProviderWrapperFactory.instance)
    // CoreComponent is an alias for app.intent.IntentFactory. Five other IntentFactory classes
    // from different packages are aliased in the same way (MediaSessionSource, OverviewComponent,
    // RecordComponent, FeatureComponent and PanelComponent), and each alias is a distinct type in
    // the graph despite the shared simple name.
    factory<CoreComponent>(definition = EmptyHandlerFactory.instance)
    factory<StringListProvider>(definition = HandlerFactory.instance)
    factory<TabNavigator>(definition = ContextServiceFactory.instance)
    factory<BaseUseCase>(definition = ModuleAssemblerFactory.instance)
    factory<IntentProvider>(definition = ReporterFactory.instance)
    // Two String singles told apart only by qualifier. An unqualified get<String>() matches
    // neither, so consumers must ask by name, as NotificationViewModel2 does below for
    // DEEPLINK_SCHEME.
    single<String>(named("BASE_URL"), definition = BaseUrlProvider.instance)
    single<String>(named("DEEPLINK_SCHEME"), definition = BankPackageDefinition)
    // Four DeeplinkHandler singles, each under its own name. Because they share a type, a consumer
    // has to pick one with named(...) and the exact string shown.
    single<DeeplinkHandler>(named("DeeplinkStartedDependenceResolverImpl"), definition = DeeplinkResolverDefinition)
    single<DeeplinkHandler>(named("DeeplinkSessionDependenceResolverImpl"), definition = ServiceCompositeDefinition)
    single<DeeplinkHandler>(named("DeeplinkInsurancesDependenceResolverImpl"), definition = InsuranceOverviewTabDefinition)
    single<DeeplinkHandler>(named("DeeplinkLoanDependenceResolverImpl"), definition = LoanOverviewTabDefinition)
    single<DeeplinkController>(definition = DeeplinkManagersDefinition)
    // The insurance deep links (the flat rate, a policy's detail), asked for by this name; the flat
    // rate is read from the session's cache.
    single<DeeplinkManager>(named("InsuranceDeeplinkManagerImpl")) { FlatRateDeeplinkHandler(get(), GetSubscriptionState(get()), get()) }
    // A factory, so each navigation request gets a new navigator built by BankNavigatorDefinition.
    factory<DeeplinkNavigator>(definition = BankNavigatorDefinition)
    // The dispatcher is a single. The three AnalyticsManager bindings below are factories told
    // apart only by name, so a consumer must use the exact qualifier, and each request builds a
    // new manager.
    single<AnalyticsDispatcher>(definition = AnalyticsManagerListFactory)
    factory<AnalyticsManager>(named("FIREBASEANALYTICSMANAGER"), definition = VersionedClientFactory)
    factory<AnalyticsManager>(named("ADOBEANALYTICSMANAGER"), definition = CryptoStoreFactory)
    factory<AnalyticsManager>(named("LOGANALYTICSMANAGER"), definition = ClockFactory)
    // Tracking and push-token registration are factories, built anew wherever they are injected.
    factory<SessionTracker>(definition = ResourceProviderFactory)
    factory<PushTokenRegistrar>(definition = EmptyCacheFactory)
    factory<OverviewComponent>(definition = SessionDefaultsFactory)
    factory<SytezaViewModelBase>(definition = AnalyticsEventFactory)
    factory<RecordComponent>(definition = ContextHolderFactory.instance)
    factory<ClientIdUseCase>(definition = DataSourceFactory.instance)
    factory<AppConfigContract>(definition = VersionedConfigFactory.instance)
    factory<TextOption>(definition = GatewayFactory.instance)
    factory<FeatureComponent>(definition = BasicHandlerFactory.instance)
    factory<AccountListStore>(definition = AdapterSetupFactory.instance)
    factory<BaseStringUseCase>(definition = StoreFactory.instance)
    factory<PanelComponent>(definition = ProviderDefaultFactory.instance)
    factory<StringCache>(definition = ConfigAdapterFactory.instance)
    // Singles: the callback and the attachment handler are each built once and shared by all their
    // consumers.
    single<ActionCallback>(definition = CampaignNotificationTrackerDefinition)
    single<AttachmentHandler>(definition = TokenAuthDefinition)
    factory<DocumentLoader>(definition = RemoteConfigDefinition)
    factory<RemoteResultSource>(definition = RepositoryImplDefinition)
    factory<FirebaseDataUseCase>(definition = WrapperDefinition)
    // The mailbox: one cache for the process (the cache clearers above take it too), its remote
    // source and the repository that the mailbox use cases take.
    single<MailboxState> { MailboxCache() }
    // Consumers see only the interface types: the remote source is bound as MailboxApi and the
    // repository as RemoteDataSource. The repository takes three dependencies resolved by type.
    factory<MailboxApi> { MailboxRemoteDataSource(get()) }
    factory<RemoteDataSource> { MailboxRepositoryImpl(get(), get(), get()) }
    // The Syteza requests shown in the mailbox (remote list and its cache), the mailbox's use cases
    // and its view model (MailboxActivity and its fragments); a procedure file's detail.
    factory<SytezaMailboxPendingSource> { SytezaPendingRepository(get()) }
    // The Syteza mailbox repository is exposed only as SessionDataSource and takes two
    // dependencies.
    factory<SessionDataSource> { SytezaMailboxRepositoryImpl(get(), get()) }
    // Each mailbox use case is a factory with a single dependency, resolved from its constructor's
    // parameter type.
    factory { MailboxQueryUseCase(get()) }
    factory { GetSytezaMailboxItemUC(get()) }
    factory { MailboxMessageCountUseCase(get()) }
    factory { MailboxAllMessagesReadUseCase(get()) }
    factory { MailboxEnabledUseCase(get()) }
    factory { MailboxUpdateUseCase(get()) }
    factory { FetchRepositoryUseCase(get()) }
    factory { ProcedureQuery(get()) }
    // Nineteen dependencies, all resolved by type when a screen requests the view model. A missing
    // binding for any of them fails at that moment, not when Koin starts.
    viewModel { MailboxViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The lambda's parameter list destructures the parametersOf(...) that the caller passes. The
    // file document is handed to the constructor first, ahead of eight resolved dependencies.
    viewModel { (fileDocument: FileDocumentDetailVO) -> FileDocumentDetailViewModel(fileDocument, get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The notification may be null and is passed on unchanged. The tenth argument is the
    // DEEPLINK_SCHEME string, asked for by name between eight plain get() calls and a final one,
    // so the constructor's parameter order has to line up with this list.
    viewModel { (notification: Notification2?) -> NotificationViewModel2(notification, get(), get(), get(), get(), get(), get(), get(), get(), get(named("DEEPLINK_SCHEME")), get()) }
    // The pending signature (PendingSignatureActivity): its repository, use cases and view model,
    // and the viewer of its required document.
    factory<SyriRexRemote> { SignatureRemoteDataSource(get()) }
    factory<DetailDataSource> { SignaturesRepositoryImpl(get(), get()) }
    factory { ApiDetailUseCase(get()) }
    factory { ApiLookupUseCase(get()) }
    factory { ApiDocumentUseCase(get()) }
    // Both parameters are Strings and Koin hands them over by position, so a caller that passes
    // category before signatureId gets them swapped with no error.
    viewModel { (signatureId: String, category: String) -> SignatureViewModel(signatureId, category, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The documents component (ui.documents.DocumentsFragment) that the signature detail shows.
    viewModel { (documentList: app2app.model.DocumentList) -> documents.DocumentBoxViewModel(documentList, get(), get(), get(), get(), get(), get(), get()) }
    // A null title becomes an empty string, while uri and url stay nullable. For example,
    // parametersOf(null, uri, null) builds the view model with title "", that uri and a null url.
    viewModel { (title: String?, uri: String?, url: String?) -> PdfViewModel(title ?: "", uri, url, get(), get(), get(), get(), get(), get(), get()) }
    // The document upload that the mailbox opens (UploadDocumentActivity): the deferred-signature
    // documentation (asked for, associated, kept aside) and the multipart upload of its files.
    factory { SyriRexDocumentationApi(get()) }
    factory { SignedDocumentStorage(get()) }
    factory<ConfigStore> { SyriRexRepositoryImpl(get(), get()) }
    // MultipartUploader receives the context from androidContext(), which resolves only after Koin
    // was started with an Android context. A new uploader is built on every request.
    factory { MultipartUploader(androidContext()) }
    // The upload repository is exposed as SearchRemoteDataSource. The upload, list, detail and
    // preference use cases below each wrap one dependency.
    factory<SearchRemoteDataSource> { FileUploadRepositoryImpl(get()) }
    factory { UploadImagesUseCase(get()) }
    factory { FlowUploadMultipartFileUC(get()) }
    factory { GetDetailUseCase(get()) }
    factory { GetListUseCase(get()) }
    factory { GetPreferenceSyriRexDocumentUC(get()) }
    factory { SavePreferenceSyriRexDocumentUC(get()) }
    factory { DeletePreferenceSyriRexDocumentUC(get()) }
    // info may be null and is passed on unchanged.
    viewModel { (info: PageLayout?) -> UploadDocumentInfoViewModel(info, get(), get(), get(), get(), get(), get()) }
    // title ?: "" turns a missing title into an empty one; the document is required.
    viewModel { (document: app.document2.DocumentItemVO, title: String?) -> uploaddocument.DocumentPreviewViewModel(document, title ?: "", get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // apiID and title are both Strings taken by position, so parametersOf must carry apiID first.
    viewModel { (apiID: String, title: String) -> UploadDocumentViewModel(apiID, title, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The card is declared nullable, but the constructor needs a value: a null card makes !! throw
    // when the view model is requested, so callers have to pass one.
    viewModel { (card: app.document2.ProductCard?, title: String?) -> uploaddocument.UploadCameraViewModel(card!!, title ?: "", get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (picker: app.documentpicker.model.DocumentPickerVO) -> app.documentpicker.DocumentPickerViewModel(picker, get(), get(), get(), get(), get(), get()) }
    // The choice among the documents of a generic request (SelectDocumentFragment) and the files of the chosen one (UploadDocumentMultiplePreviewFragment).
    viewModel { (apiID: String?, documentation: app.document3.SyriRexDocumentation, title: String?) -> uploaddocument.MultiDocumentViewModel(apiID ?: "", documentation, title ?: "", get(), get(), get(), get(), get(), get()) }
    // As in the upload screens above, a missing title becomes "" before it reaches the
    // constructor.
    viewModel { (document: app.document2.MultiDocumentVO, title: String?) -> uploaddocument.DocumentUploadViewModel(document, title ?: "", get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (title: String?) -> uploaddocument.DocumentOptionsViewModel(title ?: "", get(), get(), get(), get(), get(), get()) }
    viewModel { (edition: app.document2.DocumentItemEditionWrapper, title: String?) -> uploaddocument.UploadDocumentsViewModel(edition, title ?: "", get(), get(), get(), get(), get(), get()) }
    // The one-page editor (UploadDocumentEditionFragment) that a short press on the edition grid opens.
    viewModel { (document: app.document2.MultiDocumentItem, title: String?) -> uploaddocument.UploadDocumentEditionViewModel(title ?: "", document, get(), get(), get(), get(), get(), get(), get()) }
    factory<PreferenceStore>(definition = PerformanceTracerDefinition)
    // The session layer under the adapters above: one session state for the process, the
    // provisioning values kept in the encrypted preferences, and the use cases that read them.
    single<SessionStateStore> { SytezaSessionRepository(SessionStore()) }
    // session.Session is written fully qualified and rebuilt on each request; its two arguments
    // resolve by type.
    factory { session.Session(get(), get()) }
    // Every request for ProvisionStore builds a new encrypted-preferences object and a new adapter
    // around it; the one get() supplies the encrypted preferences' constructor argument.
    factory<ProvisionStore> { PreferencesAdapter(ProvisionPreferences(get())) }
    factory { GetPinUC(get()) }
    factory { IsLoggedUC(get()) }
    factory { LastActivityTimeUC(get()) }
    factory { SaveLastActivityTimeUC(get()) }
    // The named timeout goes in third here, second to CheckLastActivityOutOfTimeUC and second to
    // IsSessionStartedUseCase, matching each constructor's order.
    factory { IsSessionExpiredUC(get(), get(), get(named("SessionTimeout"))) }
    factory { CheckLastActivityOutOfTimeUC(get(), get(named("SessionTimeout"))) }
    // IsSessionReadyToRun takes four dependencies, all resolved by type.
    factory { IsSessionReadyToRun(get(), get(), get(), get()) }
    factory { IsSessionStartedUseCase(get(), get(named("SessionTimeout")), get(), get()) }
    factory { SaveSessionUC(get()) }
    factory { GetSecondTokenUseCase(get()) }
    factory { GetStoredNumberUseCase(get()) }
    factory { GetSharedNetworkUseCase(get()) }
    factory { GetUserIdUC(get()) }
    // The other provisioning values that the option adapters and config factories above read or save.
    factory { GetAliasUseCase(get()) }
    factory { GetSavedNameUseCase(get()) }
    factory { GetTokenUseCase(get()) }
    factory { SaveLicenseUseCase(get()) }
    factory { SaveNLicenseUseCase(get()) }
    factory { SaveItemUseCase(get()) }
    // The risk commands that the remote data sources attach to their requests.
    factory { TalratiaCommands(get()) }
    factory { IsLoggedUseCase(get()) }
    // A request for SetEnabledUseCase is served by a CheckLicenseAvailabilityUseCase built from
    // two dependencies.
    factory<SetEnabledUseCase> { CheckLicenseAvailabilityUseCase(get(), get()) }
    // The event, screen and other analytics use cases each wrap one dependency resolved by type.
    factory { SendEventUseCase(get()) }
    factory { SendScreenUseCase(get()) }
    factory { OtherAnalyticsUseCase(get()) }
    factory { CommandAnalyticsUseCase(get()) }
    // The app's settings in the encrypted preferences, and the PIN storage over them.
    factory<AbstractAppPreferences> { AppPreferences(get()) }
    factory<PinStorage> { PreferenceAdapter(get()) }
    // One cache of the global position for every reader and writer.
    single<GlobalPositionViewModel> { GlobalPositionCacheDataSource() }
    // The overview's selected tab, which the deep-link tabs set and the overview reads.
    single { CounterStateHolder() }
    // The other caches that ClearAllCachesUseCase empties: the accounts' receipts and blocks, the
    // Syteza mailbox and the customer's personal information.
    single<AccountCache> { AccountCacheImpl() }
    single { SytezaMailboxDataSource() }
    single<PersonalInfoViewModel> { PersonalInfoStore() }
    // One tracker, the one the application registers for the activities' lifecycle.
    single { ActivityTracker() }
    // The receipt payment: its deep-link manager, repository and view models.
    receiptPaymentDefinitions()
    // The accounts' screens (the list tab, the account's ownership and alias screens, the accounts'
    // personalisation) on the shared bases above, with the use cases and sources under them.
    viewModel { AccountsListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AccountOwnershipViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AccountPersonalizationViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AccountsPersonalizeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // UpdateAccountUseCase takes three dependencies; the other accounts use cases take one each.
    factory { GetAccountsFromCacheUseCase(get()) }
    factory { UpdateAccountUseCase(get(), get(), get()) }
    factory { AccountSearchUseCase(get()) }
    factory { FindByGroupUseCase(get()) }
    // The account's detail with its movements, its blocked movements and its direct debits, over the
    // accounts' repository and its network calls.
    viewModel { (account: Account) ->
        AccountDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), account)
    }
    // account may be null and is passed first, unchanged.
    viewModel { (account: Account?) -> BlockMovementsViewModel(account, get(), get(), get(), get(), get(), get(), get(), get()) }
    // accountNumber is required; directDebitHashID may be null. Both lead the constructor's
    // arguments.
    viewModel { (accountNumber: String, directDebitHashID: String?) ->
        DirectDebitsListViewModel(accountNumber, directDebitHashID, get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // A direct debit's detail with its receipts, and its cancellation (the direct-debit screens).
    viewModel { (accountNumber: String?, debit: DirectDebit) ->
        DirectDebitDetailViewModel(accountNumber.orEmpty(), debit, get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The delete request is the one runtime argument, followed by seven resolved dependencies.
    viewModel { (directDebitDeleteVO: DirectDebitDeleteVO) ->
        DirectDebitDeleteViewModel(directDebitDeleteVO, get(), get(), get(), get(), get(), get(), get())
    }
    // A receipt of a direct debit, and the action asked for on it (pay, reject or return).
    viewModel { (debit: DirectDebit, receipt: Receipt, accountNumber: String?) ->
        ReceiptViewModel(debit, receipt, accountNumber.orEmpty(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The receipt model comes first, followed by seven resolved dependencies.
    viewModel { (receiptModel: ReceiptModel) ->
        ReceiptDetailViewModel(receiptModel, get(), get(), get(), get(), get(), get(), get())
    }
    // The receipt, debit and movement use cases each wrap a single dependency.
    factory { UpdateOperationReceiptUseCase(get()) }
    factory { GetReceiptListUseCase(get()) }
    factory { DirectDebitDeleteUseCase(get()) }
    factory { MovementSearchUseCase(get()) }
    factory { LoadProductsUseCase(get()) }
    factory { LoadDetailUseCase(get()) }
    factory { RepositoryLookupUseCase(get()) }
    // The accounts' repository is exposed only as TransactionRepository and takes three
    // dependencies; the accounts API is bound by interface.
    factory<TransactionRepository> { RepositoryImpl(get(), get(), get()) }
    factory<AccountsApi> { AccountsApiImpl(get()) }
    factory { SwiftCodeCommand(get()) }
    // The bank's PDF documents, downloaded and saved on the device.
    factory { DownloadPdfAndSaveUC(get(), get()) }
    factory { DeviceRegistrationUseCase(get()) }
    factory { FileSaveUC(get()) }
    // The PDF repository is bound as DocumentRemoteDataSource, and the download repository by its
    // own interface.
    factory<DocumentRemoteDataSource> { DownloadPdfRepositoryImpl(get(), get()) }
    factory<DownloadRepository> { DownloadRepositoryImpl(get()) }
    // DocumentProviderImpl receives the application context from androidContext().
    factory<DocumentProvider> { DocumentProviderImpl(androidContext()) }
    // The home screen (its tabs are the TabNavigator above) and the screens it opens on the same bases.
    viewModel { OverviewViewModel(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MailboxRefreshUseCase(get()) }
    viewModel { InsuranceCallPhoneViewModel(get(), get(), get(), get(), get(), get()) }
    // This view model is registered under its fully qualified name and takes eleven resolved
    // dependencies.
    viewModel { overview.viewmodel.SytezaViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { CheckRepositoryUseCase(get()) }
    // The accounts and cards that the payment screens offer (transfer, send money, Syteza, IxviRex),
    // and the transfer periodicities from the session's parameters.
    factory { OverviewPositionUseCase(get(), get()) }
    factory { PaymentPeriodicitiesUseCase(get()) }
    // The generic success screen, with the operation and the only-finish flag its activity hands on.
    viewModel { (summarySuccess: OperationVO, isOnlyFinish: Boolean) ->
        SuccessViewModel(summarySuccess, isOnlyFinish, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The generic result screen (GenericSuccessActivity, its fragment) and the in-app browser's (CustomWebViewActivity) view model.
    viewModel { app.success.generic.SuccessViewModel(get(), get(), get(), get(), get(), get()) }
    factory { OnFinishSuccessUC(get()) }
    factory { SummaryUseCase(get()) }
    factory { FavoriteLookupUseCase(get()) }
    // Written fully qualified because the simple name BaseUseCase already means
    // repository.usecase.BaseUseCase, bound earlier. Requests for the favourites package's
    // BaseUseCase get a ProcedureFinishUseCase.
    factory<app.usecase.favorite.BaseUseCase> { ProcedureFinishUseCase(get()) }
    // The procedure repository is bound as ActionDataSource with two dependencies, and its remote
    // source as ProcedureDataSource.
    factory<ActionDataSource> { ProcedureRepositoryImpl(get(), get()) }
    factory<ProcedureDataSource> { ProcedureRemoteSource(get()) }
    // The transfers' success screens and their favourites.
    viewModel { TransferSummaryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { OnFinishSendMoneyUseCase(get()) }
    factory { FavoriteByIdUseCase(get()) }
    factory { SaveFavoriteUseCase(get()) }
    // The favourites repository and its network source are both bound by interface, and each takes
    // one dependency.
    factory<FavoriteRepository> { FavoriteRepositoryImpl(get()) }
    factory<FavoriteDataSource> { FavoriteNetworkDataSource(get()) }
    // The favourites sheet, with the favourites its arguments hold.
    viewModel { (allFavoriteVO: AllFavoriteVO) ->
        FavoritesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), allFavoriteVO)
    }
    // The product's other operations and first favourites sheet, with the product its arguments hold.
    viewModel { (otherOperationsVO: OtherOperationsVO) ->
        OtherOperationsViewModel(get(), get(), get(), get(), get(), get(), get(), otherOperationsVO)
    }
    // Deleting and ordering favourites take two dependencies each; the cache gateway takes one.
    factory { DeleteFavoriteUC(get(), get()) }
    factory { OrderFavoritesUC(get(), get()) }
    factory { FavoriteCacheGateway(get()) }
    // The offices: the bank's offices file, downloaded and kept in the device's offices database.
    factory<RemoteFileSource> { RemoteFileSourceImpl(androidContext()) }
    factory<OfficeDataSource> { OfficeLocalDataSource(androidContext()) }
    factory<ListRepository> { OfficeRepositoryImpl(get(), get()) }
    // The two office use cases each wrap one dependency resolved by type.
    factory { GetOfficesUseCase(get()) }
    factory { GetSpecificOfficeUC(get()) }
}
