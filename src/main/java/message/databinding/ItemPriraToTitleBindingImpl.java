/*
 * Concrete binding for the title row that maps the inflated tree into three slots. It keeps the
 * root relative layout and passes the title text and divider to the base class. No variables or
 * observable fields are tracked, so invalidateAll, hasPendingBindings and executeBindings only
 * manage dirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.message.R;

public class ItemPriraToTitleBindingImpl extends ItemPriraToTitleBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // view_line is slot 1 and tv_title is slot 2; slot 0, the root, is found by tag.
        viewsWithIds.put(R.id.view_line, 1);
        viewsWithIds.put(R.id.tv_title, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public ItemPriraToTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemPriraToTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments are swapped relative to slot order: slot 2 becomes titleText and slot 1
        // becomes dividerLine.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first bind pass.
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
        // Reads dirtyFlags under the same lock that guards its writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag ends the pass; no views change.
            this.dirtyFlags = 0;
        }
    }
}
