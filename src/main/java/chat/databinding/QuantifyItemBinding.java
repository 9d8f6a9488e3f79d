/*
 * Maps a quantify sample chat layout, rooted in a MaxWidthRelativeLayout, onto the six views its
 * parent binding declares. The constructor pair first resolves the views by slot, then casts them
 * in the parent's argument order and keeps the root. Dirty state is a single flag, set when bound
 * or invalidated and cleared when bindings execute.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public class QuantifyItemBinding extends ItemChatMineQuantifySampleBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Six ids fill slots 1 to 6, and slot 0 stays for the root.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.tvTitle ,1);
            sViewsWithIds.put(R.id.view ,2);
            sViewsWithIds.put(R.id.tvName ,3);
            sViewsWithIds.put(R.id.rvQuantifySample ,4);
            sViewsWithIds.put(R.id.tvMyQuantify ,5);
            sViewsWithIds.put(R.id.tvQuantifyDetail ,6);
        }
        @NonNull
        public final MaxWidthRelativeLayout rootLayout;
        public long mDirtyFlags =-1;

        public QuantifyItemBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // 7 is six ids plus one root slot.
            this(bindingComponent, root,mapBindings(bindingComponent, root,7,sIncludes,sViewsWithIds));
        }
        public QuantifyItemBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // Slot 4, the RecyclerView, comes first. Slot 2 is passed as a plain View, so any view
            // type at that id satisfies the cast.
            super(bindingComponent, root,0,(RecyclerView) bindings[4],(TextView) bindings[5],(TextView) bindings[3],(TextView) bindings[6],(TextView) bindings[1],(View) bindings[2]);

            // Stored after the super call, which receives only the child views and not the root.
            this.rootLayout =(MaxWidthRelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Any nonzero value counts as pending; 1 is what this class uses after
                // construction.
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
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the answer is false for every id.
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    }
