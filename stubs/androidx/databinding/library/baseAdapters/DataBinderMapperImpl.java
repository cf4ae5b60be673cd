/* Stand-in for the data-binding runtime's base adapters mapper: it maps no layouts. */
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
