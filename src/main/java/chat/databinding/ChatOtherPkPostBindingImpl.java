/*
 * Types the views of a chat row for the base class: an icon, seven layout sections, and paired
 * left and right titles, scores, names and times; no data is bound. mapBindings puts the sixteen
 * views with ids in slots 1 to 16, and the private constructor casts them in that order for the
 * base class. The pass left pending by invalidateAll only resets the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_chat_other_pk_post layout. The root takes slot 0 and the 16 views with ids the slots after it.
 */
public class ChatOtherPkPostBindingImpl extends ChatOtherPkPostBinding {
    /**
     * Each left and right pair takes adjacent slots, for example score_left 11 and score_right 12,
     * which the constructor casts to TextView in that order.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // iv_icon is slot 1 and is cast to ShareYimImageView; a view of a different type in the
        // layout fails at construction.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.layout_left, 2);
        viewsWithIds.put(R.id.layout_right, 3);
        viewsWithIds.put(R.id.layout_top, 4);
        viewsWithIds.put(R.id.layout_bottom, 5);
        viewsWithIds.put(R.id.layout_extra, 6);
        viewsWithIds.put(R.id.layout_mid, 7);
        viewsWithIds.put(R.id.layout_footer, 8);
        viewsWithIds.put(R.id.title_left, 9);
        viewsWithIds.put(R.id.title_right, 10);
        viewsWithIds.put(R.id.score_left, 11);
        viewsWithIds.put(R.id.score_right, 12);
        viewsWithIds.put(R.id.name_left, 13);
        viewsWithIds.put(R.id.name_right, 14);
        viewsWithIds.put(R.id.time_left, 15);
        viewsWithIds.put(R.id.time_right, 16);
    }

    private long mDirtyFlags = -1L;

    public ChatOtherPkPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private ChatOtherPkPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the arguments follow slots 1 to 16 exactly.
        super(bindingComponent, root, 0
            , (com.fennoza.chat.widget.ShareYimImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        setRootTag(root);
        // Starts with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the single bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id gets true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes; the views keep what the layout set.
            mDirtyFlags = 0;
        }
    }
}
