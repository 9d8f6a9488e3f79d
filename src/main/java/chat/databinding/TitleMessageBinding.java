/*
 * Binds a layout rooted in MaxWidthRelativeLayout, with four TextViews and a plain View, to
 * ItemChatOtherTaskBinding. The view constructor has mapBindings collect these into a six-slot
 * array by viewIdMap. The array constructor casts the slots and forwards them, tags the root and
 * calls invalidateAll. Nothing else is bound, so executeBindings only resets mDirtyFlags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public class TitleMessageBinding extends ItemChatOtherTaskBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_message, 2);
        viewIdMap.put(R.id.tv_desc, 3);
        viewIdMap.put(R.id.view_line, 4);
        viewIdMap.put(R.id.tv_look, 5);
    }

    @NonNull
    public final MaxWidthRelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is slots 1 to 5 plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public TitleMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters: slots 3, 5, 2 and 1 (tv_desc, tv_look,
        // tv_message, tv_title) as TextViews, then slot 4 (view_line) as a View. The four
        // TextViews could be swapped without a compile error, so keep this order.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.rootLayout = (MaxWidthRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
