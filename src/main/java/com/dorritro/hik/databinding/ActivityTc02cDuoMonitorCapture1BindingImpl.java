/* Binding of activity_tc02c_duo_monitor_capture1: maps the root and the views with ids once; it has no expressions. */
package com.dorritro.hik.databinding;

import android.view.View;

import com.dorritro.hik.R;

public class ActivityTc02cDuoMonitorCapture1BindingImpl extends ActivityTc02cDuoMonitorCapture1Binding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the ids take slots 1 to 4
     * of the 5 asked for below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hik_surface_view, 1);
        sViewsWithIds.put(R.id.temperature_view, 2);
        sViewsWithIds.put(R.id.btn_select, 3);
        sViewsWithIds.put(R.id.btn_start, 4);
    }

    public ActivityTc02cDuoMonitorCapture1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 5 entries, indexed by the
        // slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTc02cDuoMonitorCapture1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots of sViewsWithIds: 3 and 4 are the buttons, 1 the surface view
        // and 2 the temperature view, so a changed slot or view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.dorritro.libhik.view.HikSurfaceView) bindings[1]
            , (com.dorritro.module.thermal.ir.view.TemperatureHikView) bindings[2]);
        // The layout tag is cleared once mapping is done, and setRootTag then links the root to
        // this binding, so DataBindingUtil.getBinding can find it from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * There are no variables or expressions, so there is never anything waiting to be bound.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
