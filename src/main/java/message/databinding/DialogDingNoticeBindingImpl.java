/*
 * Concrete binding, extending DialogLiveMsgPushBinding, for a dialog layout. The layout has a
 * title bar with a hint text and close icon, a scrollable image-and-content area, and a bottom row
 * of two buttons. mapBindings fills a ten-slot array: slot 0 is the root relative layout kept
 * here, and slots 1 to 9 come from ids and go to the base constructor. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only manage dirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fennoza.message.R;

public class DialogDingNoticeBindingImpl extends DialogLiveMsgPushBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers follow this id table, not the base constructor's parameter order.
        viewsWithIds.put(R.id.rl_title, 1);
        viewsWithIds.put(R.id.tv_hint, 2);
        viewsWithIds.put(R.id.iv_close_dialog, 3);
        viewsWithIds.put(R.id.scroll_layout, 4);
        viewsWithIds.put(R.id.iv_image, 5);
        viewsWithIds.put(R.id.tv_content, 6);
        viewsWithIds.put(R.id.ll_bottom, 7);
        viewsWithIds.put(R.id.btn_go_to_live, 8);
        viewsWithIds.put(R.id.btn_know, 9);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public DialogDingNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public DialogDingNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // btn_go_to_live (slot 8) and btn_know (slot 9) are passed first, as TextView.
        // scroll_layout in slot 4 must be a NestedScrollView for its cast to pass.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (RelativeLayout) bindings[0];
        // Root tag is cleared before setRootTag attaches this binding to the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding as needing a pass, and requestRebind schedules that
                // pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there is nothing to write into the views.
            this.dirtyFlags = 0;
        }
    }
}
