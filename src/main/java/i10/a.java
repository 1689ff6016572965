package i10;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

/**
 * The obfuscated name of Koin's Java helper (org.koin.java.KoinJavaComponent) that the compiled Java
 * callers use: d is its lazy inject in the default-argument form, where bit 2 of defaults leaves out
 * the qualifier and bit 4 the parameters.
 */
public final class a {

    private a() {
    }

    public static <T> Lazy<T> d(Class<T> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters, int defaults, Object marker) {
        return KoinJavaComponent.inject(clazz, (defaults & 2) != 0 ? null : qualifier, (defaults & 4) != 0 ? null : parameters);
    }
}
