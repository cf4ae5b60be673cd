/* Data-binding mapper of the module com.dorritro.module.thermal.ir, which has no data-bound layouts. */
package com.dorritro.module.thermal.ir;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
