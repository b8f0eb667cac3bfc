package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper, which brings in the mappers of the
 * libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solridex.axbapp.DataBinderMapperImpl());
  }
}
