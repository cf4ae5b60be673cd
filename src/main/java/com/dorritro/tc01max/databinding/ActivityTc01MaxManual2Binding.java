/*
 * Abstract binding for the activity_tc01_max_manual2 layout that holds final references to eleven
 * of its views and one bindable boolean, hasTakePhoto, whose setter the generated subclass
 * implements. Every static inflate and bind helper resolves to ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when the caller gives none.
 */
package com.dorritro.tc01max.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritro.lib.ac020.view.Ac020DualSurfaceView;
import com.dorritro.lib.core.view.TitleView;
import com.dorritro.tc01max.R;
import com.dorritro.tc01max.view.MoveView;

public abstract class ActivityTc01MaxManual2Binding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's mapped views and never
   * reassigned.
   */
  public final Barrier barrier;

  public final FrameLayout clDual;

  public final Ac020DualSurfaceView dualSurfaceView;

  public final ImageView ivTips;

  public final LinearLayout llSeekBar;

  public final MoveView moveView;

  public final SeekBar seekBar;

  public final TitleView titleView;

  public final TextView tvConfirm;

  public final TextView tvPhoto;

  public final TextView tvTips;

  /**
   * Backing value for hasTakePhoto; only the subclass setter writes it, and getHasTakePhoto reads
   * it without triggering a rebind.
   */
  @Bindable
  protected boolean mHasTakePhoto;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * in the order the subclass mapped them.
   */
  protected ActivityTc01MaxManual2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FrameLayout clDual, Ac020DualSurfaceView dualSurfaceView, ImageView ivTips,
      LinearLayout llSeekBar, MoveView moveView, SeekBar seekBar, TitleView titleView,
      TextView tvConfirm, TextView tvPhoto, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clDual = clDual;
    this.dualSurfaceView = dualSurfaceView;
    this.ivTips = ivTips;
    this.llSeekBar = llSeekBar;
    this.moveView = moveView;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvPhoto = tvPhoto;
    this.tvTips = tvTips;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setHasTakePhoto(boolean hasTakePhoto);

  public boolean getHasTakePhoto() {
    return mHasTakePhoto;
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static ActivityTc01MaxManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTc01MaxManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTc01MaxManual2Binding>inflateInternal(inflater, R.layout.activity_tc01_max_manual2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params are applied.
   */
  @NonNull
  public static ActivityTc01MaxManual2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTc01MaxManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTc01MaxManual2Binding>inflateInternal(inflater, R.layout.activity_tc01_max_manual2, null, false, component);
  }

  /**
   * Binds an already inflated view, whose root tag must match this layout or the module mapper
   * throws.
   */
  public static ActivityTc01MaxManual2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivityTc01MaxManual2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTc01MaxManual2Binding)bind(component, view, R.layout.activity_tc01_max_manual2);
  }
}
