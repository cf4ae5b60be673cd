/* Data-binding mapper of the module com.dorritro.lib.core, which has no data-bound layouts. */
package com.dorritro.lib.core;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
