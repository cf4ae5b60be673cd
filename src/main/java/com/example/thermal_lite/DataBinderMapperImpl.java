/*
 * Maps the USB 256x192 camera module's one data-bound layout to its binding, after checking the root's tag, and
 * lists the library mappers it depends on.
 */
package com.example.thermal_lite;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.thermal_lite.databinding.FragmentM256ThermalBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for any other layout, which marks the layout as not known to this mapper so
    // other mappers can take it.
    if (layoutId != R.layout.fragment_m256_thermal) {
      return null;
    }
    final Object tag = view.getTag();
    // The root must carry exactly this tag; any other tag, including a missing one, makes the
    // message end in that value, such as "Received: null".
    if ("layout/fragment_m256_thermal_0".equals(tag)) {
      return new FragmentM256ThermalBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_m256_thermal is invalid. Received: " + tag);
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder's tag check and gives 0 for any tag it does not know.
    return "layout/fragment_m256_thermal_0".equals(tag) ? R.layout.fragment_m256_thermal : 0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, whose layouts are then resolved
    // through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorritro.lib.core.DataBinderMapperImpl());
    result.add(new com.energy.irutilslibrary.DataBinderMapperImpl());
    result.add(new com.dorritro.thermal.base.DataBinderMapperImpl());
    return result;
  }
}
