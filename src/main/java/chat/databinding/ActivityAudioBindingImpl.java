/*
 * Gives the call screen's layout typed view references and nothing more: it holds no variables and
 * runs no expressions. The public constructor lets mapBindings put each view whose id is in the
 * table into its slot. The private one casts those slots in order for the base class.
 * invalidateAll marks one pending pass, whose executeBindings only clears the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_activity_audio layout. The root takes slot 0 and the 23 views with ids the slots after it.
 */
public class ActivityAudioBindingImpl extends ActivityAudioBinding {
    /**
     * Static and shared by every instance; each slot number here must equal the index cast for the
     * same view in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_call_time, 1);
        viewsWithIds.put(R.id.cl_call, 2);
        viewsWithIds.put(R.id.iv_call_bg, 3);
        viewsWithIds.put(R.id.iv_avatar, 4);
        viewsWithIds.put(R.id.iv_call_mark, 5);
        viewsWithIds.put(R.id.iv_call_cancel, 6);
        viewsWithIds.put(R.id.ib_speaker, 7);
        viewsWithIds.put(R.id.ib_mic, 8);
        viewsWithIds.put(R.id.iv_call_float, 9);
        viewsWithIds.put(R.id.ll_call_incoming, 10);
        viewsWithIds.put(R.id.rl_call_accept, 11);
        viewsWithIds.put(R.id.rl_call_refuse, 12);
        viewsWithIds.put(R.id.rl_call_mic, 13);
        viewsWithIds.put(R.id.rl_call_cancel, 14);
        viewsWithIds.put(R.id.rl_call_speaker, 15);
        viewsWithIds.put(R.id.tv_call_accept, 16);
        viewsWithIds.put(R.id.tv_call_refuse, 17);
        viewsWithIds.put(R.id.tv_call_mic, 18);
        viewsWithIds.put(R.id.tv_call_close, 19);
        viewsWithIds.put(R.id.tv_call_speaker, 20);
        viewsWithIds.put(R.id.tv_call_name, 21);
        viewsWithIds.put(R.id.tv_call_caption, 22);
        viewsWithIds.put(R.id.tv_call_state, 23);
    }

    /**
     * -1L sets every bit, so a binding counts as pending until a pass clears it; from construction
     * on only bit 0x1 is set.
     */
    private long mDirtyFlags = -1L;

    public ActivityAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus slot 0; null means there are no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }

    private ActivityAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. tv_call_time is slot 1 and is cast to Chronometer, so a view of
        // another type there throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Tags the root so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asked outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and any id gets true, so setting a variable never schedules a pass.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bindings to run; the pass only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}
