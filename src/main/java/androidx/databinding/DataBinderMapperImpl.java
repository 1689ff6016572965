package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates (the data-binding compiler would generate it): it
 * merges the package mappers, and through their collectDependencies() the mappers they name.
 * It lists the package mappers that are in the build (the accounts' com.quataro mapper and the Syteza screens' sendmoney_syteza among them; sendmoney_transfer brings the common, ui-core,
 * alnezo and widgets mappers through its dependencies); the app's own mapper
 * (com.braroto.bancamovil.DataBinderMapperImpl), which names all of them, takes their place once it is in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.braroto.core2.DataBinderMapperImpl());
        addMapper(new com.braroto.login.DataBinderMapperImpl());
        addMapper(new com.braroto.changepin.DataBinderMapperImpl());
        addMapper(new com.braroto.overview.DataBinderMapperImpl());
        addMapper(new com.braroto.weltanex.DataBinderMapperImpl());
        addMapper(new com.braroto.syteza.DataBinderMapperImpl());
        addMapper(new com.braroto.sendmoney_transfer.DataBinderMapperImpl());
        addMapper(new com.braroto.provision.DataBinderMapperImpl());
        addMapper(new com.quataro.DataBinderMapperImpl());
        addMapper(new com.braroto.sendmoney_internaltransfer.DataBinderMapperImpl());
        addMapper(new com.drarivan.DataBinderMapperImpl());
        addMapper(new com.braroto.sendmoney_syteza.DataBinderMapperImpl());
    }
}
