/*
 * Creates the recording-screen binding from an inflated root by mapping the tagged root and nine
 * id-bearing views into a 10-slot array. Each slot is cast into the field declared by
 * MRecordingActivityRecordingBinding. With no bound expressions, the binding cycle reduces to a
 * dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it. Both do
 * so under the instance lock.
 */
package com.fennoza.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsaza.ui.overlay.RecordingFloatingBarView;
import com.fennoza.media.R;

import androidx.databinding.DataBindingComponent;

public class MRecordingActivityRecordingBindingImpl extends MRecordingActivityRecordingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    public MRecordingActivityRecordingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array holds 10 slots: slot 0 for the root and slots 1 to 9 for the ids registered in
        // sViewsWithIds.
        this(
            dataBindingComponent,
            view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds)
        );
    }

    private MRecordingActivityRecordingBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        Object[] objArr
    ) {
        // Indexes follow sViewsWithIds, e.g. btnStartRecording is slot 2, btnStop slot 8 and
        // floatingBar slot 9. Reordering either list without the other puts a view in the wrong
        // field or fails a cast.
        super(
            dataBindingComponent,
            view,
            0,
            (ImageButton) objArr[2],
            (ImageButton) objArr[8],
            (ImageButton) objArr[7],
            (RecordingFloatingBarView) objArr[9],
            (LinearLayout) objArr[1],
            (LinearLayout) objArr[3],
            (TextView) objArr[5],
            (TextView) objArr[6],
            (TextView) objArr[4]
        );
        mDirtyFlags = -1;
        // The root occupies slot 0 and must be a FrameLayout for this cast to succeed.
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        mboundView0 = frameLayout;
        // The tag used to pick this binding is removed from the root. setRootTag then ties this
        // binding to the root view.
        frameLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests a rebind, leaving a binding pending until
        // the next executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the only work is resetting the dirty flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // localFieldCount is 0, so there is no observable field whose change could require a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    static {
        // Keys are view ids and values are the array slots read in the private constructor; slot 0
        // stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIdle, 1);
        sViewsWithIds.put(R.id.btnStartRecording, 2);
        sViewsWithIds.put(R.id.layoutRecording, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvElapsed, 5);
        sViewsWithIds.put(R.id.tvFileName, 6);
        sViewsWithIds.put(R.id.btnToggle, 7);
        sViewsWithIds.put(R.id.btnStop, 8);
        sViewsWithIds.put(R.id.floatingBar, 9);
    }
}
