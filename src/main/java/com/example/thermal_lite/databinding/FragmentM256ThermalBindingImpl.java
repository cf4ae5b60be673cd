/* Binding of fragment_m256_thermal: maps the root and the views with ids once; it has no expressions. */
package com.example.thermal_lite.databinding;

import android.view.View;

import com.example.thermal_lite.R;

public class FragmentM256ThermalBindingImpl extends FragmentM256ThermalBinding {
    /**
     * Maps camera_view and temperature_view to slots 1 and 2 of the array that mapBindings fills;
     * slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.temperature_view, 2);
    }

    public FragmentM256ThermalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 slots are the root plus the two id'd views, and the count must stay one above the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentM256ThermalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to an ImageView and slot 2 to a TemperatureView, so a layout with other
        // view types there fails while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.infisense.usbir.view.TemperatureView) bindings[2]);
        // The root's layout tag, which the module's mapper checks, is replaced by a tag pointing
        // to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable, since the layout has none.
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
