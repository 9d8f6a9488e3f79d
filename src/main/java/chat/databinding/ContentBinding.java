/*
 * Wraps a layout whose root is a MaxWidthRelativeLayout containing one text view, which is found
 * by its id and passed to the parent constructor. Construction maps the views, tags the root with
 * this binding and then marks it dirty. executeBindings only clears that mark, because there are
 * no variables or observed fields to apply.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public class ContentBinding extends ItemChatOtherCelebrationBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.tv_content ,1);
        }
        @NonNull
        public final MaxWidthRelativeLayout rootLayout;
        public long mDirtyFlags =-1;

        public ContentBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // The size 2 covers slot 0 for the root and slot 1 for tv_content.
            this(bindingComponent, root,mapBindings(bindingComponent, root,2,sIncludes,sViewsWithIds));
        }
        public ContentBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            super(bindingComponent, root,0,(TextView) bindings[1]);

            // The cast throws ClassCastException if the layout's root is any other view type.
            this.rootLayout =(MaxWidthRelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // The flag is set before requestRebind runs, so hasPendingBindings already returns
                // true while the rebind is still waiting.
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
        // Returns false for every change, so an observed field can never mark this binding dirty.
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    }
