/* Abstract binding for the activity_tc02c_duo_monitor_capture1 layout: its views, no bindable variables. */
package com.dorritro.hik.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.dorritro.libhik.view.HikSurfaceView;
import com.dorritro.module.thermal.ir.view.TemperatureHikView;

/**
 * The four views with ids in the layout are public final fields, so screens reach them without
 * findViewById; the Impl subclass passes them in.
 */
public abstract class ActivityTc02cDuoMonitorCapture1Binding extends ViewDataBinding {
  public final Button btnSelect;

  public final Button btnStart;

  public final HikSurfaceView hikSurfaceView;

  public final TemperatureHikView temperatureView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because the layout has no expressions.
   */
  protected ActivityTc02cDuoMonitorCapture1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect,
      Button btnStart,
      HikSurfaceView hikSurfaceView,
      TemperatureHikView temperatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnStart = btnStart;
    this.hikSurfaceView = hikSurfaceView;
    this.temperatureView = temperatureView;
  }
}
