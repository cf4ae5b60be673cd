/* Abstract binding for the fragment_tc01_max_thermal layout: only its root, no bindable variables. */
package com.dorritro.tc01max.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTc01MaxThermalBinding extends ViewDataBinding {
  protected FragmentTc01MaxThermalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
