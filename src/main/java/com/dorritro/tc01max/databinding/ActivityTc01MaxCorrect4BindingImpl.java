/* Binding of activity_tc01_max_correct4: maps the root and the views with ids once; it has no expressions. */
package com.dorritro.tc01max.databinding;

import android.view.View;

import com.dorritro.tc01max.R;

public class ActivityTc01MaxCorrect4BindingImpl extends ActivityTc01MaxCorrect4Binding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.ir_surface_view, 2);
        sViewsWithIds.put(R.id.time_down_view, 3);
    }

    public ActivityTc01MaxCorrect4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root plus the three id'd views, so the count must stay one above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTc01MaxCorrect4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so ir_surface_view in slot 2 comes first
        // and title_view in slot 1 comes last; moving an id to another slot means changing its
        // cast index here as well.
        super(bindingComponent, root, 0
            , (com.dorritro.lib.ac020.view.Ac020IrSurfaceView) bindings[2]
            , (com.dorritro.module.thermal.ir.view.TimeDownView) bindings[3]
            , (com.dorritro.lib.core.view.TitleView) bindings[1]);
        // The root's layout tag is cleared and the root is tagged with this binding, so the
        // mapper's tag check is done with once the binding exists.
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
        // Any variable is accepted and ignored, as there are none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
