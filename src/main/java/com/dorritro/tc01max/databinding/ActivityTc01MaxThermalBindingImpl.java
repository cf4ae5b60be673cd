/* Binding of activity_tc01_max_thermal: maps the root and the views with ids once; it has no expressions. */
package com.dorritro.tc01max.databinding;

import android.view.View;

import com.dorritro.tc01max.R;

public class ActivityTc01MaxThermalBindingImpl extends ActivityTc01MaxThermalBinding {
    /**
     * Gives the 23 id'd views the slots 1 to 23 in the array that mapBindings fills; slot 0 is the
     * untagged root, which goes into the constructor as a ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.thermal_lay, 2);
        sViewsWithIds.put(R.id.camera_pre_view, 3);
        sViewsWithIds.put(R.id.ir_surface_view, 4);
        sViewsWithIds.put(R.id.dual_surface_view, 5);
        sViewsWithIds.put(R.id.temperature_view, 6);
        sViewsWithIds.put(R.id.temp_layout, 7);
        sViewsWithIds.put(R.id.trend_view, 8);
        sViewsWithIds.put(R.id.cl_pseudo_bar, 9);
        sViewsWithIds.put(R.id.pseudo_seek_bar, 10);
        sViewsWithIds.put(R.id.iv_pseudo_bar_lock, 11);
        sViewsWithIds.put(R.id.iv_pseudo_bar_input, 12);
        sViewsWithIds.put(R.id.ll_car_detect, 13);
        sViewsWithIds.put(R.id.iv_car_detect, 14);
        sViewsWithIds.put(R.id.tv_car_detect, 15);
        sViewsWithIds.put(R.id.time_down_view, 16);
        sViewsWithIds.put(R.id.tv_continuous_tips, 17);
        sViewsWithIds.put(R.id.tv_fps_callback, 18);
        sViewsWithIds.put(R.id.tv_fps_dual, 19);
        sViewsWithIds.put(R.id.tv_temp_content, 20);
        sViewsWithIds.put(R.id.tv_video_time, 21);
        sViewsWithIds.put(R.id.menu_first_view, 22);
        sViewsWithIds.put(R.id.menu_second_view, 23);
    }

    public ActivityTc01MaxThermalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 24 slots are the root plus 23 views; a new id needs slot 24, a count of 25 and a
        // matching cast below, or it is never found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityTc01MaxThermalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example,
        // pseudo_seek_bar is in slot 10 and becomes the twelfth argument as a
        // VerticalRangeSeekBar, while the root in slot 0 is the third. The view types are fixed
        // here: slot 6 must be a TemperatureHikView, slot 8 a TrendView and slot 16 a
        // TimeDownView, or the cast fails when the binding is built.
        super(bindingComponent, root, 0
            , (com.dorritro.lib.ui.camera.CameraPreView) bindings[3]
            , (com.dorritro.lib.ui.widget.BitmapConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorritro.lib.ac020.view.Ac020DualSurfaceView) bindings[5]
            , (com.dorritro.lib.ac020.view.Ac020IrSurfaceView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dorritro.menu.MenuFirstTabView) bindings[22]
            , (com.dorritro.menu.MenuSecondView) bindings[23]
            , (com.dorritro.lib.ui.widget.seekbar.VerticalRangeSeekBar) bindings[10]
            , (com.dorritro.libcom.view.TempLayout) bindings[7]
            , (com.dorritro.module.thermal.ir.view.TemperatureHikView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorritro.module.thermal.ir.view.TimeDownView) bindings[16]
            , (com.dorritro.lib.core.view.MainTitleView) bindings[1]
            , (com.dorritro.module.thermal.ir.view.TrendView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.dorritro.lib.core.view.MyTextView) bindings[21]);
        // The root's layout tag is swapped for a tag pointing to this binding, once the views are
        // mapped.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions exist, so there is never anything waiting to be bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
