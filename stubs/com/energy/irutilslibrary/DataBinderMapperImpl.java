/* Stand-in for the data-binding mapper of the camera SDK module com.energy.irutilslibrary: it maps no layouts. */
package com.energy.irutilslibrary;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
