package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates (the data-binding compiler would generate it): it
 * holds the app's own mapper (com.braroto.bancamovil.DataBinderMapperImpl), whose dependencies name
 * every package mapper, and through their collectDependencies() the mappers they name; and the
 * insurance module's mapper (com.braroto.android_new_seguros) and the secure-payment token's
 * (com.braroto.tokenpagoseguro), which that list doesn't name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.braroto.bancamovil.DataBinderMapperImpl());
        addMapper(new com.braroto.android_new_seguros.DataBinderMapperImpl());
        addMapper(new com.braroto.tokenpagoseguro.DataBinderMapperImpl());
    }
}
