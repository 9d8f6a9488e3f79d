/*
 * Binds a search screen layout, rooted in a LinearLayout, to the search field, list and search
 * container its parent binding declares. mapBindings finds the three views by id, and the
 * constructor reorders them for the parent and keeps the root as searchLayout. Binding has no
 * variables; only a dirty flag changes.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public class SearchBarBinding extends OrganizationStaffBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Three ids take slots 1 to 3, after the root in slot 0.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.rl_search ,1);
            sViewsWithIds.put(R.id.et_search ,2);
            sViewsWithIds.put(R.id.recyclerView ,3);
        }
        @NonNull
        public final LinearLayout searchLayout;
        public long mDirtyFlags =-1;

        public SearchBarBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // 4 equals three ids plus the root.
            this(bindingComponent, root,mapBindings(bindingComponent, root,4,sIncludes,sViewsWithIds));
        }
        public SearchBarBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // The parent receives slot 2 (EditText), then slot 3 (RecyclerView), then slot 1 as a
            // plain View, so rl_search may be any view type.
            super(bindingComponent, root,0,(EditText) bindings[2],(RecyclerView) bindings[3],(View) bindings[1]);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            this.searchLayout =(LinearLayout) bindings[0];
            this.searchLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // The write holds the instance lock so that it cannot interleave with the clear in
                // executeBindings.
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
                // After this, hasPendingBindings returns false until the next invalidateAll.
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, and the value is dropped.
        return true;
    }
    }
