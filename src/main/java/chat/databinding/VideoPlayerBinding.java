/*
 * Finds the back button, the menu button and the video player of the simple-video screen by id and
 * passes them to SimpleVideoActivityBinding. The public constructor calls mapBindings with a
 * four-slot array, no included layouts and viewIdMap. The private constructor casts slots 1 to 3.
 * No variables or observed fields exist, so a rebind only clears dirtyFlags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/** Binds h_activity_simple_video. It declares no variables. */
public class VideoPlayerBinding extends SimpleVideoActivityBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each id's number is its slot: iv_back is 1, iv_more is 2 and video_player is 3, while
        // slot 0 holds the root.
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.iv_more, 2);
        viewIdMap.put(R.id.video_player, 3);
    }

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (com.fennoza.chat.widget.FixStandardGSYVideoPlayer) bindings[3]);
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings returns true
        // until the first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1, and
     * executeBindings then sets it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
