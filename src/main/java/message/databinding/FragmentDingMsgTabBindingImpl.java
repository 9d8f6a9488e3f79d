/*
 * Concrete binding for e_fragment_ding_msg_tab that maps the inflated tree into four slots. It
 * keeps the root relative layout and passes the empty icon, message list and all-read text to the
 * base class. It tracks no variables or observable fields, so the rebind cycle only sets
 * dirtyFlags in invalidateAll and clears it in executeBindings.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public class FragmentDingMsgTabBindingImpl extends FragmentDingMsgTabBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots 1 to 3 come from ids; slot 0, the root, is found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_empty, 1);
        viewsWithIds.put(R.id.rv_message, 2);
        viewsWithIds.put(R.id.tv_all_read, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public FragmentDingMsgTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public FragmentDingMsgTabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Here slot order and parameter order match: iv_empty in slot 1 becomes emptyIcon,
        // rv_message in slot 2 becomes messageList, and tv_all_read in slot 3 becomes allReadText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // Non-zero means pending; invalidateAll below sets it to 1.
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves dirtyFlags at 1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports the variable as set; nothing is stored.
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
            this.dirtyFlags = 0;
        }
    }
}
