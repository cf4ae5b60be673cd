/* Data-binding mapper of the module com.dorritro.pseudo, which has no data-bound layouts. */
package com.dorritro.pseudo;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
