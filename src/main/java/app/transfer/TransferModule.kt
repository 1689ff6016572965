package app.transfer

import app.preferences2.EncryptedPreferences
import app.storage.RecentRecipientStorage
import app.storage.RecipientStorageBase
import app.transfer.api2.TransferApi
import app.transfer.api2.TransferRepositoryImpl
import app.transfer.remote.RemoteTransferApi
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import transfer.repository.TransferRepository
import transfer.usecase.GetToTransferableList
import transfer.usecase.TransferExecute
import transfer.usecase.TransferUseCase
import transfer.viewmodel.AmountViewModel
import transfer.viewmodel.TransferViewModel
import app.payment3.CommissionViewModel
import app.payment3.PaymentFormViewModel
import app.actions.InternalTransferViewModel
import app.internaltransfer.InternalTransferRepositoryImpl
import app.internaltransfer.InternalTransferService
import app.internaltransfer2.InstalmentViewModel
import app.internaltransfer2.InternalTransferSummaryViewModel
import app.internaltransfer2.InternalTransferViewModel2
import app.usecase4.MinimumAmountUseCase
import app.transfer.api.TransferService
import app.usecase4.ClientContractUseCase
import app.usecase4.InternalTransferUseCase
import internaltransfer.commission.InternalTransferRepository
import org.koin.dsl.bind
import app.api.contracts.RequestService
import app.callara.PaySytezaOperation
import app.callara.RejectSytezaOperation
import app.callara.SytezaDownloadSaveDocument
import app.callara.SytezaUseCase
import callara.SytezaOperationViewModel
import app.syteza.remote.SytezaOperationApi
import app.syteza.remote.SytezaOperationRepositoryImpl
import repository.PaymentRemoteDataSource
import syteza.RemoteSytezaOperationDataSource
import app.syteza.SytezaContactCache
import app.syteza.repository.SytezaRepositoryImpl
import app.zalmero.SytezaErrorViewModel
import syteza.remote.SytezaMoneyRemoteSource
import syteza.remote.SytezaMoneyRemoteSourceImpl
import talnorio.SytezaContactStore
import app.bellaro.ExecuteConfigureUserSytezaUC
import app.bellaro.SytezaAltUseCase
import app.bellaro.SytezaCallbackUseCase
import app.bellaro.SytezaDownloadPhotoUseCase
import app.bellaro.SytezaExecuteUC
import app.bellaro.SytezaNewUserUseCase
import app.bellaro.SytezaSimulateUC
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.syteza.SytezaService
import app.zalmero.SytezaViewModel
import app.zalmero.SytezaFormViewModel
import syteza.remote.SytezaUserRemoteSource

val transferModule = module {
    // Qualified binding: only a lookup using this same name finds it, as the repository binding
    // below does; an unqualified get<TransferApi>() will not find it.
    factory<TransferApi>(
        named("TRANSFER_REMOTE_DATA_SOURCE")
    ) { RemoteTransferApi(get<NetworkIntegrationInterface>(), get()) }

    // Factory scope gives each injection a new storage instance.
    factory<RecipientStorageBase>{
        RecentRecipientStorage(get<EncryptedPreferences>())
    }
    factory<TransferRepository> { TransferRepositoryImpl(get(named("TRANSFER_REMOTE_DATA_SOURCE")), get()) }
    factory<TransferUseCase> { TransferUseCase(get()) }
    factory<GetToTransferableList> { GetToTransferableList(get()) }
    factory<TransferExecute> { TransferExecute(get()) }
    // Each get() is resolved by constructor parameter type, so every one of the twelve types must
    // be defined in a loaded module, or creating the view model fails.
    viewModel { TransferViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AmountViewModel(get(), get(), get(), get(), get(), get()) }
    // The transfer's amount and commission dialogs, and the beneficiary's contact form.
    viewModel { CommissionViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { PaymentFormViewModel() }
    // The address-required dialog's model (the payment one, apart from the transfer screen's above).
    viewModel { app.payment3.TransferViewModel(get(), get(), get(), get(), get(), get()) }
    // Internal transfers (between the customer's own accounts and cards): the bank's operations,
    // the repository over them (its cache source is the same remote one), the commission check and
    // the execution, the express-money minimum, and the screens' view models. InternalTransferActivity
    // asks for the base class and gets InternalTransferViewModel2, which its form fragment shares.
    factory<InternalTransferService> { InternalTransferRepository(get(), get()) }
    factory<TransferService> { InternalTransferRepositoryImpl(get(), get()) }
    factory { InternalTransferUseCase(get(), get()) }
    factory { ClientContractUseCase(get(), get()) }
    factory { MinimumAmountUseCase(get()) }
    viewModel { InstalmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InternalTransferSummaryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InternalTransferViewModel2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind InternalTransferViewModel::class
    // Syteza (instant payments): the bank's money operations, the stored Syteza flags of the
    // contacts, the repository of sends, requests and their simulations, and the error screen's
    // view model.
    factory<SytezaMoneyRemoteSource> { SytezaMoneyRemoteSourceImpl(get(), get()) }
    factory<SytezaContactCache> { SytezaContactStore(get()) }
    factory<RequestService> { SytezaRepositoryImpl(get(), get()) }
    viewModel { SytezaErrorViewModel(get(), get(), get(), get(), get(), get()) }
    // The Syteza onboarding (the service's start, the sign-up, the configuration and the photo) over
    // the bank's Syteza user operations, its use cases and SytezaActivity's view model; the send
    // form's simulation and execution, and the send form's view model (MainSytezaFragment).
    factory<SytezaService> { SytezaUserRemoteSource(get(), get()) }
    factory<app.api.contracts.TransferApi> { OnBoardingSytezaRepositoryImpl(get(), get(), get()) }
    factory { SytezaCallbackUseCase(get()) }
    factory { SytezaNewUserUseCase(get()) }
    factory { SytezaDownloadPhotoUseCase(get()) }
    factory { ExecuteConfigureUserSytezaUC(get(), get()) }
    factory { SytezaAltUseCase(get()) }
    factory { SytezaSimulateUC(get()) }
    factory { SytezaExecuteUC(get(), get(), get(), get()) }
    viewModel { SytezaViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SytezaFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // A Syteza operation received (a friend's request): its detail and document, which the Syteza
    // movement detail reads, and paying or rejecting it.
    factory<SytezaOperationApi> { RemoteSytezaOperationDataSource(get(), get()) }
    factory<PaymentRemoteDataSource> { SytezaOperationRepositoryImpl(get()) }
    factory { SytezaUseCase(get()) }
    factory { SytezaDownloadSaveDocument(get(), get()) }
    factory { PaySytezaOperation(get(), get()) }
    factory { RejectSytezaOperation(get(), get()) }
    // The request's screen (SytezaOperationActivity, which the mailbox opens through its intent factory).
    viewModel { SytezaOperationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
