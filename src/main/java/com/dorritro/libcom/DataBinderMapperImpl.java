/* Data-binding mapper of the module com.dorritro.libcom, which has no data-bound layouts. */
package com.dorritro.libcom;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
