/*
 * Binds a voice message layout, rooted in a RelativeLayout, to the thirteen views its parent
 * binding declares. These include a MaxWidthRelativeLayout, a FadeInTextView, a progress bar and a
 * plain divider view. The constructors map ids to slots, cast each slot for the parent's argument
 * list and keep the root. A dirty flag, guarded by the instance lock, is the only state binding
 * changes.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.FadeInTextView;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public class VoiceMessageBinding extends ItemChatOtherTextBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes =null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        // view ids and their slots in the bindings array
        static {
            // Thirteen ids take slots 1 to 13; slot 0 is kept for the root.
            sViewsWithIds =new SparseIntArray();
            sViewsWithIds.put(R.id.rl_voice ,1);
            sViewsWithIds.put(R.id.ll_voice ,2);
            sViewsWithIds.put(R.id.iv_voice ,3);
            sViewsWithIds.put(R.id.tv_text ,4);
            sViewsWithIds.put(R.id.tv_loading ,5);
            sViewsWithIds.put(R.id.tv_voice ,6);
            sViewsWithIds.put(R.id.view_line ,7);
            sViewsWithIds.put(R.id.tv_audio_text ,8);
            sViewsWithIds.put(R.id.ll_transform ,9);
            sViewsWithIds.put(R.id.pb_sending ,10);
            sViewsWithIds.put(R.id.tv_transform ,11);
            sViewsWithIds.put(R.id.iv_status ,12);
            sViewsWithIds.put(R.id.iv_add_one ,13);
        }
        @NonNull
        public final RelativeLayout rootLayout;
        public long mDirtyFlags =-1;

        public VoiceMessageBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
            // 14 is the thirteen ids plus the root.
            this(bindingComponent, root,mapBindings(bindingComponent, root,14,sIncludes,sViewsWithIds));
        }
        public VoiceMessageBinding(DataBindingComponent bindingComponent , View root , Object[] bindings) {
            // The parent takes slot 13 (iv_add_one) first and slot 7 (view_line) last. Slot 1 must
            // be a MaxWidthRelativeLayout and slot 4 a FadeInTextView, or the casts fail at
            // runtime.
            super(bindingComponent, root,0,(ImageView) bindings[13],(ImageView) bindings[12],(ImageView) bindings[3],(LinearLayout) bindings[9],(LinearLayout) bindings[2],(ProgressBar) bindings[10],(MaxWidthRelativeLayout) bindings[1],(TextView) bindings[8],(TextView) bindings[5],(FadeInTextView) bindings[4],(TextView) bindings[11],(TextView) bindings[6],(View) bindings[7]);

            // The root is not passed to the parent, so it is stored in this class's own field.
            this.rootLayout =(RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // 1 marks the binding dirty; executeBindings sets it back to 0.
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                // Stays true until executeBindings has run once after the last invalidation.
                return mDirtyFlags != 0L;
            }
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                // Clearing the flag is the whole binding step; the views keep their current
                // content.
                mDirtyFlags = 0L;
            }
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so no observable change can request a rebind.
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
    }
