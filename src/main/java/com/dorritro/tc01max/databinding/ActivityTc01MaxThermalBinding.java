/*
 * Abstract binding for the activity_tc01_max_thermal layout that exposes twenty-four of its views
 * as final fields and declares no bindable variables, so it holds no setters or state beyond these
 * references. A generated subclass passes the views in a fixed order to the protected constructor.
 * The inflate overloads and bind resolve to ViewDataBinding helpers with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dorritro.tc01max.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritro.lib.ac020.view.Ac020DualSurfaceView;
import com.dorritro.lib.ac020.view.Ac020IrSurfaceView;
import com.dorritro.lib.core.view.MainTitleView;
import com.dorritro.lib.core.view.MyTextView;
import com.dorritro.lib.ui.camera.CameraPreView;
import com.dorritro.lib.ui.widget.BitmapConstraintLayout;
import com.dorritro.lib.ui.widget.seekbar.VerticalRangeSeekBar;
import com.dorritro.libcom.view.TempLayout;
import com.dorritro.menu.MenuFirstTabView;
import com.dorritro.menu.MenuSecondView;
import com.dorritro.module.thermal.ir.view.TemperatureHikView;
import com.dorritro.module.thermal.ir.view.TimeDownView;
import com.dorritro.module.thermal.ir.view.TrendView;
import com.dorritro.tc01max.R;

public abstract class ActivityTc01MaxThermalBinding extends ViewDataBinding {
  /**
   * Each field is filled once by the constructor from the parameter of the same name and never
   * reassigned.
   */
  public final CameraPreView cameraPreView;

  public final BitmapConstraintLayout clPseudoBar;

  public final ConstraintLayout clRoot;

  public final Ac020DualSurfaceView dualSurfaceView;

  public final Ac020IrSurfaceView irSurfaceView;

  public final ImageView ivCarDetect;

  public final ImageView ivPseudoBarInput;

  public final ImageView ivPseudoBarLock;

  public final LinearLayout llCarDetect;

  public final MenuFirstTabView menuFirstView;

  public final MenuSecondView menuSecondView;

  public final VerticalRangeSeekBar pseudoSeekBar;

  public final TempLayout tempLayout;

  public final TemperatureHikView temperatureView;

  public final FrameLayout thermalLay;

  public final TimeDownView timeDownView;

  public final MainTitleView titleView;

  public final TrendView trendView;

  public final TextView tvCarDetect;

  public final TextView tvContinuousTips;

  public final TextView tvFpsCallback;

  public final TextView tvFpsDual;

  public final TextView tvTempContent;

  public final MyTextView tvVideoTime;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes the views by position,
   * so swapping two parameters of the same type, such as the four TextViews, would store the wrong
   * view without any compile error.
   */
  protected ActivityTc01MaxThermalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPreView cameraPreView, BitmapConstraintLayout clPseudoBar, ConstraintLayout clRoot,
      Ac020DualSurfaceView dualSurfaceView, Ac020IrSurfaceView irSurfaceView, ImageView ivCarDetect,
      ImageView ivPseudoBarInput, ImageView ivPseudoBarLock, LinearLayout llCarDetect,
      MenuFirstTabView menuFirstView, MenuSecondView menuSecondView,
      VerticalRangeSeekBar pseudoSeekBar, TempLayout tempLayout, TemperatureHikView temperatureView,
      FrameLayout thermalLay, TimeDownView timeDownView, MainTitleView titleView,
      TrendView trendView, TextView tvCarDetect, TextView tvContinuousTips, TextView tvFpsCallback,
      TextView tvFpsDual, TextView tvTempContent, MyTextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreView = cameraPreView;
    this.clPseudoBar = clPseudoBar;
    this.clRoot = clRoot;
    this.dualSurfaceView = dualSurfaceView;
    this.irSurfaceView = irSurfaceView;
    this.ivCarDetect = ivCarDetect;
    this.ivPseudoBarInput = ivPseudoBarInput;
    this.ivPseudoBarLock = ivPseudoBarLock;
    this.llCarDetect = llCarDetect;
    this.menuFirstView = menuFirstView;
    this.menuSecondView = menuSecondView;
    this.pseudoSeekBar = pseudoSeekBar;
    this.tempLayout = tempLayout;
    this.temperatureView = temperatureView;
    this.thermalLay = thermalLay;
    this.timeDownView = timeDownView;
    this.titleView = titleView;
    this.trendView = trendView;
    this.tvCarDetect = tvCarDetect;
    this.tvContinuousTips = tvContinuousTips;
    this.tvFpsCallback = tvFpsCallback;
    this.tvFpsDual = tvFpsDual;
    this.tvTempContent = tvTempContent;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static ActivityTc01MaxThermalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTc01MaxThermalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less variant, and both pass
    // R.layout.activity_tc01_max_thermal so that the mapper builds
    // ActivityTc01MaxThermalBindingImpl.
    return ViewDataBinding.<ActivityTc01MaxThermalBinding>inflateInternal(inflater, R.layout.activity_tc01_max_thermal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout params are applied.
   */
  @NonNull
  public static ActivityTc01MaxThermalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTc01MaxThermalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTc01MaxThermalBinding>inflateInternal(inflater, R.layout.activity_tc01_max_thermal, null, false, component);
  }

  /**
   * Binds an existing view hierarchy whose root must carry the tag
   * layout/activity_tc01_max_thermal_0; otherwise the module mapper throws
   * IllegalArgumentException.
   */
  public static ActivityTc01MaxThermalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivityTc01MaxThermalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id and a matching tag, the mapper returns
    // ActivityTc01MaxThermalBindingImpl.
    return (ActivityTc01MaxThermalBinding)bind(component, view, R.layout.activity_tc01_max_thermal);
  }
}
