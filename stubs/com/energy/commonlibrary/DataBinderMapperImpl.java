/* Stand-in for the data-binding mapper of the camera SDK module com.energy.commonlibrary: it maps no layouts. */
package com.energy.commonlibrary;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
