/* Data-binding mapper of the module com.dorritro.framework, which has no data-bound layouts. */
package com.dorritro.framework;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
