/*
 * Binds a selectable contact row to two images, a name and its ConstraintLayout root, all passed
 * to the parent binding constructor. Like the other variable-free bindings, it keeps only a flag
 * that says whether a rebind is pending.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class SelectableItemBinding2 extends ItemContactGroupBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // The three ids fill slots 1 to 3, and slot 0 is the root.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.iv_icon ,1);
            sViewsWithIds.put(R.id.iv_select ,2);
            sViewsWithIds.put(R.id.tv_name ,3);
        }
        public long mDirtyFlags =-1;

        public SelectableItemBinding2(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // 4 is three ids plus the root slot.
            this(bindingComponent, root,mapBindings(bindingComponent, root,4,sIncludes,sViewsWithIds));
        }
        public SelectableItemBinding2(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // The root from slot 0 is the third argument, cast to ConstraintLayout. The name from
            // slot 3 is the last argument.
            super(bindingComponent, root,0,(ImageView) bindings[1],(ImageView) bindings[2],(ConstraintLayout) bindings[0],(TextView) bindings[3]);

            // Uses the inherited rootLayout, which is read after the super call.
            this.rootLayout.setTag(null);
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
                // The answer is true from construction until executeBindings sets the flag to 0.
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
        // Nothing is observed, so false is returned for every id.
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    }
