package ui.screen;

import analytics.IsEnabledUseCase;
import analytics.VoidUseCase;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin's definition of the generic error screen's view model. Its constructor is protected, as
 * Hilt's factory in this package called it, and the two fields Hilt injected (the session's cache
 * clearing and the logged-in check) are set here from the scope.
 */
public final class ActionViewModelDefinition implements Function2<Scope, DefinitionParameters, ActionViewModel> {
    public static final ActionViewModelDefinition INSTANCE = new ActionViewModelDefinition();

    @Override
    public ActionViewModel invoke(Scope scope, DefinitionParameters params) {
        ActionViewModel viewModel = new ActionViewModel();
        viewModel.navigator = scope.get(JvmClassMappingKt.getKotlinClass(VoidUseCase.class), null, null);
        viewModel.loader = scope.get(JvmClassMappingKt.getKotlinClass(IsEnabledUseCase.class), null, null);
        return viewModel;
    }
}
