/* Abstract binding for the activity_tc01_max_monitor_capture1 layout: only its root, no bindable variables. */
package com.dorritro.tc01max.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTc01MaxMonitorCapture1Binding extends ViewDataBinding {
  protected ActivityTc01MaxMonitorCapture1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
