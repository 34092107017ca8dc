package androidx.databinding;

/**
 * Written in place of the class that the data-binding compiler generates. DataBindingUtil creates
 * it by this name and finds the app's own mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvetra.mall.DataBinderMapperImpl());
  }
}
