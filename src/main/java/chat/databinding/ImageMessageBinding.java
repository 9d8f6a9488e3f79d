/*
 * Binds a RelativeLayout-rooted media message layout to the seven views its parent binding
 * declares. Views are located through the id-to-slot table, cast in the parent's parameter order,
 * and the root is kept in rootLayout3. A dirty flag, guarded by the instance lock, moves from set
 * at construction to cleared when bindings run.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class ImageMessageBinding extends ItemForwardMsgVideoBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // The seven ids take slots 1 to 7, because slot 0 holds the root.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.iv_icon ,1);
            sViewsWithIds.put(R.id.tv_time ,2);
            sViewsWithIds.put(R.id.tv_name ,3);
            sViewsWithIds.put(R.id.rl_img ,4);
            sViewsWithIds.put(R.id.tv_img ,5);
            sViewsWithIds.put(R.id.tv_duration ,6);
            sViewsWithIds.put(R.id.iv_play ,7);
        }
        @NonNull
        public final RelativeLayout rootLayout3;
        public long mDirtyFlags =-1;

        public ImageMessageBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // 8 is the seven ids plus the root slot.
            this(bindingComponent, root,mapBindings(bindingComponent, root,8,sIncludes,sViewsWithIds));
        }
        public ImageMessageBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // The parent takes slot 1 (iv_icon) first, then slot 7 (iv_play), then slot 4
            // (rl_img). Keep each cast matched to the view type at that slot.
            super(bindingComponent, root,0,(ImageView) bindings[1],(ImageView) bindings[7],(RelativeLayout) bindings[4],(TextView) bindings[6],(ImageView) bindings[5],(TextView) bindings[3],(TextView) bindings[2]);

            this.rootLayout3 =(RelativeLayout) bindings[0];
            this.rootLayout3.setTag(null);
            setRootTag(root);
            // Runs last, after every view field has been assigned, so the rebind it requests sees
            // a fully built binding.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0L;
            }
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                // Only resets the flag and writes to no view, so each view keeps whatever the
                // layout or outside code gave it.
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    }
