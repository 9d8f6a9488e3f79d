/*
 * Concrete binding for the compliance promise layout. A static table gives each id-only view a
 * slot, mapBindings fills an 18-slot array from the inflated tree, and the constructor casts each
 * slot into the matching field. No variables or observable fields are declared, so the only state
 * is mDirtyFlags, guarded by the instance lock. invalidateAll marks it dirty and asks for a
 * rebind, executeBindings just clears it, and hasPendingBindings reports whether that clear has
 * yet to run.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import androidx.databinding.DataBindingComponent;

public class CompliancePromiseBindingImpl extends CompliancePromiseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // slots in the bindings array for the views that only need an id lookup
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices the constructor reads; slot 0 is left for the tagged
        // root.
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.flPlaybackHost, 2);
        sViewsWithIds.put(R.id.flFaceArea, 3);
        sViewsWithIds.put(R.id.faceFrame, 4);
        sViewsWithIds.put(R.id.tvNoFace, 5);
        sViewsWithIds.put(R.id.tvCountdown, 6);
        sViewsWithIds.put(R.id.llRecording, 7);
        sViewsWithIds.put(R.id.tvRecordTime, 8);
        sViewsWithIds.put(R.id.llPlayback, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.teleprompter, 12);
        sViewsWithIds.put(R.id.tvStart, 13);
        sViewsWithIds.put(R.id.tvFinish, 14);
        sViewsWithIds.put(R.id.llRecordedActions, 15);
        sViewsWithIds.put(R.id.tvRerecord, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
    }
    // non-zero while bindings are pending; starts with every bit set
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CompliancePromiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots means index 0 for the root plus the 17 ids registered above, so a new id needs
        // both a table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CompliancePromiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange returning false. The casts follow the superclass parameter order, not slot
        // order: faceFrame reads slot 4, flFaceArea slot 3, flPlaybackHost slot 2.
        super(bindingComponent, root, 0
            , (com.fennoza.mine.widget.FaceFrameView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.SeekBar) bindings[11]
            , (com.fennoza.mine.widget.PromiseTeleprompterView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root; setRootTag then stores this binding
        // on root so later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty state to 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; one bit is enough because there is a
                // single dirty state.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the library schedules executeBindings rather than
        // running it here.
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
        // This layout has no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing only clears the dirty state; with flags at
            // 0, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
