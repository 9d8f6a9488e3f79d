/*
 * Binds a RelativeLayout row with eleven child views: a selection icon, an avatar, time and name
 * texts, a file block with icon, name and size, a remark area and a more button. mapBindings fills
 * a 12-slot array from the id table, and the array constructor casts each slot and passes it to
 * the superclass. After the root tag is cleared and replaced by setRootTag, invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings then only clears that mark.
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
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class FileMessageBinding extends CollectMsgFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the eleven ids a fixed slot from 1 to 11; these numbers must match the indexes
     * cast in the array constructor below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rl_file, 5);
        sViewsWithIds.put(R.id.iv_file, 6);
        sViewsWithIds.put(R.id.tv_file_name, 7);
        sViewsWithIds.put(R.id.tv_file_size, 8);
        sViewsWithIds.put(R.id.ll_remark, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
    }

    // views

    @NonNull
    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public FileMessageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 12 is the highest slot, 11 for iv_more, plus one for the root in slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FileMessageBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: slot 6
        // (iv_file) comes first, then slot 2 (iv_icon). If two slots of different widget types are
        // swapped, the cast throws ClassCastException. If two ImageViews are swapped, the fields
        // are exchanged without any error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every field and the root tag are set.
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
            // The read happens under the same lock that invalidateAll and executeBindings use, so
            // it sees the latest value written by another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
