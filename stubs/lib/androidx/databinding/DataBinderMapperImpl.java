// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil uses: the app's binder mappers, with their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.seller.binding.SellerDataBinderMapper());
    }
}
