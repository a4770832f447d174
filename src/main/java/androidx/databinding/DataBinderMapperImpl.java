package androidx.databinding;

/**
 * Written by hand as the data binding compiler generates it for the app (DataBindingUtil loads it):
 * the bbs module's mapper, which brings in core's and the libraries' mappers, and the appblogic module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvetia.module.bbs.DataBinderMapperImpl());
    addMapper(new com.zenvetia.appblogic.DataBinderMapperImpl());
  }
}
