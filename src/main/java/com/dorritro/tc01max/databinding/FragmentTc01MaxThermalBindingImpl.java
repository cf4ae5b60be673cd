/* Binding of fragment_tc01_max_thermal: maps the root once; it has no expressions. */
package com.dorritro.tc01max.databinding;

import android.view.View;

public class FragmentTc01MaxThermalBindingImpl extends FragmentTc01MaxThermalBinding {
    public FragmentTc01MaxThermalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes zero local fields because the layout has no observable data.
        super(bindingComponent, root, 0);
        // The root loses its layout tag and is then tagged with this binding, so the binding can
        // be looked up from the view.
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
        // Any variable is reported as set but nothing is stored, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
