package investment

import app.invest.plans.InvestmentPlanApi
import app.invest.plans.RemoteInvestmentDataSource
import app.payment.service.PaymentGateway
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application loads this module by name: the pension plans' remote source and repository
 * (movements, broker URL, contributions), which the plan view models' use cases take.
 */
val investmentModule: Module = module {
    factory<InvestmentPlanApi> { RemoteInvestmentDataSource(get()) }
    factory<PaymentGateway> { InvestmentRepositoryImpl(get()) }
}
