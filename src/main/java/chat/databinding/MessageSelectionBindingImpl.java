/*
 * Finds sixteen views of the group files screen, from the search field to the delete button, and
 * passes them, cast to their widget types, to RoomFileListBinding's constructor. Construction maps
 * the views, registers this binding on the root and calls invalidateAll. The rebind then only
 * clears the dirty flag, because setVariable keeps no value and onFieldChange watches no field.
 * hasPendingBindings is true from construction until that rebind runs.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_activity_room_file_list, the group files screen: the search bar, the upload and new-folder actions, the file list with its empty text and the bottom bar of the multi-select mode.
 */
public class MessageSelectionBindingImpl extends RoomFileListBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Sixteen id-to-slot entries, numbered 1 to 16. Each slot number must match the index read
        // by the cast of the same type below.
        viewsWithIds.put(R.id.et_search, 1);
        viewsWithIds.put(R.id.fl_search, 2);
        viewsWithIds.put(R.id.iv_search, 3);
        viewsWithIds.put(R.id.iv_clear, 4);
        viewsWithIds.put(R.id.iv_upload, 5);
        viewsWithIds.put(R.id.iv_folder, 6);
        viewsWithIds.put(R.id.ll_upload, 7);
        viewsWithIds.put(R.id.ll_folder, 8);
        viewsWithIds.put(R.id.ll_select_all, 9);
        viewsWithIds.put(R.id.rl_content, 10);
        viewsWithIds.put(R.id.ll_bottom, 11);
        viewsWithIds.put(R.id.rv_file, 12);
        viewsWithIds.put(R.id.tv_forward, 13);
        viewsWithIds.put(R.id.tv_save, 14);
        viewsWithIds.put(R.id.tv_empty, 15);
        viewsWithIds.put(R.id.tv_delete, 16);
    }

    private long mDirtyFlags = -1L;

    public MessageSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids. A slot whose view is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private MessageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types vary by slot. iv_clear at slot 4 is an AppCompatImageView. tv_forward, tv_save and
        // tv_delete at slots 13, 14 and 16 are RoundTextViews, while tv_empty at 15 is a plain
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.fennoza.library.views.roundview.RoundTextView) bindings[13]
            , (com.fennoza.library.views.roundview.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.fennoza.library.views.roundview.RoundTextView) bindings[16]
            );
        // Registers this binding on the root view once all views have been handed to the base
        // class.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
