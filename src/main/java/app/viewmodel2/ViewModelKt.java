package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import app.lifecycle3.c0;
import app.lifecycle3.f0_2;

public final class ViewModelKt {
    /**
     * Resolves a view model of the given class bound to the given owner.
     */
    public static final <T extends c0> T getViewModel(org.koin.core.Koin diContainer, f0_2 viewModelStoreOwner, KClass<T> kClass, org.koin.core.qualifier.Qualifier valueSource, Function0<org.koin.core.parameter.DefinitionParameters> function0) {
        Intrinsics.checkParameterIsNotNull(diContainer, "$this$getViewModel");
        Intrinsics.checkParameterIsNotNull(viewModelStoreOwner, "owner");
        Intrinsics.checkParameterIsNotNull(kClass, "clazz");
        // diContainer, owner and class go through Intrinsics.checkParameterIsNotNull first; valueSource and function0 are
        // handed to u00.a.a as given.
        return u00.a.a(diContainer.f().j(), viewModelStoreOwner, kClass, valueSource, function0);
    }
}
