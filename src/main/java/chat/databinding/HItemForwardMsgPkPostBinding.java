/*
 * Turns an inflated PK-post view into a binding over twenty child views: a cover image, a
 * ShareYimImageView, seven row layouts, a footer layout and ten text fields. The public
 * constructor asks mapBindings for a 21-slot array keyed by the ids below, and the private
 * constructor passes slots 1 through 20 to the parent in that order. The class binds no variables,
 * so its only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_pk_post: A PK post in a record. */
public class HItemForwardMsgPkPostBinding extends ForwardMsgPkPostBinding {

    /**
     * Slot numbers are positional: layout_row1 to layout_row7 take slots 3 to 9 and land in the
     * parent's seven LinearLayout parameters, and text_field1 to text_field10 take slots 11 to 20.
     * Renumbering an entry without reordering the casts below would hand a view to the wrong field
     * or make its cast fail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.image_cover, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.share_image, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row1, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row2, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row3, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row4, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row5, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row6, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_row7, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.layout_footer, 10);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field1, 11);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field2, 12);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field3, 13);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field4, 14);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field5, 15);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field6, 16);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field7, 17);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field8, 18);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field9, 19);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_field10, 20);
    }

    public HItemForwardMsgPkPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one; a new id given slot 21 needs this length raised to
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private HItemForwardMsgPkPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fennoza.chat.widget.ShareYimImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 1 and
        // requesting the first rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
