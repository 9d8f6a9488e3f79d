/*
 * Binding for a layout made of a root LinearLayout, a TextView, a RecordingWaveView, a FrameLayout
 * and an ImageView: the constructor has mapBindings collect the five views into an array, passes
 * four of them to the base class and schedules a first bind. With no variables or observed fields,
 * executeBindings only clears the dirty mask.
 */
package com.fennoza.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsaza.ui.overlay.RecordingWaveView;
import com.fennoza.media.R;

/**
 * Binds the views of view_floating_bar_card. The layout has no variables, so binding only clears
 * dirty flags.
 */
public class ViewFloatingBarCardBindingImpl extends ViewFloatingBarCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ViewFloatingBarCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the length of the returned array: the root takes index 0, and each view id in
        // sViewsWithIds takes the index stored with it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ViewFloatingBarCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0,
            (FrameLayout) objArr[3],
            (ImageView) objArr[4],
            (TextView) objArr[1],
            (RecordingWaveView) objArr[2]
        );
        // -1 sets every bit so the binding counts as pending; setRootTag then stores this binding
        // on the root view.
        mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Narrows the mask to bit 0 and requests a rebind, whose executeBindings sets the mask to
        // 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int value) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_elapsed, 1);
        sViewsWithIds.put(R.id.wave_view, 2);
        sViewsWithIds.put(R.id.btn_toggle_area, 3);
        sViewsWithIds.put(R.id.iv_toggle_icon, 4);
    }
}
