package androidx.databinding;

/**
 * What the data-binding compiler writes for an app: the runtime's entry mapper, which hands each
 * layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The package-private constructor is what the runtime uses; the app's generated mapper is the
     * only one merged in.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dordezo.authenticator.DataBinderMapperImpl());
    }
}
