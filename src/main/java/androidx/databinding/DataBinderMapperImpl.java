package androidx.databinding;

/**
 * The merged mapper that the Android build normally generates: DataBindingUtil loads it by name
 * and it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each mapper added here is asked in turn for a layout's binding.
    addMapper(new com.quarirel.nbu211.DataBinderMapperImpl());
  }
}
