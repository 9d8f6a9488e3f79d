/*
 * Concrete binding, extending ItemPriraToSearchBinding, for a row with two texts separated by a
 * line view. mapBindings fills four slots: the root linear layout in slot 0 stays here, and the
 * other three go to the base class. Without variables or observed fields, the bind cycle only sets
 * and clears dirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.message.R;

public class ItemPriraToMoreBindingImpl2 extends ItemPriraToSearchBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // view_line sits between the two texts at slot 2, so slot order and constructor order
        // differ.
        viewsWithIds.put(R.id.tv_more_contact, 1);
        viewsWithIds.put(R.id.view_line, 2);
        viewsWithIds.put(R.id.tv_more_room, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ItemPriraToMoreBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ItemPriraToMoreBindingImpl2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes tv_more_contact (slot 1), then tv_more_room (slot 3), then view_line (slot 2) as
        // a plain View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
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
            // The bind pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
