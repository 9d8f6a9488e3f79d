/*
 * Wraps an inflated message row in a binding over twenty-six child views with no variables,
 * leaving all display work to the parent's fields. The public constructor has mapBindings fill a
 * 27-slot array from the id map. The private constructor casts slots 1 to 26, grouped by type, in
 * the parent's parameter order, then tags the root with the binding and requests a first rebind.
 * Afterwards a dirty flag is the only state: invalidateAll sets it to 1, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_wx_history_message: one message of an imported chat record: text, picture, video, voice, file, link or a forwarded record. */
public class HItemWxHistoryMessageBinding extends ItemSyviRelMessageBinding {

    /**
     * Slots are grouped by view type to match the parent's parameters: 1 is a FrameLayout, 2 to 5
     * are ImageViews, 6 to 11 are LinearLayouts, 12 is a ProgressBar, 13 is a RelativeLayout and
     * 14 to 26 are TextViews. Giving a new id a slot inside one group means shifting every later
     * slot and cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.fl_preview, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_link, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_play, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_file_icon, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_thumb, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_bubble, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_media, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_sender, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_row, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_record, 10);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_media_info, 11);
        sViewsWithIds.put(com.fennoza.chat.R.id.pb_upload, 12);
        sViewsWithIds.put(com.fennoza.chat.R.id.rl_link, 13);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_avatar, 14);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_time, 15);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_body, 16);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_upload_state, 17);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_link_title, 18);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_media_name, 19);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_link_desc, 20);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_record_footer, 21);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_record_preview, 22);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_record_title, 23);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_nickname, 24);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_duration, 25);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_media_size, 26);
    }

    public HItemWxHistoryMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one. A view whose id is absent from the layout leaves
        // its slot null, so the matching parent field is null too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private HItemWxHistoryMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException when the layout's view differs in type, for example if
        // pb_upload in slot 12 were not a ProgressBar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        root.setTag(null);
        setRootTag(root);
        // The field initializer has just set all 64 bits; this call narrows them to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on rebind; with no variables, it has nothing to push to the views and only marks
        // the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
