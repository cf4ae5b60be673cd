/* Data-binding mapper of the module com.dorritro.lib.ui, which has no data-bound layouts. */
package com.dorritro.lib.ui;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
