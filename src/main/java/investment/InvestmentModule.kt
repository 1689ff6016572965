package investment

import app.invest.plans.InvestmentPlanApi
import app.invest.plans.RemoteInvestmentDataSource
import app.payment.service.PaymentGateway
import app.broker.url.GetUrlBrokerUC
import app.exitaction.AmountInputViewModel
import app.exitaction.InvestmentsListViewModel
import app.exitaction.PlanContributionViewModel
import app.exitaction.PlanMovementsViewModel
import app.broker.url.FetchDeferredPlanUseCase
import app.broker.url.RunDeferredRequestUseCase
import app.filter.TransactionFilterUseCase
import app.investments.portfolio.Item
import app.usecase6.LoadUnreadCountUseCase
import app.broker.url.FindDeferredPlanUseCase
import app.deeplink.ui.DeeplinkManager
import deeplink.PensionPlanDeeplink
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application loads this module by name: the pension plans' remote source and repository
 * (movements, broker URL, contributions), which the plan view models' use cases take; the
 * investments tab's list view model with its use cases (the holdings, the broker's URL).
 */
val investmentModule: Module = module {
    factory<InvestmentPlanApi> { RemoteInvestmentDataSource(get()) }
    factory<PaymentGateway> { InvestmentRepositoryImpl(get()) }
    factory { LoadUnreadCountUseCase(get()) }
    factory { GetUrlBrokerUC(get(), get()) }
    // The pension plan deep link (inversiones/plan_de_pensiones/<plan>) and the plan lookup it takes.
    factory { FindDeferredPlanUseCase(get()) }
    single<DeeplinkManager>(named("InvestmentDeeplinkManagerImpl")) { PensionPlanDeeplink(get(), get(), get()) }
    viewModel { InvestmentsListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // A pension plan's detail (PlanDetailActivity: its movements) and its contribution (from the
    // accounts that may contribute to a plan), each built on the plan the screen was opened with.
    factory { FetchDeferredPlanUseCase(get()) }
    factory { RunDeferredRequestUseCase(get()) }
    factory { TransactionFilterUseCase(get()) }
    viewModel { (plan: Item.TransferItem) -> PlanMovementsViewModel(plan, get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (plan: Item.TransferItem) -> PlanContributionViewModel(plan, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The contribution's amount sheet (IxsaVoDialog), on the plan's minimum, maximum (cents) and currency.
    viewModel { (minAmount: Long, maxAmount: Long, hostCoin: String) -> AmountInputViewModel(minAmount, maxAmount, hostCoin, get(), get(), get(), get(), get(), get(), get()) }
}
