/*
 * Koin module that registers the color and accessibility settings classes, their storage and
 * several view models. Each single entry yields one shared instance, each factory entry builds a
 * new instance per request, and viewModel entries are scoped to their owner. Koin resolves each
 * get() by type when the object is requested, so the order of declarations here doesn't matter.
 * ColorDao requests are served by ColorLocalSource, and ColorRepository receives it that way.
 */
package app.di3

import app.accessibility.ColorPreferences
import app.accessibility.ColorRepository
import app.accessibility.ColorSettingsStore
import app.accessibility.ColorSettingsViewModel
import app.accessibility.GetAccessibilityMode
import app.accessibility.IsContrastEnabled
import app.action.BaseViewModel
import app.colordata.ColorDao
import app.colordata.ColorLocalSource
import contacts.viewmodel.ContactListViewModel
import contrast.ColorsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.screen.ActionViewModel
import ui.screen.ActionViewModelDefinition

val CoreModule = module {
    // Declared as single, not viewModel, so every requester shares one instance that is not tied
    // to a screen's lifecycle.
    single {
        ColorSettingsViewModel(
            dao = get(),
            errorHandler = get(),
            isLoggedUC = get(),
            isSessionExpiredUC = get(),
            clearCacheSessionUC = get(),
            registerActionEvent = get(),
            registerScreenEvent = get(),
        )
    }

    // Stores the accessibility screen's high-contrast choice.
    factory { ColorsUseCase(get()) }

    single {
        ColorRepository(
            dao = get()
        )
    }
    factory {
        ColorPreferences(
            context = androidContext()
        )
    }

    factory {
        IsContrastEnabled(
                getContrastPreference = get(),
                hasTalkback = get(),
                ctx = get()
            )
    }

    factory {
        GetAccessibilityMode(
                isContrastEnabled = get(),
                hasTalkback = get()
            )
    }

    // Typed as ColorDao, so get() for that interface resolves here and builds a new
    // ColorLocalSource each time.
    factory<ColorDao> {
        ColorLocalSource(
            encryptedPreferences = get()
        )
    }

    viewModel {
        // The type arguments are given explicitly because the generic class can't infer them here.
        BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
            errorHandler = get(),
            isLoggedUC = get(),
            isSessionExpiredUC = get(),
            clearCacheSessionUC = get(),
            registerActionEvent = get(),
            registerScreenEvent = get(),
        )
    }

    viewModel {
        // Ten positional get() calls, each resolved by the type of the matching constructor
        // parameter.
        ContactListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory { ColorSettingsStore(get()) }

    // The generic error screen's (GenericErrorActivity).
    viewModel<ActionViewModel>(definition = ActionViewModelDefinition.INSTANCE)
}
