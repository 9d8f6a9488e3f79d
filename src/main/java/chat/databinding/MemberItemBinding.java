/*
 * Ties a member card layout, rooted in a NestedScrollView, to the avatar and text views its parent
 * binding declares. Views are gathered by mapBindings, cast and passed to the parent in the
 * parent's argument order, and the scroll root is stored separately. Dirty tracking is one flag:
 * set on invalidation, cleared by executeBindings, and reported by hasPendingBindings.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class MemberItemBinding extends RoomShareCardBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Slots 1 to 5 go to these ids, and slot 0 is the root.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.iv_avatar ,1);
            sViewsWithIds.put(R.id.tv_name ,2);
            sViewsWithIds.put(R.id.tv_id ,3);
            sViewsWithIds.put(R.id.tv_content ,4);
            sViewsWithIds.put(R.id.tv_join ,5);
        }
        @NonNull
        public final NestedScrollView scrollView;
        public long mDirtyFlags =-1;

        public MemberItemBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // The array size 6 is five ids plus the root.
            this(bindingComponent, root,mapBindings(bindingComponent, root,6,sIncludes,sViewsWithIds));
        }
        public MemberItemBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // The order given to the parent is slots 1, 4, 3, 5, 2, so tv_content (slot 4) comes
            // before tv_id (slot 3).
            super(bindingComponent, root,0,(ImageView) bindings[1],(TextView) bindings[4],(TextView) bindings[3],(TextView) bindings[5],(TextView) bindings[2]);

            // Slot 0 is the layout's root, so that layout must have a NestedScrollView at the top
            // or this cast throws.
            this.scrollView =(NestedScrollView) bindings[0];
            this.scrollView.setTag(null);
            setRootTag(root);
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
                // Returns true from construction until executeBindings resets the flag to 0.
                return mDirtyFlags != 0L;
            }
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so callers cannot tell a known
        // variable from an unknown one.
        return true;
    }
    }
