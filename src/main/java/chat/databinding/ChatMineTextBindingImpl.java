/*
 * Types the views of my text-or-voice bubble (voice icon and layout, transcription row, sending
 * progress, texts, a line) for the base class; no data is bound. mapBindings fills slots 1 to 9 by
 * the id table, and the private constructor casts them in that order. The one pass left pending by
 * invalidateAll only clears the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_chat_mine_text bubble (my text or voice message). The root takes slot 0 and the 9 views with ids the slots after it.
 */
public class ChatMineTextBindingImpl extends ChatMineTextBinding {
    /**
     * The slot each id gets fixes its cast below; for example, tv_text is slot 6 and becomes a
     * TextView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_voice, 1);
        viewsWithIds.put(R.id.ll_transform, 2);
        viewsWithIds.put(R.id.ll_voice, 3);
        viewsWithIds.put(R.id.pb_sending, 4);
        viewsWithIds.put(R.id.tv_audio_text, 5);
        viewsWithIds.put(R.id.tv_text, 6);
        viewsWithIds.put(R.id.tv_transform, 7);
        viewsWithIds.put(R.id.tv_voice, 8);
        // view_line maps to slot 9, which is cast to a plain View.
        viewsWithIds.put(R.id.view_line, 9);
    }

    private long mDirtyFlags = -1L;

    public ChatMineTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ChatMineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero means nothing is pending.
            mDirtyFlags = 0;
        }
    }
}
