/*
 * Connects an inflated chat item layout to the ten child views its parent binding declares, plus
 * its RelativeLayout root. The two-argument constructor has mapBindings collect the views by slot
 * into an array. The three-argument constructor then casts each slot to the type the parent
 * constructor expects. No variables are bound, so the only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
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

public class AudioMessageBinding extends ItemCollectMsgAudioBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Slot 0 is kept for the root view, so these ten ids fill slots 1 to 10.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.iv_select ,1);
            sViewsWithIds.put(R.id.iv_icon ,2);
            sViewsWithIds.put(R.id.tv_time ,3);
            sViewsWithIds.put(R.id.tv_name ,4);
            sViewsWithIds.put(R.id.ll_audio ,5);
            sViewsWithIds.put(R.id.iv_voice ,6);
            sViewsWithIds.put(R.id.tv_duration ,7);
            sViewsWithIds.put(R.id.ll_remark ,8);
            sViewsWithIds.put(R.id.tv_remark ,9);
            sViewsWithIds.put(R.id.iv_more ,10);
        }
        @NonNull
        public final RelativeLayout rootLayout;
        /**
         * Starts at -1, with every bit set, so the binding counts as dirty even before
         * invalidateAll sets the flag to 1.
         */
        public long mDirtyFlags =-1;

        public AudioMessageBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // The array size 11 is the ten mapped ids plus slot 0 for the root.
            this(bindingComponent, root,mapBindings(bindingComponent, root,11,sIncludes,sViewsWithIds));
        }
        public AudioMessageBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // Arguments follow the parent constructor's parameter order, not slot order: slot 2
            // (iv_icon) goes first, then slot 10 (iv_more), then slot 1 (iv_select). A mismatched
            // index casts the wrong view and fails at runtime.
            super(bindingComponent, root,0,(ImageView) bindings[2],(ImageView) bindings[10],(ImageView) bindings[1],(ImageView) bindings[6],(LinearLayout) bindings[5],(LinearLayout) bindings[8],(TextView) bindings[7],(TextView) bindings[4],(TextView) bindings[9],(TextView) bindings[3]);

            this.rootLayout =(RelativeLayout) bindings[0];
            // Clears the tag on the root view; setRootTag then records this binding on the root
            // view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // Flag reads and writes share the instance lock, so a write on one thread is seen by
            // hasPendingBindings on another.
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
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so no call here changes what the views
        // show.
        return true;
    }
    }
