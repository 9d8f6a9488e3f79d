/*
 * Wires a status list layout to the summary, list, status row, progress bar, status text and image
 * views its parent binding declares. The constructor casts views found by id and passes them to
 * the parent in its argument order. The FrameLayout root is kept in statusFrame. Invalidation sets
 * the dirty flag and requests a rebind, and executing bindings only clears the flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

/**
 * Binds a layout with a FrameLayout root to the views declared in SyviRelBinding. With no
 * variables, binding only tracks a dirty flag.
 */
public class StatusListBinding extends SyviRelBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Slot 0 is the root, so these six ids take slots 1 to 6.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.tvSummary ,1);
            sViewsWithIds.put(R.id.recycleView ,2);
            sViewsWithIds.put(R.id.llStatus ,3);
            sViewsWithIds.put(R.id.pbStatus ,4);
            sViewsWithIds.put(R.id.tvStatus ,5);
            sViewsWithIds.put(R.id.fabPack ,6);
        }
        @NonNull
        public final FrameLayout statusFrame;
        public long mDirtyFlags =-1;

        public StatusListBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // 7 is six ids plus the root.
            this(bindingComponent, root,mapBindings(bindingComponent, root,7,sIncludes,sViewsWithIds));
        }
        public StatusListBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // The parent's order starts with slot 6 (fabPack as ImageView) and ends with slot 1
            // (tvSummary). A new view added to the parent needs a slot here and a matching
            // argument.
            super(bindingComponent, root,0,(ImageView) bindings[6],(LinearLayout) bindings[3],(ProgressBar) bindings[4],(RecyclerView) bindings[2],(TextView) bindings[5],(TextView) bindings[1]);

            // The layout's root must be a FrameLayout, or this cast fails.
            this.statusFrame =(FrameLayout) bindings[0];
            this.statusFrame.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // The flag is set under the lock before requestRebind, so the pending state is
                // visible before the rebind runs.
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
                // Resets the flag only; no view is updated.
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing anything, whatever the id.
        return true;
    }
    }
