/*
 * Declares a Koin module that binds payment, secure-pay and PSD2 token types and the
 * ValmeRexViewModel. Constructor arguments come from get(), which resolves each one by type from
 * this module or others loaded with it.
 */
package app.di11

import app.favorites2.TokenPSD2RepositoryImpl
import app.favorites2.SaveRequestSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import payment.PaymentRepository
import valmerex.ValmeRexViewModel
import app.psd2.TokenPsd2Controller
import app.securepay.SecurePayConfirmService
import app.data.source.PaymentSource

/**
 * Creates a Koin Module with all the injected components
 */
val moduleDef: Module = module {
    // A factory builds a new instance on every request, and here it binds the SaveRequestSource
    // interface to SecurePayConfirmService.
    factory<SaveRequestSource> { SecurePayConfirmService(get()) }
    factory<PaymentSource> { TokenPSD2RepositoryImpl(get()) }
    factory { PaymentRepository(get()) }
    viewModel {
        // Each of the twelve get() calls is resolved by the type of the constructor parameter in
        // its position.
        ValmeRexViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
        )
    }
    // single keeps one TokenPsd2Controller instance for the whole Koin container.
    single { TokenPsd2Controller(get(), get()) }
}
