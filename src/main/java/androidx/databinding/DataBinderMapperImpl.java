/*
 * The app's root data-binding mapper: the mappers of the three feature modules, each bringing the
 * mappers of the libraries that it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorritro.tc01max.DataBinderMapperImpl());
    addMapper(new com.dorritro.hik.DataBinderMapperImpl());
    addMapper(new com.example.thermal_lite.DataBinderMapperImpl());
  }
}
