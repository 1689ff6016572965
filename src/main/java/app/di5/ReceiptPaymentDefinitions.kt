package app.di5

import app.accountselector.AccountCardSelectorItem
import app.deeplink.ui.DeeplinkManager
import app.dornefen.BarcodeScanViewModel
import app.dornefen.OpenReceiptViewModel
import app.dornefen.PaymentMethodViewModel
import app.dornefen.TalreLorErrorViewModel
import app.dornefen.TalreLorViewModel
import app.payment.model.ListItem
import app.payment4.ErrorResponse
import app.receipt.TalreLorLandingPrefs
import app.talrelor.TalreLorDeeplinkHandler
import app.transport.RemoteSource
import app.transport.Toggleable
import app.usecase.core.CacheCheckUseCase
import app.usecase.core.CommissionFeeUseCase
import app.usecase.core.FetchDetailsUseCase
import app.usecase.core.FetchStatusUseCase
import app.usecase.core.OverviewUseCase
import app.usecase.core.SetFlagUseCase
import datasource.TalreLorRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import receipt.ReceiptRemoteDataSource

/**
 * The receipt payment (pago de recibos): its deep-link manager, the name the deep-link controller
 * asks for it by ("DeeplinkPayReceiptsManager"); its repository (the bank's receipt operations and
 * the on-boarding flag), use cases and view models. The screens hand their view models the
 * receipt and the account or card paid from, in the order their activities pass them.
 */
internal fun Module.receiptPaymentDefinitions() {
    single<DeeplinkManager>(named("DeeplinkPayReceiptsManager")) { TalreLorDeeplinkHandler(get()) }
    single {
        TalreLorRepositoryImpl(ReceiptRemoteDataSource(get()), TalreLorLandingPrefs(get()))
    } binds arrayOf(RemoteSource::class, Toggleable::class)
    viewModel {
        OpenReceiptViewModel(
            get(), get(), get(), get(), get(), get(),
            CacheCheckUseCase(get()), OverviewUseCase(get(), get())
        )
    }
    viewModel {
        PaymentMethodViewModel(
            get(), get(), get(), get(), get(), get(),
            get(), SetFlagUseCase(get()), OverviewUseCase(get(), get())
        )
    }
    viewModel { (receipt: ListItem?, source: AccountCardSelectorItem) ->
        BarcodeScanViewModel(get(), get(), get(), get(), get(), get(), FetchDetailsUseCase(get()), source, receipt)
    }
    viewModel { (receipt: ListItem, source: AccountCardSelectorItem) ->
        TalreLorViewModel(
            get(), get(), get(), get(), get(), get(),
            FetchStatusUseCase(get()), get(), OverviewUseCase(get(), get()), CommissionFeeUseCase(get()),
            receipt, source
        )
    }
    viewModel { (error: ErrorResponse) ->
        TalreLorErrorViewModel(get(), get(), get(), get(), get(), get(), error)
    }
}
