package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

/**
 * Binds a RelativeLayout video message with five child views: a MaxWidthRelativeLayout video
 * frame, an image preview, a duration text, a play icon and an add-one icon. mapBindings fills
 * slots 1 to 5 by id into a 6-slot array. The array constructor casts each slot to the type the
 * superclass expects, tags the root and requests a rebind. No variables are bound, so the dirty
 * flag is only set and cleared.
 */
public class VideoItemBinding3 extends ChatOtherVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five ids to slots 1 to 5; the root keeps slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_video, 1);
        sViewsWithIds.put(R.id.tv_img, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_add_one, 5);
    }

    // views

    @NonNull
    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public VideoItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 6 is the highest slot, 5 for iv_add_one, plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The superclass order runs through slots 5, 4, 1, 3, 2. Slot 1 (rl_video) must be a
        // MaxWidthRelativeLayout and slot 2 (tv_img) an ImageView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (MaxWidthRelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag left on the root by the layout so that setRootTag can store this binding
        // there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Non-zero means a rebind is still owed; the initial -1 counts too.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
