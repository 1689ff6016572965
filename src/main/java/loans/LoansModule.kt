package loans

import account.usecase.GetAccountUseCase
import app.exit.LoanDetailViewModel
import app.exit.LoanListViewModel
import app.domain.usecase2.ContractPreauthorizeUC
import app.domain.usecase2.FetchDetailsUseCase
import app.domain.usecase2.FetchPaymentUseCase
import app.domain.usecase2.FetchSummaryUseCase
import app.insurance.api.InsuranceApi
import app.insurance.api.InsuranceApiImpl
import app.preauthorize.remote.PreauthorizeRemoteService
import app.messages.usecase.MessageListUseCase
import app.domain.usecase2.HasSelectedItemUseCase
import app.deeplink.ui.DeeplinkManager
import app.needmoney.PreauthorizeDetailViewModel
import app.needmoney.NeedMoneyViewModel
import app.needmoney.PreauthorizeSummaryViewModel
import app.needmoney.PreauthorizeViewModel
import app.model7.InsuranceInfoViewModel
import app.accounts.summary.PreauthorizeDetailArgs
import app.accounts.summary.Product
import app.domain.usecase2.GetActiveItemsUseCase
import deeplink.preauthorize.PreauthorizeDeeplinkHandler
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application loads this module by name: the loans tab's list and detail view models and the
 * use cases they take (the loan list and the preauthorised account, both from the bank's data).
 */
val loansModule: Module = module {
    factory { MessageListUseCase(get()) }
    factory { GetAccountUseCase(get()) }
    // Whether the client's loans are at hand, which the overview's loan tab resolver
    // (DeeplinkLoanDependenceResolverImpl) asks before a loan deep link runs.
    factory { HasSelectedItemUseCase(get()) }
    viewModel { LoanListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { LoanDetailViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // The preauthorised loan's operations (simulation, contracting, the offer's detail, the office
    // appointment) over the app's preauthorisation service, and the use cases the loan screens run.
    factory<InsuranceApi> { InsuranceApiImpl(PreauthorizeRemoteService(get())) }
    factory { FetchDetailsUseCase(get()) }
    factory { FetchSummaryUseCase(get()) }
    factory { FetchPaymentUseCase(get()) }
    factory { ContractPreauthorizeUC(get()) }
    // The preauthorised account's detail, and the loan deep links that open it (or the overview's
    // loans tab), which the deep-link controller asks for by name.
    viewModel { PreauthorizeDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    single<DeeplinkManager>(named("LoanDeeplinkManagerImpl")) { PreauthorizeDeeplinkHandler(get(), get()) }
    // The preauthorised loan's editor (amount, months, account; the accounts loans may be paid
    // from), its summary and signature, and the "need more money" sheet.
    factory { GetActiveItemsUseCase(get()) }
    viewModel { (args: PreauthorizeDetailArgs) -> PreauthorizeViewModel(args, get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (summary: Product) -> PreauthorizeSummaryViewModel(summary, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (phone: String, urlOffices: String) -> NeedMoneyViewModel(get(), phone, urlOffices, get(), get(), get(), get(), get(), get()) }
    // The insurance offered with the loan, which the editor shows (its documents download through
    // insurance.insuranceModule's DownloadSaveAttachedDocumentUC).
    viewModel { InsuranceInfoViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
