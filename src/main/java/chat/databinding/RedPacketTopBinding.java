/*
 * Attaches a red packet layout to the seven views its parent binding declares, including the root.
 * The root is passed up as slot 0 instead of being stored here. Views come from mapBindings by
 * slot and go to the parent in its argument order, and a locked dirty flag records whether
 * bindings are pending.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class RedPacketTopBinding extends ItemChatBiPacketBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Slots 1 to 6 go to these ids; the root takes slot 0.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.ll_top_vip ,1);
            sViewsWithIds.put(R.id.tv_receive_num ,2);
            sViewsWithIds.put(R.id.iv_packet ,3);
            sViewsWithIds.put(R.id.tv_name ,4);
            sViewsWithIds.put(R.id.tv_look ,5);
            sViewsWithIds.put(R.id.tv_text ,6);
        }
        public long mDirtyFlags =-1;

        public RedPacketTopBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // The size 7 is six ids plus the root.
            this(bindingComponent, root,mapBindings(bindingComponent, root,7,sIncludes,sViewsWithIds));
        }
        public RedPacketTopBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // Slot 0, the root, goes to the parent as a RelativeLayout in third position, so this
            // class declares no root field of its own.
            super(bindingComponent, root,0,(ImageView) bindings[3],(LinearLayout) bindings[1],(RelativeLayout) bindings[0],(TextView) bindings[5],(TextView) bindings[4],(TextView) bindings[2],(TextView) bindings[6]);

            // rootLayout is not declared in this class. It is read only after the super call has
            // returned.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Setting 1 after construction makes hasPendingBindings true until executeBindings
                // runs.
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
                // Clears the flag without touching any view; the views keep their inflated state.
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never handled here, so they never cause a rebind.
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    }
