/* Abstract binding for the activity_tc01_max_correct4 layout: its views, no bindable variables. */
package com.dorritro.tc01max.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.dorritro.lib.ac020.view.Ac020IrSurfaceView;
import com.dorritro.lib.core.view.TitleView;
import com.dorritro.module.thermal.ir.view.TimeDownView;

public abstract class ActivityTc01MaxCorrect4Binding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the subclass finds
   * by id.
   */
  public final Ac020IrSurfaceView irSurfaceView;

  public final TimeDownView timeDownView;

  public final TitleView titleView;

  /**
   * The subclass passes 0 as _localFieldCount and hands the views over in this parameter order,
   * which differs from their slot order.
   */
  protected ActivityTc01MaxCorrect4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Ac020IrSurfaceView irSurfaceView,
      TimeDownView timeDownView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irSurfaceView = irSurfaceView;
    this.timeDownView = timeDownView;
    this.titleView = titleView;
  }
}
