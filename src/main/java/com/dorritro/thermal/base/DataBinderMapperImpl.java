/* Data-binding mapper of the module com.dorritro.thermal.base, which has no data-bound layouts. */
package com.dorritro.thermal.base;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
