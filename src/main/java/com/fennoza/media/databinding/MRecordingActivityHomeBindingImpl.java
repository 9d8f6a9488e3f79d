/*
 * Builds the home-screen binding from an inflated root. The public constructor scans the view tree
 * once with ViewDataBinding.mapBindings, and the private constructor casts each slot of the
 * resulting array into the matching base-class field. The layout binds no expressions, so
 * mDirtyFlags only records whether a scheduled rebind has run yet. It is read and written under
 * the instance lock.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telsaza.ui.overlay.RecordingFloatingBarView;
import com.fennoza.media.R;

import androidx.databinding.DataBindingComponent;

public class MRecordingActivityHomeBindingImpl extends MRecordingActivityHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Only the public constructor is used by DataBinderMapperImpl, and it expects a root tagged
     * "layout/m_recording_activity_home_0".
     */
    public MRecordingActivityHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 9 slots: slot 0 is the root and slots 1 to 8 are the views whose ids
        // appear in sViewsWithIds.
        this(
            dataBindingComponent,
            view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds)
        );
    }

    private MRecordingActivityHomeBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        Object[] objArr
    ) {
        // Each index must equal the slot that sViewsWithIds gives that view's id, e.g. toolbar is
        // slot 2 and floatingBar slot 8. A mismatch would store the wrong view or fail the cast.
        super(
            dataBindingComponent,
            view,
            0,
            (LinearLayout) objArr[1],
            (RecordingFloatingBarView) objArr[8],
            (ImageView) objArr[4],
            (LinearLayout) objArr[6],
            (LinearLayout) objArr[3],
            (Toolbar) objArr[2],
            (TextView) objArr[7],
            (TextView) objArr[5]
        );
        mDirtyFlags = -1;
        // Slot 0 is the root itself, so the layout's root element has to be a FrameLayout for this
        // cast to succeed.
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        mboundView0 = frameLayout;
        // Clears the lookup tag from the root once mapping is done. setRootTag then records this
        // binding on the root view so the library can find it from that view.
        frameLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 with 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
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
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    static {
        // Maps view ids to slots in the mapBindings array. The slot numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rowRecording, 3);
        sViewsWithIds.put(R.id.ivRecordingIcon, 4);
        sViewsWithIds.put(R.id.tvRecordingSubtitle, 5);
        sViewsWithIds.put(R.id.rowFloatingMode, 6);
        sViewsWithIds.put(R.id.tvFloatingModeSubtitle, 7);
        sViewsWithIds.put(R.id.floatingBar, 8);
    }
}
