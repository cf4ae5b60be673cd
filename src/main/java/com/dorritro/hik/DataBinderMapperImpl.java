/*
 * Maps the HIK module's one data-bound layout to its binding, after checking the root's tag, and
 * lists the library mappers it depends on.
 */
package com.dorritro.hik;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritro.hik.databinding.ActivityTc02cDuoMonitorCapture1BindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id gives null, so a merged mapper can move on and ask another mapper; this
    // mapper answers only for its one layout.
    if (layoutId != R.layout.activity_tc02c_duo_monitor_capture1) {
      return null;
    }
    final Object tag = view.getTag();
    // The root's tag must be the layout tag with the suffix "_0"; any other tag, null included,
    // means the view was not inflated from this layout, and the call throws.
    if ("layout/activity_tc02c_duo_monitor_capture1_0".equals(tag)) {
      return new ActivityTc02cDuoMonitorCapture1BindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_tc02c_duo_monitor_capture1 is invalid. Received: " + tag);
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder, from tag to layout id, and 0 means the tag is unknown
    // here.
    return "layout/activity_tc02c_duo_monitor_capture1_0".equals(tag) ? R.layout.activity_tc02c_duo_monitor_capture1 : 0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, which give the bindings of the
    // modules this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorritro.lib.core.DataBinderMapperImpl());
    result.add(new com.dorritro.module.thermal.ir.DataBinderMapperImpl());
    return result;
  }
}
