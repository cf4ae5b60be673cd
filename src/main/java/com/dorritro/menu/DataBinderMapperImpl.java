/* Data-binding mapper of the module com.dorritro.menu, which has no data-bound layouts. */
package com.dorritro.menu;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
