/* Abstract binding for the fragment_m256_thermal layout: its views, no bindable variables. */
package com.example.thermal_lite.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.infisense.usbir.view.TemperatureView;

public abstract class FragmentM256ThermalBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the binding array, which is the view with id camera_view.
   */
  public final ImageView cameraView;

  /**
   * Set from slot 2 of the binding array, which is the view with id temperature_view.
   */
  public final TemperatureView temperatureView;

  /**
   * The subclass passes 0 as _localFieldCount, because the layout observes nothing.
   */
  protected FragmentM256ThermalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraView,
      TemperatureView temperatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.temperatureView = temperatureView;
  }
}
