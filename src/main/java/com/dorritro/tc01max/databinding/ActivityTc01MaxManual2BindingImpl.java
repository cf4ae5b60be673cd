/*
 * Concrete binding for activity_tc01_max_manual2 that turns the single hasTakePhoto flag into tip
 * text and the visibility of four views. The setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes the derived values
 * through binding adapters. mapBindings locates the views once, either by their binding tags or by
 * the ids in sViewsWithIds.
 */
package com.dorritro.tc01max.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritro.tc01max.BR;
import com.dorritro.tc01max.R;

public class ActivityTc01MaxManual2BindingImpl extends ActivityTc01MaxManual2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 11 of the bindings array; slots 0 to 5 hold the root
        // and the five views with expressions, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.cl_dual, 9);
        sViewsWithIds.put(R.id.dualSurfaceView, 10);
        sViewsWithIds.put(R.id.moveView, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTc01MaxManual2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTc01MaxManual2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorritro.lib.ac020.view.Ac020DualSurfaceView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorritro.tc01max.view.MoveView) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (com.dorritro.lib.core.view.TitleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on exactly the tag-found views in slots 0 to 5, once mapping is
        // done.
        this.ivTips.setTag(null);
        this.llSeekBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvTips.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a hasTakePhoto change;
                // executeBindings acts when either is set, through the mask 0x3. Assigning instead
                // of OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hasTakePhoto is accepted. The cast unboxes, so a null value throws
        // NullPointerException, and any other id returns false with no effect.
        if (BR.hasTakePhoto == variableId) {
            setHasTakePhoto((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setHasTakePhoto(true) stores the value, ORs 0x1 into the flags, notifies
     * BR.hasTakePhoto listeners and requests a rebind that later runs executeBindings.
     */
    public void setHasTakePhoto(boolean HasTakePhoto) {
        this.mHasTakePhoto = HasTakePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasTakePhoto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs
        // afterwards sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasTakePhoto = mHasTakePhoto;
        java.lang.String stringValueTvTipsAndroidStringDualLightCorrectionTips2HasTakePhotoStringDualLightCorrectionTips3 = null;
        boolean hasTakePhotoInverse = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    // true selects dual_light_correction_tips_3 for tvTips and false selects
                    // tips_2; the inverse value drives the opposite views.
                    if(hasTakePhoto) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read tv_tips.getResources().getString(hasTakePhoto ? R.string.dual_light_correction_tips_3 : R.string.dual_light_correction_tips_2)
                    stringValueTvTipsAndroidStringDualLightCorrectionTips2HasTakePhotoStringDualLightCorrectionTips3 = ((tvTips.getResources().getString(((hasTakePhoto) ? (R.string.dual_light_correction_tips_3) : (R.string.dual_light_correction_tips_2)))));


                // read !hasTakePhoto
                hasTakePhotoInverse = !hasTakePhoto;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With hasTakePhoto true, setIsVisible receives true for llSeekBar and tvConfirm and
            // false for ivTips and tvPhoto; with false it is the reverse.
            com.dorritro.lib.core.binding.ViewBindingAdapter.setIsVisible(this.ivTips, hasTakePhotoInverse);
            com.dorritro.lib.core.binding.ViewBindingAdapter.setIsVisible(this.llSeekBar, hasTakePhoto);
            com.dorritro.lib.core.binding.ViewBindingAdapter.setIsVisible(this.tvConfirm, hasTakePhoto);
            com.dorritro.lib.core.binding.ViewBindingAdapter.setIsVisible(this.tvPhoto, hasTakePhotoInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, stringValueTvTipsAndroidStringDualLightCorrectionTips2HasTakePhotoStringDualLightCorrectionTips3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
